/*
 * Holds one structure code; without annotations, Jackson takes the key codice_struttura from the
 * getter and setter names.
 */
package it.privoza.gsignclientandroid.data.model.document;

public class Struttura {

    private String codice_struttura;

    public String getCodice_struttura() {
        return codice_struttura;
    }

    public void setCodice_struttura(String codice_struttura) {
        this.codice_struttura = codice_struttura;
    }
}
