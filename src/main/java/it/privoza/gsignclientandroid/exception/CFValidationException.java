package it.privoza.gsignclientandroid.exception;

/**
 * Eccezione lanciata dal calcolo del CF
 */
public class CFValidationException extends Exception {

    String messagge;

    Throwable errorCause;

    String dettailMessage;

    /**
     * Costruttore.
     *
     * @param messagge       Messaggio.
     * @param dettailMessage Messaggio dettaglio.
     * @param errorCause     Causa errore.
     */
    public CFValidationException(String messagge, String dettailMessage, Throwable errorCause) {
        super(messagge, errorCause);

        this.messagge = messagge;
        this.errorCause = errorCause;
        this.dettailMessage = dettailMessage;
    }
}
