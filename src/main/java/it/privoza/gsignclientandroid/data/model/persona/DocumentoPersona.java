/*
 * Links an identity document to a person and a structure. Both ids are kept as strings and written
 * under id_persona and id_struttura, and the object is the "Dati" payload of
 * InserimentoDocumentoPersonaRequest.
 */
package it.privoza.gsignclientandroid.data.model.persona;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DocumentoPersona {

    @JsonProperty("id_persona")
    private String id;
    @JsonProperty("id_struttura")
    private String idStruttura;
    private DocumentoRiconoscimento documentoRiconoscimento;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdStruttura() {
        return idStruttura;
    }

    public void setIdStruttura(String idStruttura) {
        this.idStruttura = idStruttura;
    }

    public DocumentoRiconoscimento getDocumentoRiconoscimento() {
        return documentoRiconoscimento;
    }

    public void setDocumentoRiconoscimento(DocumentoRiconoscimento documentoRiconoscimento) {
        this.documentoRiconoscimento = documentoRiconoscimento;
    }

    /**
     * Delegates to DocumentoRiconoscimento.toString, so documentoRiconoscimento must be set; a
     * null one makes this throw NullPointerException.
     */
    @Override
    public String toString() {
        return "DocumentoPersona{" +
                "id='" + id + '\'' +
                ", idStruttura='" + idStruttura + '\'' +
                ", documentoRiconoscimento=" + this.documentoRiconoscimento.toString() +
                '}';
    }
}
