/*
 * A plain data holder. The constructor sets all nine fields as given, with no checks or trimming,
 * and Jackson writes them through the getters. The setters let a single value change before
 * sending.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * New subject sent under "Dati" by "ins_soggetto_firma". The keys follow the ones the service uses
 * for Soggetti ("id_struttura", "cf", "data_nascita", "comune_nascita", ...); the identity document
 * keeps its camelCase key "documentoRiconoscimento", as in DocumentoPersona. Dates are the text
 * typed in the form (gg/mm/aaaa), sent as given.
 */
public class Persona {

    /**
     * Jackson links this field to getIdStruttura/setIdStruttura through the name idStruttura, so
     * the JSON holds only "id_struttura", not "idStruttura" as well.
     */
    @JsonProperty("id_struttura")
    private Long idStruttura;
    @JsonProperty("cf")
    private String codiceFiscale;
    private String cognome;
    private String nome;
    /**
     * The date stays a string, so no date format or time zone is applied on the way out.
     */
    @JsonProperty("data_nascita")
    private String dataNascita;
    /**
     * The field is named for the place but goes out as "comune_nascita"; renaming the field keeps
     * the key.
     */
    @JsonProperty("comune_nascita")
    private String luogoNascita;
    @JsonProperty("telefono")
    private String numeroTelefono;
    private String email;
    /**
     * No annotation, so the getter's name gives the key; renaming getDocumentoRiconoscimento would
     * change it.
     */
    private DocumentoRiconoscimento documentoRiconoscimento;

    /**
     * Argument order as used by FragmentRicercaTesto: surname comes before name.
     */
    public Persona(Long idStruttura, String codiceFiscale, String cognome, String nome, String dataNascita, String luogoNascita, String numeroTelefono, String email, DocumentoRiconoscimento documentoRiconoscimento) {
        // There is no no-argument constructor, so every Persona gets all nine values here; nulls
        // are stored as passed.
        this.idStruttura = idStruttura;
        this.codiceFiscale = codiceFiscale;
        this.cognome = cognome;
        this.nome = nome;
        this.dataNascita = dataNascita;
        this.luogoNascita = luogoNascita;
        this.numeroTelefono = numeroTelefono;
        this.email = email;
        this.documentoRiconoscimento = documentoRiconoscimento;
    }

    public Long getIdStruttura() {
        return idStruttura;
    }

    public void setIdStruttura(Long idStruttura) {
        this.idStruttura = idStruttura;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(String dataNascita) {
        this.dataNascita = dataNascita;
    }

    public String getLuogoNascita() {
        return luogoNascita;
    }

    public void setLuogoNascita(String luogoNascita) {
        this.luogoNascita = luogoNascita;
    }

    public String getNumeroTelefono() {
        return numeroTelefono;
    }

    public void setNumeroTelefono(String numeroTelefono) {
        this.numeroTelefono = numeroTelefono;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public DocumentoRiconoscimento getDocumentoRiconoscimento() {
        return documentoRiconoscimento;
    }

    public void setDocumentoRiconoscimento(DocumentoRiconoscimento documentoRiconoscimento) {
        this.documentoRiconoscimento = documentoRiconoscimento;
    }
}
