/*
 * Model of one signed-document entry read by Jackson, with unknown keys skipped. Snake_case JSON
 * keys map to camelCase fields through JsonProperty, while id, descrizione and riferimento keep
 * their own names. The private constructor leaves instance creation to reflection, as Jackson
 * does, or to the class itself. getDataOraFirmaS gives a display string of the signing time.
 */
package it.privoza.gsignclientandroid.data.model.document;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Classe di supporto per la gestione del documento
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentiFirmati {


    private Long id;

    @JsonProperty("id_struttura")
    private Long idStruttura;

    private String descrizione;

    @JsonProperty("key_postazione")
    private String keyPostazione;

    private String riferimento;

    @JsonProperty("riferimento_esterno")
    private String riferimentoEsterno;

    @JsonProperty("codice_documento")
    private String codiceDocumento;

    @JsonProperty("tipo_firma")
    private String tipoFirma;

    /**
     * With no JsonFormat here, Jackson's default date handling applies, unlike the fixed pattern
     * in ResponseGsignWs.
     */
    @JsonProperty("data_ora_firma")
    private Date dataOraFirma;

    /**
     * Boxed, so a missing key leaves null rather than 0.
     */
    @JsonProperty("id_mod_invio")
    private Integer idModalitaInvio;

    /**
     * Jackson can still call this private constructor reflectively, so other code cannot create
     * instances directly.
     */
    private DocumentiFirmati() {
    }

    public String getKeyPostazione() {
        return keyPostazione;
    }

    public void setKeyPostazione(String keyPostazione) {
        this.keyPostazione = keyPostazione;
    }

    public String getRiferimento() {
        return riferimento;
    }

    public void setRiferimento(String riferimento) {
        this.riferimento = riferimento;
    }

    public String getRiferimentoEsterno() {
        return riferimentoEsterno;
    }

    public void setRiferimentoEsterno(String riferimentoEsterno) {
        this.riferimentoEsterno = riferimentoEsterno;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodiceDocumento() {
        return codiceDocumento;
    }

    public void setCodiceDocumento(String codiceDocumento) {
        this.codiceDocumento = codiceDocumento;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    /**
     * Formats in UTC with a 24-hour clock and Italian locale, so the printed time does not follow
     * the device zone; a null signing date makes format throw.
     */
    public String getDataOraFirmaS() {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ITALY);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        return df.format(dataOraFirma);
    }
    public Date getDataOraFirma() {
        return dataOraFirma;
    }

    public void setDataOraFirma(Date dataOraFirma) {
        this.dataOraFirma = dataOraFirma;
    }

    public Integer getIdModalitaInvio() {
        return idModalitaInvio;
    }

    public void setIdModalitaInvio(Integer idModalitaInvio) {
        this.idModalitaInvio = idModalitaInvio;
    }

    public Long getIdStruttura() {
        return idStruttura;
    }

    public void setIdStruttura(Long idStruttura) {
        this.idStruttura = idStruttura;
    }

    public String getTipoFirma() {
        return tipoFirma;
    }

    public void setTipoFirma(String tipoFirma) {
        this.tipoFirma = tipoFirma;
    }
}
