/*
 * Immutable carrier of the logged-in user's data and of the update metadata that came with the
 * login response. LoginViewModel builds one for each successful login by copying fields from
 * UtenteLogged. LoginActivity passes the four *Upd values to ApkUpdateController.handle and turns
 * the identity and logo values into extras for MainActivity. Every field is final and set only in
 * the constructor.
 */
package it.privoza.gsignclientandroid.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
class LoggedInUserView {
    private final String username;
    private final String struttura;
    private final String utenteFirmatario;
    private final Long idStruttura;
    private final Long idUtente;
    private final String email;
    private final String logoEnteUrl;
    private final String logoEnteDescrizione;
    /**
     * Kept as raw text; UpdatePolicy.targetVersion parses it, treats null or blank as no update
     * and rejects anything that is not all digits.
     */
    private final String versionCodeUpd;
    private final String versionNameUpd;
    private final String apkUrlUpd;
    private final String releaseNotesUpd;

    String getVersionCodeUpd() {
        return versionCodeUpd;
    }

    String getVersionNameUpd() {
        return versionNameUpd;
    }

    String getApkUrlUpd() {
        return apkUrlUpd;
    }

    String getReleaseNotesUpd() {
        return releaseNotesUpd;
    }

    String getLogoEnteUrl() {
        return logoEnteUrl;
    }

    String getLogoEnteDescrizione() {
        return logoEnteDescrizione;
    }

    /**
     * Argument order matters: vCodeUpd and vNameUpd sit between the logo values and apkUrlUpd,
     * matching the call in LoginViewModel.login.
     */
    LoggedInUserView(String username, String struttura, String utenteFirmatario, Long idStruttura, Long idUtente, String email, String logoEnteUrl, String logoEnteDescrizione, String vCodeUpd, String vNameUpd, String apkUrlUpd, String releaseNotesUpd) {
        this.username = username;
        this.struttura = struttura;
        this.utenteFirmatario = utenteFirmatario;
        this.idStruttura = idStruttura;
        this.idUtente = idUtente;
        this.email = email;
        this.logoEnteUrl = logoEnteUrl;
        this.logoEnteDescrizione = logoEnteDescrizione;
        this.versionCodeUpd = vCodeUpd;
        this.versionNameUpd = vNameUpd;
        this.apkUrlUpd = apkUrlUpd;
        this.releaseNotesUpd = releaseNotesUpd;
    }

    String getUsername() {
        return username;
    }

    String getStruttura() { return struttura; }

    Long getIdUtente() { return idUtente; } //id Utente;

    String getUtenteFirmatario() {
        return utenteFirmatario;
    }

    Long getIdStruttura() { return idStruttura; }

    public String getEmail() {
        return email;
    }

}
