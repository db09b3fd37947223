/*
 * Reply to inserting a person's document. Beyond the inherited Response fields, the "Dati" object
 * reports an outcome string, the person id and a message read from descrizione_segnalazione.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonProperty;

import it.privoza.gsignclientandroid.data.model.Response;

public class InserimentoDocumentoPersonaReponse extends Response {
    @JsonProperty("Dati")
    private DocumentoPersonaResponse documentoPersonaResponse;

    public DocumentoPersonaResponse getDocumentoPersonaResponse() {
        return documentoPersonaResponse;
    }

    public void setDocumentoPersonaResponse(DocumentoPersonaResponse documentoPersonaResponse) {
        this.documentoPersonaResponse = documentoPersonaResponse;
    }

    /**
     * Plain holder bound from "Dati". esito and id_persona use their field names as JSON keys,
     * while descrizione_segnalazione lands in msgErrore. Unlike Licenza, it does not itself ignore
     * unknown keys.
     */
    public static class DocumentoPersonaResponse {
        private String esito;
        private String id_persona;
        @JsonProperty("descrizione_segnalazione")
        private String msgErrore;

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

        public void setMsgErrore(String msgErrore) {
            this.msgErrore = msgErrore;
        }
    }
}
