/*
 * Serializable model of one document received from the service: id, insert time, description,
 * user, structure id, signature type, signable flag and content. Jackson maps the JSON keys to
 * fields through JsonProperty and skips unknown keys. setDocumento_base64 turns Base64 text into
 * raw bytes, and isFirmabile turns the text flag into a boolean. getDataOraInsertS gives a display
 * string of the insert time.
 */
package it.privoza.gsignclientandroid.data.model.document;

import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Classe di supporto per la gestione del documento
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Document implements Serializable {

    @JsonProperty("id")
    private Integer idDocumento;

    @JsonProperty("data_ora_insert")
    private Date dataOraInsert;


    @JsonProperty("descrizione")
    private String descrizione;

    @JsonProperty("utente")
    private String username;

    @JsonProperty("id_struttura")
    private Integer idStruttura;

    @JsonProperty("encode")
    private byte[] documento_base64;

    @JsonProperty("tipo_firma")
    private String tipoFirma;

    @JsonProperty("isfirmabile")
    private String isFirmabile;

    public Integer getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Integer idDocumento) {
        this.idDocumento = idDocumento;
    }

    public Date getDataOraInsert() {
        return dataOraInsert;
    }

    /**
     * Formats with a 24-hour clock in UTC, so a 14:05 UTC insert prints 14:05 whatever the device
     * time zone; a null date makes format throw.
     */
    public String getDataOraInsertS() {

        DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ITALY);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        return df.format(dataOraInsert);
    }

    public void setDataOraInsert(Date dataOraInsert) {
        this.dataOraInsert = dataOraInsert;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getIdStruttura() {
        return idStruttura;
    }

    public void setIdStruttura(Integer idStruttura) {
        this.idStruttura = idStruttura;
    }

    /**
     * Returns the decoded bytes held in the field, not Base64 text.
     */
    public byte[] getDocumento_base64() {
        return documento_base64;
    }

    /**
     * Base64.DEFAULT accepts line breaks in the text; null or malformed input throws instead of
     * storing anything.
     */
    public void setDocumento_base64(String documento_base64) {
        this.documento_base64 = Base64.decode(documento_base64, Base64.DEFAULT);
    }

    public String getTipoFirma() {
        return tipoFirma;
    }

    public void setTipoFirma(String tipoFirma) {
        this.tipoFirma = tipoFirma;
    }

    /**
     * Raw flag text; isFirmabile gives the boolean reading.
     */
    public String getIsFirmabile() {
        return isFirmabile;
    }

    public void setIsFirmabile(String isFirmabile) {
        this.isFirmabile = isFirmabile;
    }

    /**
     * Case-insensitive, so "S" or "s" is true; null or any other value is false.
     */
    public boolean isFirmabile() {
        return isFirmabile != null && isFirmabile.equalsIgnoreCase("S");
    }

}
