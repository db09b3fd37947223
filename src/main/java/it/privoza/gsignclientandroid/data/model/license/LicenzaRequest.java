/*
 * Request body asking for the license data of one structure: the id travels as {"Dati":
 * {"id_struttura": ...}} beside a token string, and the caller sets both before serialization.
 */
package it.privoza.gsignclientandroid.data.model.license;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LicenzaRequest {
    @JsonProperty("Dati")
    private LicenceReqByIdStruttura dati;
    private String token;

    public LicenceReqByIdStruttura getDati() {
        return dati;
    }

    public void setDati(LicenceReqByIdStruttura dati) {
        this.dati = dati;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Built with the id passed in, since there is no no-argument constructor, and serialized under
     * id_struttura.
     */
    public static class LicenceReqByIdStruttura {
        @JsonProperty("id_struttura")
        private Long idStruttura;

        public LicenceReqByIdStruttura(Long idStruttura) {
            this.idStruttura = idStruttura;
        }

        public Long getIdStruttura() {
            return idStruttura;
        }

        public void setIdStruttura(Long idStruttura) {
            this.idStruttura = idStruttura;
        }
    }
}
