/*
 * Feeds NormalizeHelper.normalizeData raw field maps for the "CI" and "PG" document types and
 * checks each field's cleaned value, then checks normalizeDate on its own.
 */
package it.privoza.gsignclientandroid.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class NormalizeHelperTest {

    @Test
    public void normalizesEachKindOfField() {
        Map<String, String> raw = new HashMap<>();
        raw.put("cognome", "d'angelo2 rossi");
        raw.put("comuneNascita", "reggio  calabria (rc)");
        raw.put("dataNascita", "01.02.1980");
        raw.put("codice_fiscale", "rss-mra 80a01 h501u");
        raw.put("numero_tessera_sanitaria", "8O38 OOO");
        raw.put("numeroDocumento", "ca 12345-ab");
        raw.put("rilasciatoDa", "MIT-UC0");
        raw.put("altro", "valore");
        // The null key is dropped: nine entries go in and 8 come out, with every named key kept
        // and unknown ones such as altro simply upper-cased.
        raw.put(null, "x");

        Map<String, String> out = NormalizeHelper.normalizeData(raw, "CI");

        // Digits are dropped from names and spaces collapsed; O becomes 0 in the card number (8O38
        // OOO to 8038000); separators go from the document and tax numbers; 0 becomes O in the
        // issuing office, whose hyphen stays.
        assertEquals("D'ANGELO ROSSI", out.get("cognome"));
        assertEquals("REGGIO CALABRIA (RC)", out.get("comuneNascita"));
        assertEquals("01/02/1980", out.get("dataNascita"));
        assertEquals("RSSMRA80A01H501U", out.get("codice_fiscale"));
        assertEquals("8038000", out.get("numero_tessera_sanitaria"));
        assertEquals("CA12345AB", out.get("numeroDocumento"));
        assertEquals("MIT-UCO", out.get("rilasciatoDa"));
        assertEquals("VALORE", out.get("altro"));
        assertEquals(8, out.size());

        // an issuing office read in lower case keeps its letters
        assertEquals("MIT-UCO", NormalizeHelper.normalizeData(Map.of("rilasciatoDa", "mit-uc0"), "PG").get("rilasciatoDa"));
    }

    @Test
    public void normalizesDatesStrictly() {
        // Spaces, dots or no separator at all give dd/MM/yyyy; a short form like 3.2.24 only gets
        // slashes, with no padding or four-digit year, and null gives an empty string.
        assertEquals("05/11/2024", NormalizeHelper.normalizeDate(" 05 11 2024"));
        assertEquals("05/11/2024", NormalizeHelper.normalizeDate("05112024"));
        assertEquals("3/2/24", NormalizeHelper.normalizeDate("3.2.24"));
        assertEquals("", NormalizeHelper.normalizeDate(null));
    }
}
