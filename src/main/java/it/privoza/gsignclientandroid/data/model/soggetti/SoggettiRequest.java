/*
 * Builds the request body that lists the subjects of one structure: a token plus a Dati object
 * that carries only the structure id. Jackson writes the nested type as an object with a single
 * id_struttura key taken from its getter.
 */
package it.privoza.gsignclientandroid.data.model.soggetti;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SoggettiRequest {

    @JsonProperty("Dati")
    private StrutturaID dati;
    private String token;

    public StrutturaID getDati() {
        return dati;
    }

    public void setDati(StrutturaID struttura) {
        this.dati = struttura;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class StrutturaID {
        private String id_struttura;

        public StrutturaID(String id_struttura) {
            this.id_struttura = id_struttura;
        }

        public String getId_struttura() {
            return id_struttura;
        }

        public void setId_struttura(String id_struttura) {
            this.id_struttura = id_struttura;
        }
    }
}
