/*
 * Envelope for a web-service reply: result code, name of the answering method, timestamp, status
 * flag and message body. setMessage takes the body as JSON text and parses it into a Response
 * subtype. The subtype depends on code and methodname, so both must already be set when setMessage
 * runs, or it throws NullPointerException. A code other than "0" parses the body as a plain
 * Response, while "0" picks a subclass by method name. Parse failures surface as unchecked
 * RuntimeException.
 */
package it.privoza.gsignclientandroid.data.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.ObjectMapper;

import it.privoza.gsignclientandroid.data.model.document.DocumentResponse;
import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmatiResponse;
import it.privoza.gsignclientandroid.data.model.document.DocumentsResponse;
import it.privoza.gsignclientandroid.data.model.license.LicenzaResponse;
import it.privoza.gsignclientandroid.data.model.login.LoginResponse;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaReponse;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaResponse;
import it.privoza.gsignclientandroid.data.model.signed.SignedDocumentResponse;
import it.privoza.gsignclientandroid.data.model.soggetti.DettagliSoggettoResponse;
import it.privoza.gsignclientandroid.data.model.soggetti.SoggettiResponse;

import java.io.IOException;
import java.util.Date;

public class ResponseGsignWs {

    private String code;

    private Response message;

    private String methodname;

    /**
     * Read and written as text in day-month-year hours:minutes:seconds form rather than as a
     * number.
     */
    @JsonFormat(pattern = "dd-MM-yyyy hh:mm:ss", shape = JsonFormat.Shape.STRING)
    private Date data;

    /**
     * Boxed, so it stays null when the reply has no status.
     */
    private Boolean status;
    public Boolean getStatus() {
        return status;
    }
    public void setStatus(Boolean status) {
        this.status = status;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    /**
     * Returns the object built by setMessage; its runtime class follows code and methodname, so
     * cast it to the subtype matching the method.
     */
    public Response getMessage() {
        return message;
    }
    /**
     * Unlike the getter, takes the raw JSON text and stores the parsed object.
     */
    public void setMessage(String message) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Kept as the result when code is "0" but the method name matches none of the branches
        // below.
        Response response = new Response();
        try {

            // Any non-"0" code, e.g. "1", parses the body as the base Response; a null code throws
            // here.
            if(!this.code.equals("0"))
            {
                response = objectMapper.readValue(message, Response.class);
            }
            else
            {
                //andiamo a controllare il tipo di metodo al quale fare riferimento
                if(this.methodname.equalsIgnoreCase("login_utente"))
                {
                    // Method names are compared ignoring case, so "LOGIN_UTENTE" also selects
                    // LoginResponse.
                    response = objectMapper.readValue(message, LoginResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("documenti_da_firmare"))
                {
                    response = objectMapper.readValue(message, DocumentsResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("find_documento_da_firmare_by_id"))
                {
                    response = objectMapper.readValue(message, DocumentResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("find_documento_firmato_by_id"))
                {
                    // Both id lookups, for documents to sign and signed ones, share
                    // DocumentResponse.
                    response = objectMapper.readValue(message, DocumentResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("documenti_firmati"))
                {
                    response = objectMapper.readValue(message, DocumentiFirmatiResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("insert_documento_firmato"))
                {
                    response = objectMapper.readValue(message, SignedDocumentResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("find_anag_bystruttura"))
                {
                    response = objectMapper.readValue(message, SoggettiResponse.class);
                }
                else if (this.methodname.equalsIgnoreCase("find_license_data_android"))
                    response = objectMapper.readValue(message, LicenzaResponse.class);
                else if(this.methodname.equalsIgnoreCase("ins_soggetto_firma"))
                    response = objectMapper.readValue(message, InserimentoPersonaResponse.class);
                else if(this.methodname.equalsIgnoreCase("find_soggetto_byId"))
                    response = objectMapper.readValue(message, DettagliSoggettoResponse.class);
                else if(this.methodname.equalsIgnoreCase("add_documento_soggetto_firma"))
                    response = objectMapper.readValue(message, InserimentoDocumentoPersonaReponse.class);
            }
        } catch (IOException e) {
            // Wraps Jackson's checked parse and mapping errors; the throw skips the assignment
            // below, so the message field keeps its earlier value.
            throw new RuntimeException(e);
        }


        this.message = response;
    }
    public Date getData() {
        return data;
    }
    public void setData(Date data) {
        this.data = data;
    }
    public String getMethodname() {
        return methodname;
    }
    public void setMethodname(String methodname) {
        this.methodname = methodname;
    }

}
