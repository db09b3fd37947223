/*
 * Describes one identity document: its id, type, issuer, issue and expiry dates kept as plain
 * strings, its number, and the front and back images as byte arrays. Every field comes in through
 * a single all-argument constructor and can be changed later through setters. Unknown JSON keys
 * are ignored when Jackson reads it. toString summarizes the images by their lengths instead of
 * printing their bytes.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentoRiconoscimento {

    /**
     * Only this field is renamed for JSON (id_documento); the others use their Java names.
     */
    @JsonProperty("id_documento")
    private String idDocumento;
    private String tipoDocumento;
    private String rilasciatoDa;
    private String rilasciatoIl;
    private String numeroDocumento;
    /**
     * Both dates are strings with no format enforced here, so whatever the caller passes is stored
     * and serialized unchanged.
     */
    private String dataScadenza;
    /**
     * Image bytes; Jackson writes byte arrays as Base64 text in JSON by default.
     */
    private byte[] documentoRiconoscimentoFronte;
    private byte[] documentoRiconoscimentoRetro;

    /**
     * The only constructor, and it takes every field; with no no-argument constructor or creator
     * annotation, Jackson cannot build this class from JSON without extra configuration.
     */
    public DocumentoRiconoscimento(String idDocumento, String tipoDocumento, String rilasciatoDa, String rilasciatoIl, String numeroDocumento, String dataScadenza, byte[] documentoRiconoscimentoFronte, byte[] documentoRiconoscimentoRetro) {
        this.idDocumento = idDocumento;
        this.tipoDocumento = tipoDocumento;
        this.rilasciatoDa = rilasciatoDa;
        this.rilasciatoIl = rilasciatoIl;
        this.numeroDocumento = numeroDocumento;
        this.dataScadenza = dataScadenza;
        this.documentoRiconoscimentoFronte = documentoRiconoscimentoFronte;
        this.documentoRiconoscimentoRetro = documentoRiconoscimentoRetro;
    }

    public String getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getRilasciatoDa() {
        return rilasciatoDa;
    }

    public void setRilasciatoDa(String rilasciatoDa) {
        this.rilasciatoDa = rilasciatoDa;
    }

    public String getRilasciatoIl() {
        return rilasciatoIl;
    }

    public void setRilasciatoIl(String rilasciatoIl) {
        this.rilasciatoIl = rilasciatoIl;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(String dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public byte[] getDocumentoRiconoscimentoFronte() {
        return documentoRiconoscimentoFronte;
    }

    public void setDocumentoRiconoscimentoFronte(byte[] documentoRiconoscimentoFronte) {
        this.documentoRiconoscimentoFronte = documentoRiconoscimentoFronte;
    }


    public byte[] getDocumentoRiconoscimentoRetro() {
        return documentoRiconoscimentoRetro;
    }

    public void setDocumentoRiconoscimentoRetro(byte[] documentoRiconoscimentoRetro) {
        this.documentoRiconoscimentoRetro = documentoRiconoscimentoRetro;
    }

    public String getIdDocumento() {
        return idDocumento;
    }

    /**
     * Prints only the lengths of both image arrays, for example 2048 for a 2048-byte front image,
     * which keeps log output short; both arrays must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public String toString() {
        return "DocumentoRiconoscimento{" +
                "idDocumento='" + idDocumento + '\'' +
                ", tipoDocumento='" + tipoDocumento + '\'' +
                ", rilasciatoDa='" + rilasciatoDa + '\'' +
                ", rilasciatoIl='" + rilasciatoIl + '\'' +
                ", numeroDocumento='" + numeroDocumento + '\'' +
                ", dataScadenza='" + dataScadenza + '\'' +
                ", documentoRiconoscimentoFronteL=" + documentoRiconoscimentoFronte.length +
                ", documentoRiconoscimentoRetroL=" + documentoRiconoscimentoRetro.length +

                '}';
    }

    public void setIdDocumento(String idDocumento) {
        this.idDocumento = idDocumento;
    }
}
