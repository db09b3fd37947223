/*
 * Request body for adding an identity document to a person: the DocumentoPersona goes under
 * "Dati", and the token is set separately after construction.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InserimentoDocumentoPersonaRequest {

    @JsonProperty("Dati")
    private DocumentoPersona dati;
    private String token;

    public InserimentoDocumentoPersonaRequest(DocumentoPersona dati) {
        this.dati = dati;
    }

    public DocumentoPersona getDati() {
        return dati;
    }

    public void setDati(DocumentoPersona dati) {
        this.dati = dati;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Calls dati.toString, so dati must be non-null; the image bytes appear only as lengths,
     * through DocumentoRiconoscimento.
     */
    @Override
    public String toString() {
        return "InserimentoDocumentoPersonaRequest{" +
                "dati=" + dati.toString() +
                ", token='" + token + '\'' +
                '}';
    }
}
