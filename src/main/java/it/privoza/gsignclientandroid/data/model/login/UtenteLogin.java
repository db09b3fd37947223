package it.privoza.gsignclientandroid.data.model.login;

/**
 * Credentials sent under "Dati" in the login request. With no annotations, the JSON keys are
 * "username", "versionNow" and "password_utente". The password travels as its MD5 hex digest,
 * never in clear.
 */
public class UtenteLogin {

    private String username;

    /**
     * Version code of the installed app, as text, so the server can offer an update.
     */
    private String versionNow;

    private String password_utente;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVersionNow() {
        return versionNow;
    }

    public void setVersionNow(String versionNow) {
        this.versionNow = versionNow;
    }

    public String getPassword_utente() {
        return password_utente;
    }

    public void setPassword_utente(String password_utente) {
        this.password_utente = password_utente;
    }
}
