/*
 * Calls a remote JSON-over-HTTP web service for login, lists and lookups of documents to sign and
 * already signed, upload of a signed document, licence data, and the people attached to a
 * structure. Each public method follows the same path: build a request object whose token field is
 * the MD5 hex of tokenFunction, serialize it with a fresh Jackson ObjectMapper, and POST it with
 * HTTP Basic credentials to postUrl plus a "methodname=" query parameter. Each method then parses
 * the reply into a ResponseGsignWs envelope, whose code "0" means success, and casts its message
 * to the call's response type. The result is wrapped in Result.Success or Result.Error, and no
 * exception escapes these methods. The calls block in the thread that invokes them, and the class
 * shares no state between calls beyond its fields.
 */
package it.privoza.gsignclientandroid.services;

import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.ResponseGsignWs;
import it.privoza.gsignclientandroid.data.model.document.Document;
import it.privoza.gsignclientandroid.data.model.document.DocumentRequest;
import it.privoza.gsignclientandroid.data.model.document.DocumentResponse;
import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmati;
import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmatiResponse;
import it.privoza.gsignclientandroid.data.model.document.DocumentsRequest;
import it.privoza.gsignclientandroid.data.model.document.DocumentsResponse;
import it.privoza.gsignclientandroid.data.model.document.Struttura;
import it.privoza.gsignclientandroid.data.model.license.LicenzaRequest;
import it.privoza.gsignclientandroid.data.model.license.LicenzaResponse;
import it.privoza.gsignclientandroid.data.model.login.LoginRequest;
import it.privoza.gsignclientandroid.data.model.login.LoginResponse;
import it.privoza.gsignclientandroid.data.model.login.UtenteLogged;
import it.privoza.gsignclientandroid.data.model.login.UtenteLogin;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaReponse;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaRequest;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaRequest;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaResponse;
import it.privoza.gsignclientandroid.data.model.signed.SignedDocumentRequest;
import it.privoza.gsignclientandroid.data.model.signed.SignedDocumentResponse;
import it.privoza.gsignclientandroid.data.model.soggetti.DettagliSoggettoRequest;
import it.privoza.gsignclientandroid.data.model.soggetti.DettagliSoggettoResponse;
import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;
import it.privoza.gsignclientandroid.data.model.soggetti.SoggettiRequest;
import it.privoza.gsignclientandroid.data.model.soggetti.SoggettiResponse;
import it.privoza.gsignclientandroid.utils.AppDiagnostics;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Although this is an AsyncTask, the public methods below do not run through execute(): each one
 * performs its network call synchronously in the caller's thread and returns its Result directly.
 */
public class ServiceGSign extends AsyncTask<String,Void,String> {

    public static final String TAG = ServiceGSign.class.getSimpleName();
    /**
     * The trailing "?" lets each method append "methodname=<service function>" straight onto it.
     * The field is public and mutable, and every method reads it at call time, so reassigning it
     * redirects all later calls.
     */
    public String postUrl="https://service.example:58443/gopenws/post?";

    /**
     * Content type sent with every request body built below.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Only login uses this as its method name; the other methods write their method names inline.
     */
    final String functionId = "login_utente";
    /**
     * This value is never sent as is: every method hashes it with convertMD5 on each call and puts
     * the hex digest in the request's token field.
     */
    final String tokenFunction = "YOUR_TOKEN";

