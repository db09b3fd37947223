/*
 * Request body carrying a Struttura under the "Dati" key together with a token.
 */
package it.privoza.gsignclientandroid.data.model.document;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Classe di supporto per la gestione dell'intero oggetto
 */
public class DocumentsRequest {

    /**
     * Serialized with a capitalised key, as in DocumentRequest, rather than the field name.
     */
    @JsonProperty("Dati")
    private Struttura dati;

    private String token;

    public Struttura getDati() {
        return dati;
    }

    public void setDati(Struttura dati) {
        this.dati = dati;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
