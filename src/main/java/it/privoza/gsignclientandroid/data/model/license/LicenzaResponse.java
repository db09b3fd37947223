/*
 * Reply to a license request: the inherited Response fields plus the "Dati" payload, which unwraps
 * to a LicenzaAbstract and from there to the Licenza itself.
 */
package it.privoza.gsignclientandroid.data.model.license;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

public class LicenzaResponse extends Response {
    @JsonProperty("Dati")
    private LicenzaAbstract document;

    public LicenzaAbstract getDocument() {
        return document;
    }

    public void setDocument(LicenzaAbstract document) {
        this.document = document;
    }
}
