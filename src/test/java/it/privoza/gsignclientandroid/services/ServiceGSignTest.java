/*
 * Exercises ServiceGSign against the local backend: login, the to-sign and signed document lists,
 * the structure's licence row, and the subject registry with its identity documents. The backend
 * is started once for the class. data unwraps every call's Result and fails the test on anything
 * but Success. Tests write to the backend, so a signed document or an inserted subject stays there
 * for later calls to the same server process.
 */
package it.privoza.gsignclientandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.privoza.gsignclientandroid.data.Result;
import it.privoza.gsignclientandroid.data.model.document.Document;
import it.privoza.gsignclientandroid.data.model.document.DocumentResponse;
import it.privoza.gsignclientandroid.data.model.document.DocumentiFirmati;
import it.privoza.gsignclientandroid.data.model.license.LicenzaResponse;
import it.privoza.gsignclientandroid.data.model.login.UtenteLogged;
import it.privoza.gsignclientandroid.data.model.persona.DocumentoPersona;
import it.privoza.gsignclientandroid.data.model.persona.DocumentoRiconoscimento;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaReponse;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoDocumentoPersonaRequest;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaRequest;
import it.privoza.gsignclientandroid.data.model.persona.InserimentoPersonaResponse;
import it.privoza.gsignclientandroid.data.model.persona.Persona;
import it.privoza.gsignclientandroid.data.model.soggetti.DettagliSoggettoResponse;
import it.privoza.gsignclientandroid.data.model.soggetti.Soggetti;
import it.privoza.gsignclientandroid.data.model.soggetti.SoggettiResponse;
import it.privoza.gsignclientandroid.testing.BackendStub;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ServiceGSign as the app calls it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGSignTest {
    /**
     * Credentials that the backend accepts for structure 1.
     */
    static final String USER = "operatore@example.it";
    static final String PASSWORD = "Firma-2024";

    /**
     * Runs once before the class's tests, so they all share one server and its data.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    /**
     * Asserts a Success, using the result's string as the failure message, and returns its data
     * cast to the caller's type. The cast is unchecked, so a wrong type surfaces as a
     * ClassCastException only where the value is first used.
     */
    @SuppressWarnings("unchecked")
    static <T> T data(Result<?> result) {
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return (T) ((Result.Success<?>) result).getData();
    }

    @Test
    public void loginChecksThePassword() {
        // The structure id comes back as a Long, so the expected value is boxed the same way for
        // equals to match.
        UtenteLogged user = data(new ServiceGSign().login(USER, PASSWORD, 1));
        assertEquals(USER, user.getUsername());
        assertEquals(Long.valueOf(1), user.getId_struttura());

        // A wrong password yields Result.Error whose exception carries the backend's message.
        Result<UtenteLogged> wrong = new ServiceGSign().login(USER, "sbagliata", 1);
        assertTrue(wrong instanceof Result.Error);
        assertEquals("Password errata", ((Result.Error) wrong).getError().getMessage());
    }

    @Test
    public void signedDocumentMovesToTheSignedList() {
        ServiceGSign service = new ServiceGSign();
        List<Document> toSign = ServiceGSignTest.<List<Document>>data(service.documentiDaFirmare("1"));
        assertFalse(toSign.isEmpty());
        Document document = toSign.get(0);
        String id = String.valueOf(document.getIdDocumento());
        DocumentResponse full = data(service.documentById(id));
        // Building a String from the first five bytes needs at least five of them; a PDF begins
        // with the %PDF header.
        byte[] pdf = full.getDocument().getDocumento_base64();
        assertTrue(new String(pdf, 0, 5).startsWith("%PDF"));

        // The upload reuses the unsigned bytes, and only success is checked, not the returned
        // data.
        data(service.saveSignedDocument(id, new Date(), pdf));

        // The explicit type argument is needed because the for-each gives data no target type to
        // infer T from.
        for (Document left : ServiceGSignTest.<List<Document>>data(service.documentiDaFirmare("1"))) {
            assertFalse(String.valueOf(left.getIdDocumento()).equals(id));
        }
        List<DocumentiFirmati> signed = data(service.documentiFirmati("1"));
        boolean found = false;
        // Signed entries are matched by description, not id; the |= keeps found true once any
        // entry matches.
        for (DocumentiFirmati firmato : signed) {
            found |= document.getDescrizione().equals(firmato.getDescrizione());
        }
        assertTrue(found);
    }

    @Test
    public void licenceRowOfTheStructure() {
        // Structure 1's row only has to report a positive total licence count.
        LicenzaResponse response = data(new ServiceGSign().findLicenzaByIdStruttura(1L));
        assertTrue(response.getDocument().getLicenza().getNr_licenze_totali() > 0);
    }

    @Test
    public void insertedSubjectShowsInTheRegistryAndTakesADocument() {
        ServiceGSign service = new ServiceGSign();
        // The identity document starts with a null id; the registry entry later supplies the
        // document id used for the update.
        DocumentoRiconoscimento carta = new DocumentoRiconoscimento(null, "CI", "Comune di Roma", "10/01/2020",
                "CA12345AB", "10/01/2030", new byte[] {1, 2, 3}, new byte[] {4, 5, 6});
        Persona persona = new Persona(1L, "VRDLCU90A01H501I", "VERDI", "LUCA", "01/01/1990", "ROMA",
                "3331234567", "luca.verdi@example.it", carta);
        // The second request argument is null, and success is read from the nested person
        // response's esito.
        InserimentoPersonaResponse inserted = data(service.inserimentoPersona(new InserimentoPersonaRequest(persona, null)));
        assertEquals("OK", inserted.getPersonaResponse().getEsito());

        SoggettiResponse registry = data(service.loadListaSoggetti("1"));
        Soggetti found = null;
        // Scans the whole registry for the inserted tax code; if earlier inserts left copies, the
        // last one listed wins.
        for (Soggetti soggetto : registry.getSoggetti()) {
            if ("VRDLCU90A01H501I".equals(soggetto.getCf())) {
                found = soggetto;
            }
        }
        assertTrue(found != null);
        DettagliSoggettoResponse detail = data(service.dettaglioSoggetto("1", found.getId()));
        assertEquals("VERDI", detail.getSoggetto().getCognome());

        // The update keeps the existing document id and swaps in a PG document, so the detail read
        // afterwards must report PG.
        DocumentoPersona update = new DocumentoPersona();
        update.setId(found.getId());
        update.setIdStruttura("1");
        update.setDocumentoRiconoscimento(new DocumentoRiconoscimento(found.getIdDocumento(), "PG", "MCTC", "2021-02-02",
                "U1234567", "2031-02-02", new byte[] {7}, new byte[] {8}));
        InserimentoDocumentoPersonaReponse updated = data(service.updateDocumentSoggeto(new InserimentoDocumentoPersonaRequest(update)));
        assertEquals("OK", updated.getDocumentoPersonaResponse().getEsito());
        detail = data(service.dettaglioSoggetto("1", found.getId()));
        assertEquals("PG", detail.getSoggetto().getTipoDoc());
    }
}
