package it.privoza.gsignclientandroid.data.model.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

/**
 * Payload for "find_documento_da_firmare_by_id" and "find_documento_firmato_by_id": the single
 * document, with its content, arrives under "Dati".
 */
public class DocumentResponse extends Response {

    @JsonProperty("Dati")
    private Document document;

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }
}
