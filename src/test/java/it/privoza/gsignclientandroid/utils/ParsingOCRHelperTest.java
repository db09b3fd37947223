/*
 * Runs the three ParsingOCRHelper parsers on multi-line text shaped like the OCR of an identity
 * card, a driving licence and a health card. Each test compares the whole resulting map, so any
 * extra or missing key fails it. The inputs carry typical misreads: a digit for a letter in
 * headers, Z for 2 and O for 0 in numbers, dates with dots and two-digit years.
 */
package it.privoza.gsignclientandroid.utils;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsers on text as the OCR gives it, one line per row of the card. */
@RunWith(RobolectricTestRunner.class)
public class ParsingOCRHelperTest {

    @Test
    public void identityCard() {
        // misread headers and fake lines are corrected or dropped; the number's Z reads as 2
        Map<String, String> r = ParsingOCRHelper.parseOCRDataCI(String.join("\n",
                "REPUBBLICA ITALlANA",
                "MINISTERO DELL'INTERNO",
                "CARTA DI IDENTITA / IDENTITY CARD",
                "COMUNE DI / MUNICIPALITY",
                "ROMA",
                "COGN0ME / SURNAME",
                "ROSSI",
                "NOME / NAME",
                "MARIO",
                "LUOGO E DATA DI NASCITA",
                "PLACE AND DATE OF BIRTH",
                "ROMA (RM) 01.01.1980",
                "SESSO",
                "M",
                "STATURA",
                "175",
                "CA1Z345AB",
                "EMISSIONE / ISSUING",
                "01.02.2020",
                "SCADENZA / EXPIRY",
                "01.01.2031"));
        // Values come from the lines after their headers: the municipality after COMUNE DI becomes
        // enteRilascio, and the birth line splits into place and date. The unlabelled CA1Z345AB is
        // taken as the document number; sex and height stay out of the map.
        assertEquals(Map.of("numeroDocumento", "CA12345AB", "enteRilascio", "ROMA", "cognome", "ROSSI",
                "nome", "MARIO", "comuneNascita", "ROMA (RM)", "dataNascita", "01/01/1980",
                "dataRilascio", "01/02/2020", "dataScadenza", "01/01/2031"), r);
    }

    @Test
    public void drivingLicence() {
        // Fields are found by the licence's numbered labels: 1 surname, 2 name, 3 birth date and
        // place, 4a issue date, 4b expiry, 4c issuer, 5 number.
        Map<String, String> r = ParsingOCRHelper.parseOCRDataPG(String.join("\n",
                "PATENTE DI GUIDA",
                "REPUBBLICA ITALIANA",
                "1. ROSSI",
                "2. MARIO",
                "3. 01/01/80 ROMA (RM)",
                "4a. 15/03/2015 4c. MIT-UCO",
                "4b. 01/01/2026",
                "5. U1A234567B",
                "9. B"));
        assertEquals(Map.of("cognome", "ROSSI", "nome", "MARIO", "dataNascita", "01/01/1980",
                "comuneNascita", "ROMA", "provinciaNascita", "RM", "dataRilascio", "15/03/2015",
                "rilasciatoDa", "MIT-UCO", "dataScadenza", "01/01/2026", "numeroDocumento", "U1A234567B"), r);

        // dates written with dots, and a two-digit expiry year on the line after 4c
        r = ParsingOCRHelper.parseOCRDataPG(String.join("\n",
                "PATENTE DI GUIDA",
                "REPUBBLICA ITALIANA",
                "1. ROSSI",
                "2. MARIO",
                "3. 01/01/80 ROMA (RM)",
                "4a. 15.03.2015 4c. MIT-UCO",
                "01.01.29",
                "5. U1A234567B"));
        // With no 4b label, the date line after 4c is taken as the expiry, and its year 29 becomes
        // 2029 while 80 above became 1980.
        assertEquals("15/03/2015", r.get("dataRilascio"));
        assertEquals("01/01/2029", r.get("dataScadenza"));
    }

    @Test
    public void healthCard() {
        // the institution's number misread with O for 0 still fixes the issuer
        Map<String, String> r = ParsingOCRHelper.parseOCRDataTS(String.join("\n",
                "TESSERA EUROPEA DI ASSICURAZIONE MALATTIA",
                "IT",
                "3 Cognome",
                "ROSSI",
                "4 Nome",
                "MARIO",
                "5 Data di nascita",
                "01/01/1980",
                "6 Numero identificazione personale",
                "RSSMRA80A01H501U",
                "7 Numero identificazione dell'istituzione",
                "SSN-MIN SALUTE - 5OOOO1",
                "8 Numero di identificazione della tessera",
                "80380001200123456789",
                "9 Scadenza",
                "31/12/2029"));
        // Each value is the line after its numbered label; in the institution's number, O is read
        // as 0, so 5OOOO1 becomes 500001, while the letters of SSN-MIN SALUTE stay.
        assertEquals(Map.of("cognome", "ROSSI", "nome", "MARIO", "dataNascita", "01/01/1980",
                "codice_fiscale", "RSSMRA80A01H501U", "enteRilascio", "SSN-MIN SALUTE - 500001",
                "numero_tessera_sanitaria", "80380001200123456789", "dataScadenza", "31/12/2029"), r);
    }
}
