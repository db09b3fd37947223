/*
 * Reply to adding a person. Beyond the inherited Response fields, the "Dati" object carries the
 * outcome string, the person id as a string, a message from descrizione_segnalazione and a numeric
 * idSoggetto.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

public class InserimentoPersonaResponse extends Response {
    @JsonProperty("Dati")
    private PersonaResponse personaResponse;

    public PersonaResponse getPersonaResponse() {
        return personaResponse;
    }

    public void setPersonaResponse(PersonaResponse personaResponse) {
        this.personaResponse = personaResponse;
    }

    /**
     * Bound from "Dati": esito, id_persona and idSoggetto take their JSON keys from the field
     * names, and only the message key is remapped. Compared with DocumentoPersonaResponse, it adds
     * idSoggetto, an Integer that stays null when the key is absent.
     */
    public static class PersonaResponse {
        private String esito;
        private String id_persona;
        @JsonProperty("descrizione_segnalazione")
        private String msgErrore;
        private Integer idSoggetto;

        public String getEsito() {
            return esito;
        }

        public void setEsito(String esito) {
            this.esito = esito;
        }

        public String getId_persona() {
            return id_persona;
        }

        public void setId_persona(String id_persona) {
            this.id_persona = id_persona;
        }

        public String getMsgErrore() {
            return msgErrore;
        }

        public void setMsgErrore(String desc) {
            this.msgErrore = desc;
        }

        public Integer getIdSoggetto() {
            return idSoggetto;
        }

        public void setIdSoggetto(Integer idSoggetto) {
            this.idSoggetto = idSoggetto;
        }
    }

}