    public ServiceGSign(){
        // StrictMode thread policies apply to the calling thread only. This relaxes the policy of
        // whichever thread builds the object, so the blocking network calls below do not raise
        // NetworkOnMainThreadException when made from that same thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }

    /**
     * Sends the username, the version number as a string, and the MD5 hex of the password. On code
     * "0" it returns the user object taken from the LoginResponse. Otherwise it returns an Error
     * carrying the server's error text.
     */
    public Result<UtenteLogged> login(String username, String password,long version){

        String url = postUrl + "methodname="+functionId;
        UtenteLogged utente;

        try {
            UtenteLogin userLogin = new UtenteLogin();
            userLogin.setUsername(username);
            userLogin.setVersionNow(String.valueOf(version));
            // The request carries the 32-character hex digest of the password, not the password
            // itself.
            userLogin.setPassword_utente(convertMD5(password));

            LoginRequest request = new LoginRequest();
            request.setToken(convertMD5(tokenFunction));
            request.setDati(userLogin);

            // A new mapper is built on each call and serves both to write the request and to read
            // the reply.
            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            // A plain client uses OkHttp's default timeouts; only inserimentoPersona,
            // dettaglioSoggetto and updateDocumentSoggeto configure their own.
            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            // execute() blocks until the reply arrives. The HTTP status is not checked, so a body
            // that is not the envelope JSON makes readValue throw, which the catch turns into an
            // Error.
            Response response = client.newCall(requestService).execute();
            // If the body is null this throws NullPointerException, which ends up in the catch
            // below like any other failure.
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            // A null code makes this throw, so a malformed envelope also ends in the catch rather
            // than in either branch.
            if(ws.getCode().equalsIgnoreCase("0")) {
                // The cast assumes the envelope's message was deserialized as a LoginResponse; a
                // ClassCastException is caught and reported as a login error.
                LoginResponse wsBody = (LoginResponse) ws.getMessage();
                utente = wsBody.getUser();
                return new Result.Success<UtenteLogged>(utente);
            }else{
                // The server's error text becomes the IOException message that callers can show. A
                // null message object throws here and falls into the catch instead.
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            // Every failure (network, JSON, cast, null) is logged with its stack trace and
            // returned as a generic Error that keeps the original exception as its cause.
            Log.e(TAG,"Login error " + e.getMessage(),e);
            return new Result.Error(new IOException("Error logging in", e));
        }
    }

    /**
     * Asks the documenti_firmati function for the signed documents of the structure with the given
     * code. The codiceStruttura is wrapped in a Struttura inside a DocumentsRequest.
     */
    public Result<ArrayList<DocumentiFirmati>> documentiFirmati(String codiceStruttura) {
        String url = postUrl + "methodname=documenti_firmati";

        try {
            DocumentsRequest request = new DocumentsRequest();
            Struttura struttura = new Struttura();
            struttura.setCodice_struttura(codiceStruttura);
            request.setToken(convertMD5(tokenFunction));
            request.setDati(struttura);

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {

                DocumentiFirmatiResponse wsBody = (DocumentiFirmatiResponse) ws.getMessage();
                ArrayList<DocumentiFirmati> documenti = wsBody.getDocumentiFirmati();
                // A missing list in a success reply is replaced by an empty one, so a Success from
                // this method never holds null.
                if(documenti == null) {
                    documenti = new ArrayList<>();
                }
                return new Result.Success<>(documenti);

            }else{
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Document call error " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "documenti_firmati", e));
        }
    }

    /**
     * Same request shape as documentiFirmati, sent to documenti_da_firmare. It returns the
     * Document list from a DocumentsResponse, again never null on success.
     */
    public Result<ArrayList<Document>> documentiDaFirmare(String codiceStruttura) {
        String url = postUrl + "methodname=documenti_da_firmare";

        try {
            DocumentsRequest request = new DocumentsRequest();
            Struttura struttura = new Struttura();
            struttura.setCodice_struttura(codiceStruttura);
            request.setToken(convertMD5(tokenFunction));
            request.setDati(struttura);

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {

                DocumentsResponse wsBody = (DocumentsResponse) ws.getMessage();
                ArrayList<Document> documenti = wsBody.getDocuments();
                if(documenti == null) documenti = new ArrayList<>();
                return new Result.Success<>(documenti);

            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Document call error " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "documenti_da_firmare", e));
        }
    }

    /**
     * Fetches one document still to be signed by its id. The id travels inside a
     * DocumentRequest.DocumentID, and the whole DocumentResponse is returned without unpacking.
     */
    public Result<DocumentResponse> documentById(String idDocument) {
        String url = postUrl + "methodname=find_documento_da_firmare_by_id";

        try {
            DocumentRequest request = new DocumentRequest();
            DocumentRequest.DocumentID documentID = new DocumentRequest.DocumentID(idDocument);
            request.setDati(documentID);
            request.setToken(convertMD5(tokenFunction));

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                DocumentResponse documentResponse = (DocumentResponse) ws.getMessage();
                return new Result.Success<>(documentResponse);

            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Document get by id call error " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "find_documento_da_firmare_by_id", e));
        }
    }

    /**
     * Identical to documentById except for the service function, find_documento_firmato_by_id,
     * which looks among signed documents.
     */
    public Result<DocumentResponse> documentFirmatoById(String idDocument) {
        String url = postUrl + "methodname=find_documento_firmato_by_id";

        try {
            DocumentRequest request = new DocumentRequest();
            DocumentRequest.DocumentID documentID = new DocumentRequest.DocumentID(idDocument);
            request.setDati(documentID);
            request.setToken(convertMD5(tokenFunction));

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                DocumentResponse documentResponse = (DocumentResponse) ws.getMessage();
                return new Result.Success<>(documentResponse);
            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Document get by id call error " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "find_documento_firmato_by_id", e));
        }
    }

    /**
     * Uploads the signed bytes for document id together with the given date and returns the
     * server's SignedDocumentResponse on code "0".
     */
    public Result<SignedDocumentResponse> saveSignedDocument(String id, Date data, byte[] data2) {
        String url = postUrl + "methodname=insert_documento_firmato";

        try {
            SignedDocumentRequest request = new SignedDocumentRequest();
            // SignedDocument takes the bytes before the date, the reverse of this method's
            // parameter order. Jackson writes a byte[] as a Base64 string in the JSON body.
            SignedDocumentRequest.SignedDocument document
                    = new SignedDocumentRequest.SignedDocument(id,data2,data);
            request.setDati(document);
            request.setToken(convertMD5(tokenFunction));

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                SignedDocumentResponse documentResponse = (SignedDocumentResponse) ws.getMessage();
                return new Result.Success<>(documentResponse);
            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Document get by id call error " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "find_documento_da_firmare_by_id", e));
        }
    }

    /**
     * Fetches licence data for a numeric structure id. Unlike the other methods, it checks the
     * HTTP status and the body before parsing.
     */
    public Result<LicenzaResponse> findLicenzaByIdStruttura(Long idStruttura) {
        String url = postUrl + "methodname=find_license_data_android";

        try {
            LicenzaRequest licenzaRequest = new LicenzaRequest();
            LicenzaRequest.LicenceReqByIdStruttura licenzaRequestDati = new LicenzaRequest.LicenceReqByIdStruttura(idStruttura);
            licenzaRequest.setDati(licenzaRequestDati);
            licenzaRequest.setToken(convertMD5(tokenFunction));

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(licenzaRequest);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization", credential)
                    .post(body)
                    .build();

            String jsonResponse;
            // Try-with-resources closes the response, and with it the connection, on every path,
            // including the two throws below.
            try (Response response = client.newCall(requestService).execute()) {
                // The status code is passed to AppDiagnostics.event before any check, so failing
                // responses are recorded too.
                AppDiagnostics.event("find_license_data_android: HTTP " + response.code());
                // Any non-2xx status is turned into an IOException carrying the code, so an error
                // page is never handed to Jackson.
                if (!response.isSuccessful()) {
                    throw new IOException("Risposta HTTP non riuscita: " + response.code());
                }
                if (response.body() == null) {
                    throw new IOException("Risposta HTTP senza contenuto");
                }
                // The body is read fully to a string while the response is open; parsing below
                // happens after it is closed.
                jsonResponse = response.body().string();
            }

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if (ws.getCode().equalsIgnoreCase("0")) {
                LicenzaResponse response = (LicenzaResponse) ws.getMessage();
                return new Result.Success<>(response);
            } else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG, "Licenza get by id struttura error " + e.getMessage(), e);
            return new Result.Error(new IOException("Error call " + "find_license_data_android", e));
        }
    }

    /**
     * Lists the people registered under a structure via find_anag_bystruttura. The structure id is
     * sent as a string in SoggettiRequest.StrutturaID, and the SoggettiResponse message is
     * returned as the success value.
     */
    public Result<ArrayList<Soggetti>> loadListaSoggetti(String idStruttura){
        String url = postUrl + "methodname=find_anag_bystruttura";

        try {

            SoggettiRequest soggettiRequest = new SoggettiRequest();
            SoggettiRequest.StrutturaID strutturaObject = new SoggettiRequest.StrutturaID(idStruttura);
            soggettiRequest.setDati(strutturaObject);
            soggettiRequest.setToken(convertMD5(tokenFunction));

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(soggettiRequest);

            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, source);
            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                SoggettiResponse documentResponse = (SoggettiResponse) ws.getMessage();
                return new Result.Success<>(documentResponse);
            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Error call find_anag_bystruttura -> " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "find_anag_bystruttura", e));
        }
    }

    /**
     * Registers a new person with ins_soggetto_firma. The caller builds the full request, and this
     * method only adds the token and sends it.
     */
    public Result<InserimentoPersonaResponse> inserimentoPersona(InserimentoPersonaRequest request) {
        String url = postUrl + "methodname=ins_soggetto_firma";

        try {
            // This overwrites the token on the caller's own request object, so the object is
            // changed after the call.
            request.setToken(convertMD5(tokenFunction));
            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            // This client waits up to 30 s to connect and 60 s for each read and write.
            OkHttpClient client =
                    new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();

            RequestBody body = RequestBody.create(JSON, source);
            // The body carries the service token, so only its size is logged
            Log.d(TAG,"source body request ins_soggetto_firma body length: " + source.length());

            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                InserimentoPersonaResponse documentResponse = (InserimentoPersonaResponse) ws.getMessage();
                return new Result.Success<>(documentResponse);
            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Error call ins_soggetto_firma -> " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "ins_soggetto_firma", e));
        }
    }

    /**
     * Looks up one person by structure id and person id via find_soggetto_byId and returns the
     * DettagliSoggettoResponse message as the success value.
     */
    public Result<Soggetti> dettaglioSoggetto(String idStruttura,String idSoggetto){
        String url = postUrl + "methodname=find_soggetto_byId";

        try {

            DettagliSoggettoRequest soggettiRequest = new DettagliSoggettoRequest();
            DettagliSoggettoRequest.StrutturaSoggettoID strutturaObject =
                    new DettagliSoggettoRequest.StrutturaSoggettoID(idStruttura,idSoggetto);
            soggettiRequest.setToken(convertMD5(tokenFunction));
            soggettiRequest.setDati(strutturaObject);

            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(soggettiRequest);

            // This client waits up to 30 s to connect and read, and 45 s to write.
            OkHttpClient client =
                    new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(45, TimeUnit.SECONDS)
                            .build();

            RequestBody body = RequestBody.create(JSON, source);
            // The body carries the service token, so only its size is logged
            Log.d(TAG,"source body request find_soggetto_byId body length: " + source.length());

            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                DettagliSoggettoResponse documentResponse = (DettagliSoggettoResponse) ws.getMessage();
                return new Result.Success<>(documentResponse);
            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Error call find_soggetto_byId -> " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "ins_soggetto_firma", e));
        }
    }

    /**
     * Attaches a document to a person via add_documento_soggetto_firma. Like inserimentoPersona,
     * it sets the token on the caller's request, then sends it with 30/30/45-second
     * connect/read/write timeouts.
     */
    public Result<InserimentoDocumentoPersonaReponse> updateDocumentSoggeto(InserimentoDocumentoPersonaRequest request) {
        String url = postUrl + "methodname=add_documento_soggetto_firma";

        try {
            request.setToken(convertMD5(tokenFunction));
            ObjectMapper mapper = new ObjectMapper();

            String source = mapper.writeValueAsString(request);

            OkHttpClient client =
                    new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(45, TimeUnit.SECONDS)
                            .build();

            RequestBody body = RequestBody.create(JSON, source);
            // The request carries the service token, so only the body size is logged
            Log.d(TAG,"source body request updateDocumentSoggeto body length: " + source.length());

            String credential = createCredenzialBaseAutentication();

            Request requestService = new Request.Builder()
                    .url(url)
                    .header("Authorization",credential)
                    .post(body)
                    .build();

            Response response = client.newCall(requestService).execute();
            String jsonResponse = response.body().string();
            Log.d(TAG,"source response insert_documento_firmato: " + jsonResponse);

            ResponseGsignWs ws = mapper.readValue(jsonResponse, ResponseGsignWs.class);

            if(ws.getCode().equalsIgnoreCase("0")) {
                InserimentoDocumentoPersonaReponse documentResponse = (InserimentoDocumentoPersonaReponse) ws.getMessage();
                return new Result.Success<>(documentResponse);
            }else {
                return new Result.Error(new IOException(ws.getMessage().getErrore()));
            }

        } catch (Exception e) {
            Log.e(TAG,"Error call add_documento_soggetto_firma -> " + e.getMessage(),e);
            return new Result.Error(new IOException("Error call " + "add_documento_soggetto_firma", e));
        }
    }

    /**
     * Builds the "Basic <base64 of user:password>" header value with OkHttp's Credentials helper.
     * It is called once per request.
     */
    private String createCredenzialBaseAutentication(){
        return Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD");
    }


    // Hex MD5 digest, left-padded with zeros to 32 characters
    private String convertMD5(String key){
        String md5Hex = null;
        BigInteger bi = null;
        byte[] messageDigest;
        try {

            MessageDigest md = MessageDigest.getInstance("MD5");
            // reset() clears the digest's state before use; on a fresh instance there is nothing
            // to clear.
            md.reset();
            // getBytes() with no argument uses the platform's default charset, so non-ASCII keys
            // hash differently if that charset changes. A null key throws NullPointerException
            // here, which is not caught in this method.
            md.update(key.getBytes());
            messageDigest = md.digest();
            // Signum 1 reads the 16 digest bytes as a non-negative number, so toString(16) never
            // yields a minus sign.
            bi = new BigInteger(1,messageDigest);

            md5Hex = bi.toString(16);
            // toString(16) drops leading zeros. For example, a digest whose first byte is 0x0A
            // gives 31 hex digits, and one pass of the loop adds the missing "0".
            while(md5Hex.length() < 32 ){
                md5Hex = "0"+md5Hex;
            }

        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG,"Login error " + e.getMessage(),e);
        }
        // Returns null when the MD5 algorithm is unavailable, and callers then set that null as
        // the request token.
        return md5Hex;
    }

    public void logout() {

    }
}
