/*
 * Holds one person record parsed from JSON, with identity-document details and front and back
 * document images. Keys are mapped to fields by annotation, and unknown keys are ignored. Besides
 * plain accessors, it turns S-valued flags into booleans and prints three dates as text in UTC
 * with an Italian locale. The two image setters take hex text and decode it through
 * hexStringToByteArray, so the image getters return decoded bytes, not the text the server sent.
 */
package it.privoza.gsignclientandroid.data.model.soggetti;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Soggetti implements Serializable {

    @JsonProperty(value = "id_struttura")
    private String idStruttura;
    private String cf;
    private String nome;
    private String cognome;
    @JsonProperty(value = "data_nascita")
    private Date dtNascita;
    @JsonProperty(value = "comune_nascita")
    private String comuneNascita;
    private String email;
    private String telefono;
    @JsonProperty(value = "fl_doc_identita_presente")
    private String flDocPresente;
    @JsonProperty(value = "fl_immagine_doc_presente")
    private String flImmPresente;
    @JsonProperty(value = "id_documento")
    private String idDocumento;
    /**
     * The id_persona key fills this field, which is read and written through getId and setId.
     */
    @JsonProperty(value = "id_persona")
    private String id;
    @JsonProperty(value = "tipo_documento")
    private String tipoDoc;
    @JsonProperty(value = "rilasciato_da")
    private String enteRilascio;
    @JsonProperty(value = "rilasciato_il")
    private Date rilascioIl;
    @JsonProperty(value = "numero_documento")
    private String numeroDocumento;
    @JsonProperty(value = "data_scadenza")
    private Date dataScadenzaDoc;
    /**
     * This field and the one below are set only by their String setters, which store decoded
     * bytes.
     */
    private byte[] doc_riconoscimento_fronte;
    private byte[] doc_riconoscimento_retro;

    public String getIdStruttura() {
        return idStruttura;
    }

    public void setIdStruttura(String idStruttura) {
        this.idStruttura = idStruttura;
    }

    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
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

    public Date getDtNascita() {
        return dtNascita;
    }

    public void setDtNascita(Date dtNascita) {
        this.dtNascita = dtNascita;
    }

    public String getComuneNascita() {
        return comuneNascita;
    }

    public void setComuneNascita(String comuneNascita) {
        this.comuneNascita = comuneNascita;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }



    public String getFlDocPresente() {
        return flDocPresente;
    }

    /**
     * Returns true only when the flag is S in either case; null, empty or any other value, such as
     * N, gives false.
     */
    public boolean isFlDocPresente() {
        return flDocPresente != null && flDocPresente.equalsIgnoreCase("S");
    }

    /**
     * Applies the same S rule to the image flag.
     */
    public boolean isFlImgPresente(){
        return flImmPresente != null && flImmPresente.equalsIgnoreCase("S");
    }

    public void setFlDocPresente(String flDocPresente) {
        this.flDocPresente = flDocPresente;
    }

    /**
     * Returns null when there is no date; otherwise it prints the day, the full Italian month name
     * and the year, e.g. day 5 of month 3 prints as 05 marzo followed by the year.
     */
    public String getDtNascitaS() {
        if (dtNascita == null)
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ITALY);
        // Formatting in UTC keeps the printed calendar day the same whatever time zone the device
        // is in.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(dtNascita);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(String tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public String getEnteRilascio() {
        return enteRilascio;
    }

    public void setEnteRilascio(String enteRilascio) {
        this.enteRilascio = enteRilascio;
    }

    public Date getRilascioIl() {
        return rilascioIl;
    }

    public void setRilascioIl(Date rilascioIl) {
        this.rilascioIl = rilascioIl;
    }

    /**
     * Uses the same null rule and UTC zone as getDtNascitaS but prints year-month-day, e.g. day 5
     * of month 3 gives the year then -03-05.
     */
    public String getRilascioIlS() {
        if (rilascioIl == null)
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ITALY);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(rilascioIl);
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public Date getDataScadenzaDoc() {
        return dataScadenzaDoc;
    }

    /**
     * Prints the expiry date like getRilascioIlS, returning null when it is missing.
     */
    public String getDataScadenzaDocS() {
        if(dataScadenzaDoc == null)
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ITALY);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(dataScadenzaDoc);
    }

    public void setDataScadenzaDoc(Date dataScadenzaDoc) {
        this.dataScadenzaDoc = dataScadenzaDoc;
    }

    public byte[] getDoc_riconoscimento_fronte() {
        return doc_riconoscimento_fronte;
    }

    /**
     * Jackson passes the JSON string here; any exception during decoding is logged under
     * IMG_BITMAP and leaves the field null, so a null image means it was either absent or
     * unreadable.
     */
    public void setDoc_riconoscimento_fronte(String doc_riconoscimento_fronte) {
        try {
            this.doc_riconoscimento_fronte = hexStringToByteArray(doc_riconoscimento_fronte);
        } catch (Exception e) {
            Log.e("IMG_BITMAP", "Errore nella conversione hex \u2192 byte[]", e);
            this.doc_riconoscimento_fronte= null;
        }
    }

    public byte[] getDoc_riconoscimento_retro() {
        return doc_riconoscimento_retro;
    }

    /**
     * Works like the front-image setter: any decoding exception is logged and the back image
     * becomes null.
     */
    public void setDoc_riconoscimento_retro(String doc_riconoscimento_retro) {
        try {
            this.doc_riconoscimento_retro = hexStringToByteArray(doc_riconoscimento_retro);
        } catch (Exception e) {
            Log.e("IMG_BITMAP", "Errore nella conversione hex \u2192 byte[]", e);
            this.doc_riconoscimento_retro= null;
        }
    }

    public String getFlImmPresente() {
        return flImmPresente;
    }

    public void setFlImmPresente(String flImmPresente) {
        this.flImmPresente = flImmPresente;
    }


    /**
     * Null or empty input returns null instead of an empty array.
     */
    private byte[] hexStringToByteArray(String input) {
        if (input == null || input.isEmpty()) {
            return null;
        }

        //  Normalizza stringa esadecimale
        String hex = input
                .replaceAll("\\\\x", "")   //   rimuove \x
                .replaceAll("0x", "");     //   rimuove 0x

        // Each pair of hex digits makes one byte, so the array is half the cleaned length, e.g.
        // \x0aff cleans to 0aff and gives two bytes.
        int len = hex.length();
        byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            // The first digit of a pair fills the high four bits and the second fills the low
            // four; the cast keeps eight bits, so ff becomes -1 as a Java byte.
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    public String getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(String idDocumento) {
        this.idDocumento = idDocumento;
    }
}
