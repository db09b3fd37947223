package it.privoza.gsignclientandroid.data.model.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The logged-in user from the "Dati" object of a login reply. With no annotations, each JSON key is
 * the property name as written here: "id", "id_struttura", "username", "nome", "cognome", "email",
 * "descStruttura", "logoEnteUrl", "logoEnteDescrizione" and the four update keys "versionCodeUpd",
 * "versionNameUpd", "apkUrlUpd", "releaseNotesUpd". Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UtenteLogged {

    private Long id;
    private Long id_struttura;
    private String username;
    private String nome;
    private String cognome;
    private String email;
    private String descStruttura;
    private String logoEnteUrl;
    private String logoEnteDescrizione;
    /**
     * Update offer: all four stay null when the server has no newer version. The code is a
     * string of digits, checked by UpdatePolicy.
     */
    private String versionCodeUpd;
    private String versionNameUpd;
    private String apkUrlUpd;
    private String releaseNotesUpd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId_struttura() {
        return id_struttura;
    }

    public void setId_struttura(Long id_struttura) {
        this.id_struttura = id_struttura;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescStruttura() {
        return descStruttura;
    }

    public void setDescStruttura(String descStruttura) {
        this.descStruttura = descStruttura;
    }

    public String getLogoEnteUrl() {
        return logoEnteUrl;
    }

    public void setLogoEnteUrl(String logoEnteUrl) {
        this.logoEnteUrl = logoEnteUrl;
    }

    public String getLogoEnteDescrizione() {
        return logoEnteDescrizione;
    }

    public void setLogoEnteDescrizione(String logoEnteDescrizione) {
        this.logoEnteDescrizione = logoEnteDescrizione;
    }

    public String getVersionCodeUpd() {
        return versionCodeUpd;
    }

    public void setVersionCodeUpd(String versionCodeUpd) {
        this.versionCodeUpd = versionCodeUpd;
    }

    public String getVersionNameUpd() {
        return versionNameUpd;
    }

    public void setVersionNameUpd(String versionNameUpd) {
        this.versionNameUpd = versionNameUpd;
    }

    public String getApkUrlUpd() {
        return apkUrlUpd;
    }

    public void setApkUrlUpd(String apkUrlUpd) {
        this.apkUrlUpd = apkUrlUpd;
    }

    public String getReleaseNotesUpd() {
        return releaseNotesUpd;
    }

    public void setReleaseNotesUpd(String releaseNotesUpd) {
        this.releaseNotesUpd = releaseNotesUpd;
    }
}
