/*
 * Builds the request body that asks for one subject's details: a token plus a Dati object naming
 * the structure and the person by id. Jackson names the nested fields after their getters, so they
 * are sent as id_struttura and id_persona.
 */
package it.privoza.gsignclientandroid.data.model.soggetti;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DettagliSoggettoRequest {

    @JsonProperty("Dati")
    private StrutturaSoggettoID dati;
    private String token;

    public StrutturaSoggettoID getDati() {
        return dati;
    }

    public void setDati(StrutturaSoggettoID struttura) {
        this.dati = struttura;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The only way to create this is its two-argument constructor, which takes the structure id
     * first and the person id second; swapped arguments send each id under the other key.
     */
    public static class StrutturaSoggettoID {
        private String id_struttura;
        private String id_persona;

        public StrutturaSoggettoID(String id_struttura, String id_persona) {
            this.id_struttura = id_struttura;
            this.id_persona = id_persona;
        }

        public String getId_struttura() {
            return id_struttura;
        }

        public void setId_struttura(String id_struttura) {
            this.id_struttura = id_struttura;
        }

        public String getId_persona() {
            return id_persona;
        }

        public void setId_persona(String id_persona) {
            this.id_persona = id_persona;
        }
    }
}
