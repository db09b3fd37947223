package it.privoza.gsignclientandroid.data.model;

/**
 * Common part of every payload carried in the "message" of ResponseGsignWs: the outcome ("OK" on
 * success) and the server's error text. A reply with a non-zero code is read as a plain Response,
 * so this is all an error reply carries.
 */
public class Response {

    private String esito;

    private String errore;

    public String getEsito() {
        return esito;
    }

    public void setEsito(String esito) {
        this.esito = esito;
    }

    public String getErrore() {
        return errore;
    }

    public void setErrore(String errore) {
        this.errore = errore;
    }
}
