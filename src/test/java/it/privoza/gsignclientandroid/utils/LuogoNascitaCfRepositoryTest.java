package it.privoza.gsignclientandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import it.privoza.gsignclientandroid.testing.TaskResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The birthplace from the codice fiscale, through the table in assets/luoghi_nascita_cf.json. */
@RunWith(RobolectricTestRunner.class)
public class LuogoNascitaCfRepositoryTest {

    private String cerca(String cf, String data) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return TaskResults.await(LuogoNascitaCfRepository.cerca(context, cf, data)).getResult();
    }

    @Test
    public void findsThePlaceOfTheCadastralCode() throws Exception {
        assertEquals("ROMA (RM)", cerca("rssmra80a01h501u", "01/01/1980"));
        // omocodia: H50M is H501; the date is not needed for a code with one place
        assertEquals("ROMA (RM)", cerca("RSSMRA80A01H50MM", null));
        // a foreign state has no province
        assertEquals("GERMANIA", cerca("RSSMRA80A01Z112F", ""));
    }

    @Test
    public void givesNothingForAnInvalidOrUnknownCode() throws Exception {
        assertNull(cerca("RSSMRA80A01H501X", "01/01/1980"));
        assertNull(cerca("RSSMRA80A01X999W", "01/01/1980"));
        assertEquals("Z112", LuogoNascitaCfRepository.estraiCodice("RSSMRA80A01Z112F"));
        assertNull(LuogoNascitaCfRepository.estraiCodice("RSSMRA80A01Z112"));
    }
}
