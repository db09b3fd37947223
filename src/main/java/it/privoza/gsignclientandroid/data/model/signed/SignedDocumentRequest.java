/*
 * Builds the JSON body sent to submit a signed document: a token plus a Dati object holding the
 * document id, its bytes and the signing time. The nested SignedDocument is a separate type from
 * the model of the same name in this package, and inside this file the short name refers to the
 * nested one.
 */
package it.privoza.gsignclientandroid.data.model.signed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignedDocumentRequest {

    @JsonProperty("Dati")
    private SignedDocument dati;
    private String token;

    public SignedDocument getDati() {
        return dati;
    }

    public void setDati(SignedDocument struttura) {
        this.dati = struttura;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class SignedDocument {
        private String id;
        @JsonProperty(value = "encode")
        private byte[] documento_base64;
        @JsonProperty(value = "data_ora_firma")
        private Date dataOraFirma;

        public SignedDocument(String id, byte[] documento_base64, Date dataOraFirma) {
            this.id = id;
            this.documento_base64 = documento_base64;
            this.dataOraFirma = dataOraFirma;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public byte[] getDocumento_base64() {
            return documento_base64;
        }

        public void setDocumento_base64(byte[] documento_base64) {
            this.documento_base64 = documento_base64;
        }

        /**
         * The value is formatted in the device's default time zone as day-month-year hour:minute,
         * e.g. 14:07 on day 5 of month 3 gives 05-03-, the year, then 14:07.
         */
        public String getDataOraFirma() {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            return sdf.format(dataOraFirma);
        }

        public void setDataOraFirma(Date dataOraFirma) {
            this.dataOraFirma = dataOraFirma;
        }
    }
}
