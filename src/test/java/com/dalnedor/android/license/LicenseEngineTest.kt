/*
 * Exercises the licence layer under Robolectric: the engine's per-module store of licence files,
 * licence recovery with and without a network, a machine id that carries a purchase promo code,
 * the conditions that make a LicenseData a demo, and the checks RequireLicenseData runs before a
 * licence request. init runs before each test, so the engine and tasks from
 * LicenseDependencyHolder work on an initialised SDK and a fixed ANDROID_ID.
 */
package com.dalnedor.android.license

import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Base64
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.namirialds.PAdESSigningTest
import com.dalnedor.android.utils.api.DalnedorSdk
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LicenseEngineTest {

    @Before
    fun init() {
        DalnedorSdk.initialize(RuntimeEnvironment.getApplication())
        // Pins Settings.Secure.ANDROID_ID on the test device so every test sees the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
    }

    @Test
    fun licencesAreKeptPerModuleAndCleaned() {
        val engine = LicenseDependencyHolder.getLicenseEngine()
        // Stores L1 under the FEA module only; saveMultiLicenseFile answers true on success.
        assertTrue(engine.saveMultiLicenseFile("L1", "{\"licenseCode\":\"L1\"}", SerialType.NEW_SERIAL, LicenseModule.FEA))
        assertEquals(listOf("L1"), engine.getLicenseCodes(LicenseModule.FEA))
        assertTrue(engine.getLicenseCodes(LicenseModule.MRTD).isEmpty())
        // L1 was saved with NEW_SERIAL, so reading it with OLD_SERIAL gives an empty string
        // instead of the stored JSON.
        assertEquals("", engine.getMultiLicense("L1", SerialType.OLD_SERIAL, LicenseModule.FEA))
        // Cleaning returns true and empties the FEA list again, so no FEA licence is left behind
        // for other tests.
        assertTrue(engine.cleanLicense("L1", LicenseModule.FEA))
        assertTrue(engine.getLicenseCodes(LicenseModule.FEA).isEmpty())
    }

    @Test
    fun recoveryFailsWhenTheLicenceServerRefuses() = runBlocking {
        val result = LicenseDependencyHolder.getLicenseTasks().recoveryLicense("ACME-FEA-1")
        assertNotEquals(LicenseTaskEndStatus.OK, result.data)
        // A failed recovery stores no licence.
        assertTrue(LicenseDependencyHolder.getLicenseEngine().getLicenseCodes(LicenseModule.FEA).isEmpty())
        // without a network nothing is sent
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        // With every network cleared, the same call ends with ERROR_NO_INTERNET_CONNECTION instead
        // of a server refusal.
        assertEquals(LicenseTaskEndStatus.ERROR_NO_INTERNET_CONNECTION,
            LicenseDependencyHolder.getLicenseTasks().recoveryLicense("ACME-FEA-1").data)
    }

    @Test
    fun purchaseMachineIdCarriesThePromoCode() {
        val engine = LicenseDependencyHolder.getLicenseEngine()
        // The promo code contains colons; the round trip shows getMachineId embeds it intact and
        // getPurchasePromoCodeFromMachineID gets it back.
        val promo = "NMR-PURCHASE:order:1700"
        assertEquals(promo, com.dalnedor.android.utils.LicensePurchaseUtils
            .getPurchasePromoCodeFromMachineID(engine.getMachineId(promo, SerialType.NEW_SERIAL)))
    }

    @Test
    fun aLicenceIsDemoWhenEmptyTestFrozenExpiredOrItsSigningCertificateExpired() {
        val now = System.currentTimeMillis()
        // Builds licence L1 whose expiry and certificate end date both lie one minute ahead, in
        // epoch milliseconds; extra pairs are put last, so they replace those defaults.
        fun record(vararg extra: Pair<String, Any>) = LicenseData(JSONObject().put("licenseCode", "L1").put("expire", now + 60_000)
            .put("signingCertificateEndDate", now + 60_000).apply { extra.forEach { put(it.first, it.second) } }.toString())
        assertFalse(record().isDemo)
        assertTrue(LicenseData().isEmpty && LicenseData().isDemo && !LicenseData().isExpired)
        // Each following record turns on one condition, and each one alone makes the licence a
        // demo.
        assertTrue(record("evaluation" to 1).run { isTest && isDemo })
        assertTrue(record("frozen" to 1).run { isFrozen && isDemo })
        assertTrue(record("expire" to now - 1).run { isExpired && isDemo })
        assertTrue(record("signingCertificateEndDate" to now - 1).run { isSigningCertificateExpired && isDemo })
        // An end date of 0 does not count as expired, although it lies in the past like now - 1
        // above.
        assertFalse(record("signingCertificateEndDate" to 0).isSigningCertificateExpired)
    }

    @Test
    fun aLicenceRequestNeedsAReadableFileWithPromoCodeAValidCertificateAndTheUserData() {
        val data = RequireLicenseData()
        // An unreadable path gives ERROR_READING_FILE before anything is parsed.
        assertEquals(RequireLicenseData.PromoCodeFromLicenseResult.ERROR_READING_FILE, data.setPromoCodeFromLicenseFile(File("/nonexistent/x.afgclic")))
        assertEquals(RequireLicenseData.PromoCodeFromLicenseResult.ERROR_FILE_FORMAT, data.setPromoCodeFromLicenseString("LICENSE-FILE"))
        assertEquals(RequireLicenseData.PromoCodeFromLicenseResult.ERROR_PROMOCODE_EMPTY, data.setPromoCodeFromLicenseString("{\"promoCode\":\" \"}"))
        // The promo code is padded with spaces and the certificate is the signer certificate of
        // PAdESSigningTest, Base64 without line breaks.
        assertEquals(RequireLicenseData.PromoCodeFromLicenseResult.OK, data.setPromoCodeFromLicenseString("{\"promoCode\":\" ACME-FEA-1 \",\"certificate\":\""
            + Base64.encodeToString(PAdESSigningTest.signerCert.encoded, Base64.NO_WRAP) + "\"}"))
        // The stored promo code is trimmed.
        assertEquals("ACME-FEA-1", data.promoCode)
        assertTrue(data.hasValidCertificate())
        // A valid certificate is not enough: the request stays invalid until the user name and
        // mail address are set.
        assertFalse(data.isDataValid())
        data.userName = "Laura Ferri"
        data.userMailAddress = "operatore@example.it"
        assertTrue(data.isDataValid())
        // Passing true also requires the invoice name and VAT number.
        assertFalse(data.isDataValid(true))
        data.invoiceName = "Poliambulatorio San Marco"
        data.invoiceVAT = "01234567890"
        assertTrue(data.isDataValid(true))
        // A certificate value that does not decode to a certificate leaves hasValidCertificate
        // false.
        assertFalse(RequireLicenseData().apply { setPromoCodeFromLicenseString("{\"promoCode\":\"A-FEA\",\"certificate\":\"eA==\"}") }.hasValidCertificate())
    }
}
