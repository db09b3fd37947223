/*
 * Request body for adding a person: a Persona serialized under "Dati" plus a token, both supplied
 * at construction, unlike InserimentoDocumentoPersonaRequest, which takes its token through a
 * setter.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InserimentoPersonaRequest {
    @JsonProperty("Dati")
    private Persona dati;
    private String token;

    public InserimentoPersonaRequest(Persona dati, String token) {
        this.dati = dati;
        this.token = token;
    }

    public Persona getDati() {
        return dati;
    }

    public void setDati(Persona dati) {
        this.dati = dati;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
