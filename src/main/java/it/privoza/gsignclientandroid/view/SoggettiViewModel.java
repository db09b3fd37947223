package it.privoza.gsignclientandroid.view;

import androidx.lifecycle.ViewModel;

import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;

/** Il soggetto scelto nell'anagrafica, condiviso tra FragmentAnaSoggetti e DialogDettaglioSoggetto. */
public class SoggettiViewModel extends ViewModel {
    private Soggetti soggetto;

    public Soggetti getSoggetto() {
        return soggetto;
    }

    public void setSoggetto(Soggetti soggetto) {
        this.soggetto = soggetto;
    }
}
