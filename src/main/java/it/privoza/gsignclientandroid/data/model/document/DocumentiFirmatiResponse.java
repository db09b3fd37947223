/*
 * Reply body for the "documenti_firmati" method as chosen in ResponseGsignWs.setMessage: the
 * Response base plus a list of signed documents under "Dati".
 */
package it.privoza.gsignclientandroid.data.model.document;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

import java.util.ArrayList;

public class DocumentiFirmatiResponse extends Response {

    /**
     * Null when "Dati" is absent; an empty JSON array gives an empty list.
     */
    @JsonProperty("Dati")
    private ArrayList<DocumentiFirmati> documentiFirmati;

    public ArrayList<DocumentiFirmati> getDocumentiFirmati() {
        return documentiFirmati;
    }

    public void setDocumentiFirmati(ArrayList<DocumentiFirmati> documentiFirmati) {
        this.documentiFirmati = documentiFirmati;
    }
}
