/*
 * Holds one signed-document record that Jackson reads from JSON, with a plain getter and setter
 * for each field and no other logic. Three fields are bound to snake_case JSON keys by annotation.
 * The other fields match JSON keys by their own names. SignedDocumentResponse carries one of these
 * as its Dati payload.
 */
package it.privoza.gsignclientandroid.data.model.signed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Unknown JSON keys are skipped instead of failing the whole parse, so the server can add fields
 * without breaking this model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignedDocument {

    @JsonProperty(value = "nome_funzione")
    private String nomeFunzione;
    private String request;
    private String titolo;
    private String messaggio;
    /**
     * The int_value key fills this field, and it is a boxed Integer so a missing or null value
     * stays null instead of turning into 0.
     */
    @JsonProperty(value = "int_value")
    private Integer idDocSig1;
    private String txt_value;
    @JsonProperty(value = "data_ora_ins")
    private Date dataOraInsert;
    private String pk;

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getNomeFunzione() {
        return nomeFunzione;
    }

    public void setNomeFunzione(String nomeFunzione) {
        this.nomeFunzione = nomeFunzione;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public String getMessaggio() {
        return messaggio;
    }

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    public Integer getIdDocSig1() {
        return idDocSig1;
    }

    public void setIdDocSig1(Integer idDocSig1) {
        this.idDocSig1 = idDocSig1;
    }

    public String getTxt_value() {
        return txt_value;
    }

    public void setTxt_value(String txt_value) {
        this.txt_value = txt_value;
    }

    public Date getDataOraInsert() {
        return dataOraInsert;
    }

    public void setDataOraInsert(Date dataOraInsert) {
        this.dataOraInsert = dataOraInsert;
    }
}
