/*
 * Maps a server reply whose Dati key holds one SignedDocument record, alongside the common fields
 * inherited from Response.
 */
package it.privoza.gsignclientandroid.data.model.signed;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

public class SignedDocumentResponse extends Response {

    @JsonProperty(value = "Dati")
    private SignedDocument document;

    public SignedDocument getDocument() {
        return document;
    }

    public void setDocument(SignedDocument document) {
        this.document = document;
    }

}
