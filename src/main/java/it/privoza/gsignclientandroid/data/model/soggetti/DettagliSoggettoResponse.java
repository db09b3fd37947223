/*
 * Maps a server reply whose Dati key holds a single Soggetti record, alongside the common fields
 * inherited from Response.
 */
package it.privoza.gsignclientandroid.data.model.soggetti;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

public class DettagliSoggettoResponse extends Response {

    @JsonProperty(value = "Dati")
    private Soggetti soggetto;

    public Soggetti getSoggetto() {
        return soggetto;
    }

    public void setSoggetto(Soggetti struttura) {
        this.soggetto = struttura;
    }

}
