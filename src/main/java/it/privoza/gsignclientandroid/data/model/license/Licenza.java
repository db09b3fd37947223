/*
 * Holds one license record as Jackson binds it from a JSON object: the activation date, total and
 * activated license counts, a promo code, the certificate expiry date, days of notice before
 * expiry, an auto-renew flag and the certificate as raw bytes. Unknown JSON keys are ignored. The
 * snake-case field names double as JSON keys through the matching getters and setters. Only the
 * certificate property is renamed, and it is decoded on the way in.
 */
package it.privoza.gsignclientandroid.data.model.license;

import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Licenza {
    private Long id;
    private Date data_attivazione_licenza;
    private int nr_licenze_totali;
    private int nr_licenze_attivate;
    private String dalnedor_promocode;
    private Date data_scadenza_certificato;
    private int giorni_notifica_scadenza;
    private boolean rinnovo_automatico;

    /**
     * The JSON key differs from the field name, and the value arrives as Base64 text but is stored
     * decoded; see setBase64.
     */
    @JsonProperty("dalnedor_base64_certificato")
    private byte[] base64;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getData_attivazione_licenza() {
        return data_attivazione_licenza;
    }

    public void setData_attivazione_licenza(Date data_attivazione_licenza) {
        this.data_attivazione_licenza = data_attivazione_licenza;
    }

    public int getNr_licenze_totali() {
        return nr_licenze_totali;
    }

    public void setNr_licenze_totali(int nr_licenze_totali) {
        this.nr_licenze_totali = nr_licenze_totali;
    }

    public int getNr_licenze_attivate() {
        return nr_licenze_attivate;
    }

    public void setNr_licenze_attivate(int nr_licenze_attivate) {
        this.nr_licenze_attivate = nr_licenze_attivate;
    }

    public String getDalnedor_promocode() {
        return dalnedor_promocode;
    }

    public void setDalnedor_promocode(String dalnedor_promocode) {
        this.dalnedor_promocode = dalnedor_promocode;
    }

    public byte[] getBase64() {
        return base64;
    }

    /**
     * Takes text, not bytes, and decodes it with Android's Base64.DEFAULT flags, so getBase64
     * returns the binary certificate rather than the string received; malformed input makes decode
     * throw IllegalArgumentException.
     */
    public void setBase64(String item) {
        base64 = Base64.decode(item, Base64.DEFAULT);
    }

    public Date getData_scadenza_certificato() {
        return data_scadenza_certificato;
    }

    public void setData_scadenza_certificato(Date data_scadenza_certificato) {
        this.data_scadenza_certificato = data_scadenza_certificato;
    }

    public int getGiorni_notifica_scadenza() {
        return giorni_notifica_scadenza;
    }

    public void setGiorni_notifica_scadenza(int giorni_notifica_scadenza) {
        this.giorni_notifica_scadenza = giorni_notifica_scadenza;
    }

    public boolean isRinnovo_automatico() {
        return rinnovo_automatico;
    }

    public void setRinnovo_automatico(boolean rinnovo_automatico) {
        this.rinnovo_automatico = rinnovo_automatico;
    }
}
