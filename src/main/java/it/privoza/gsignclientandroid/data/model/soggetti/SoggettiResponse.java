/*
 * Maps a server reply whose Dati key holds a list of Soggetti records, alongside the fields
 * inherited from Response; the list stays null when the reply has no Dati key.
 */
package it.privoza.gsignclientandroid.data.model.soggetti;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

import java.util.ArrayList;

public class SoggettiResponse extends Response {

    @JsonProperty(value = "Dati")
    private ArrayList<Soggetti> soggetti;

    public ArrayList<Soggetti> getSoggetti() {
        return soggetti;
    }

    public void setSoggetti(ArrayList<Soggetti> struttura) {
        this.soggetti = struttura;
    }

}
