package it.privoza.gsignclientandroid.data.model.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

import java.util.ArrayList;

/**
 * Payload for "documenti_da_firmare". The list arrives under "Dati" and stays null if that key is
 * absent.
 */
public class DocumentsResponse extends Response {

    @JsonProperty("Dati")
    private ArrayList<Document> documents;

    public ArrayList<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<Document> documents) {
        this.documents = documents;
    }
}
