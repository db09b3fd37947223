package com.dalnedor.android.license

import android.provider.Settings
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.utils.api.DalnedorSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LicenseEngineTest {

    @Before
    fun init() {
        DalnedorSdk.initialize(RuntimeEnvironment.getApplication())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
    }

    @Test
    fun licencesAreKeptPerModuleAndCleaned() {
        val engine = LicenseDependencyHolder.getLicenseEngine()
        assertTrue(engine.saveMultiLicenseFile("L1", "{\"licenseCode\":\"L1\"}", SerialType.NEW_SERIAL, LicenseModule.FEA))
        assertEquals(listOf("L1"), engine.getLicenseCodes(LicenseModule.FEA))
        assertTrue(engine.getLicenseCodes(LicenseModule.MRTD).isEmpty())
        assertEquals("", engine.getMultiLicense("L1", SerialType.OLD_SERIAL, LicenseModule.FEA))
        assertTrue(engine.cleanLicense("L1", LicenseModule.FEA))
        assertTrue(engine.getLicenseCodes(LicenseModule.FEA).isEmpty())
    }

    @Test
    fun recoveryFailsWhenTheLicenceServerRefuses() = runBlocking {
        val result = LicenseDependencyHolder.getLicenseTasks().recoveryLicense("ACME-FEA-1")
        assertNotEquals(LicenseTaskEndStatus.OK, result.data)
        assertTrue(LicenseDependencyHolder.getLicenseEngine().getLicenseCodes(LicenseModule.FEA).isEmpty())
    }

    @Test
    fun purchaseMachineIdCarriesThePromoCode() {
        val engine = LicenseDependencyHolder.getLicenseEngine()
        val promo = "NMR-PURCHASE:order:1700"
        assertEquals(promo, com.dalnedor.android.utils.LicensePurchaseUtils
            .getPurchasePromoCodeFromMachineID(engine.getMachineId(promo, SerialType.NEW_SERIAL)))
    }
}
