/*
 * Checks CodiceFiscaleValidator.validate, which returns null for an accepted code and an Italian
 * message for the fault otherwise. It also checks normalize, which upper-cases the code and drops
 * spaces and tabs.
 */
package it.privoza.gsignclientandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CodiceFiscaleValidatorTest {

    @Test
    public void acceptsValidCodesAfterNormalizing() {
        assertNull(CodiceFiscaleValidator.validate("RSSMRA80A01H501U"));
        // female day (41..71), lower case and Unicode spaces
        assertNull(CodiceFiscaleValidator.validate(" bnclra90e55\u00A0F839D "));
        // omocodia letters in place of digits
        assertNull(CodiceFiscaleValidator.validate("RSSMRA80A01H50MM"));
        assertEquals("RSSMRA80A01H501U", CodiceFiscaleValidator.normalize("rss mra 80a01\tH501u"));
    }

    @Test
    public void refusesEachFault() {
        // One fault per case: a missing value, 15 characters, Z where the month letter goes, day
        // 35, and a check character that doesn't match.
        assertEquals("Il codice fiscale è obbligatorio", CodiceFiscaleValidator.validate(null));
        assertEquals("Il codice fiscale deve contenere 16 caratteri", CodiceFiscaleValidator.validate("RSSMRA80A01H501"));
        assertEquals("Il formato del codice fiscale non è corretto", CodiceFiscaleValidator.validate("RSSMRA80Z01H501U"));
        // day 35 is neither a male nor a female day
        assertEquals("Il formato del codice fiscale non è corretto", CodiceFiscaleValidator.validate("RSSMRA80A35H501U"));
        assertEquals("Il codice fiscale non supera il controllo formale. Verificare i caratteri letti",
                CodiceFiscaleValidator.validate("RSSMRA80A01H501X"));
    }
}
