/*
 * Request body for calls that take one document id: Jackson writes the id wrapper under the "Dati"
 * key next to the token. DocumentID keeps the id as a String, and its empty constructor lets
 * Jackson build it when reading.
 */
package it.privoza.gsignclientandroid.data.model.document;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DocumentRequest {

    @JsonProperty("Dati")
    private DocumentID dati;

    private String token;

    public DocumentID getDati() {
        return dati;
    }

    public void setDati(DocumentID dati) {
        this.dati = dati;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested class, so Jackson can create it without an outer DocumentRequest instance.
     */
    public static class DocumentID
    {
        private String id;

        public DocumentID(String id) {
            this.id = id;
        }

        public DocumentID() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
