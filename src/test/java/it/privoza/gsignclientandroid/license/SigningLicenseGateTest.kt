/*
 * Drives MainActivity under Robolectric against the local backend, whose licence server refuses
 * activation, and checks the states the licence manager reports. Each test calls start, which
 * initialises the SDK, starts or reuses the backend, builds the activity and waits for the first
 * licence check to finish. Each test then clicks through the dialogs the activity shows, read back
 * with latest. Before asserting on the manager's current state, settled or until waits for the
 * manager's work to finish.
 */
package it.privoza.gsignclientandroid.license

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalnedor.android.license.dialog.LicenseDialog
import com.dalnedor.android.utils.api.DalnedorSdk
import it.privoza.gsignclientandroid.MainActivity
import it.privoza.gsignclientandroid.R
import it.privoza.gsignclientandroid.license.SigningLicensePolicy.State
import it.privoza.gsignclientandroid.testing.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * MainActivity's licence gate against the backend stand-in and the refusing licence server: the check, retry,
 * activation, recovery and the SDK's licence dialog, with nothing on the device.
 */
@RunWith(RobolectricTestRunner::class)
class SigningLicenseGateTest {
    private val license = SigningLicenseManager.getInstance()

    /**
     * Polls the condition up to 600 times, 50 ms apart, so for about 30 seconds before failing.
     * Each round first idles the main looper, so work posted to the main thread, such as state
     * updates and dialogs, has run before the condition is read.
     */
    private fun until(what: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Both must hold: a finished operation still showing CHECKING keeps waiting, and so does a
     * state that has moved on while work still runs.
     */
    private fun settled() = until { !license.isRunning && license.current() != State.CHECKING }

    /**
     * The cast assumes a framework AlertDialog, so this reads the activity's dialogs; the SDK's
     * dialog is reached through its fragment instead.
     */
    private fun latest() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        DalnedorSdk.initialize(app)
        BackendStub.start()
        // setup() runs the activity through create, start and resume before settled waits on the
        // manager.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("idStruttura", 1L).putExtra("user", "Laura Ferri").putExtra("txtViewStruttura", "Poliambulatorio San Marco")
            .putExtra("username", "operatore@example.it").putExtra("email", "operatore@example.it")).setup().get()
        settled()
        return main
    }

    @Test
    fun theGateStaysClosedWhenTheLicenceServerRefusesActivation() {
        val main = start()
        // With no licence on the device, the first check ends in MISSING and the activity shows
        // the signing-unavailable dialog.
        assertEquals(State.MISSING, license.current())
        assertEquals(main.getString(R.string.license_signing_unavailable), shadowOf(latest()).title)

        val seen = mutableListOf<State>()
        license.states().observe(main) { seen += it }
        // LiveData hands a new active observer its current value at once, so clearing keeps only
        // the states the retry publishes.
        seen.clear()
        latest().getButton(DialogInterface.BUTTON_NEUTRAL).performClick() // Riprova
        settled()
        assertEquals(listOf(State.CHECKING, State.MISSING), seen)

        // The banner opens a dialog whose positive button leads to the activation dialog, and that
        // dialog's positive button sends the association request.
        main.findViewById<View>(R.id.licenseBanner).performClick()
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Attiva licenza
        until { shadowOf(latest()).title == main.getString(R.string.license_activate) }
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Associa dispositivo
        settled()
        // the licence file parsed, requireLicense went to the licence server, which refused
        assertEquals(State.UNVERIFIED, license.current())
        // The result string doubles as the failure message, so an unexpected code shows in the
        // report.
        assertTrue(license.lastOperationResult, license.lastOperationResult.startsWith("ERROR_SERVER"))
        // A refused activation must leave signing blocked and the banner visible.
        assertFalse(SigningLicensePolicy.canSign(license.current()))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.licenseBanner).visibility)
    }

    @Test
    fun recoveryWithoutALicenceOnTheDeviceEndsAsStructureMismatch() {
        val main = start()
        // With no licence on the device, confirming recovery ends in STRUCTURE_MISMATCH, not
        // MISSING.
        main.onRecovery()
        until { shadowOf(latest()).title == main.getString(R.string.license_recover_title) }
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settled()
        assertEquals(State.STRUCTURE_MISMATCH, license.current())
    }

    @Test
    fun theLicenceDialogShowsTheEmptyRecordAndItsRequireButtonAsksMainActivity() {
        val main = start()
        // getInstance names its arguments with hidden strings; the dialog with no arguments reads the selected record
        val dialog = LicenseDialog()
        dialog.show(main.supportFragmentManager, "license_dialog")
        // The test waits on the dialog's completed flag before reading its views, idling the
        // looper meanwhile.
        until { dialog.completed }
        // The SDK's dialog is an AppCompat AlertDialog held by its fragment, not the framework
        // type that latest returns.
        val shown = dialog.dialog as androidx.appcompat.app.AlertDialog
        assertEquals(main.getString(com.dalnedor.android.license.R.string.license_empty), shown.findViewById<TextView>(com.dalnedor.android.license.R.id.licence_state)!!.text)
        val require = shown.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(main.getString(com.dalnedor.android.license.R.string.license_require), require.text)
        // The require button must hand over to MainActivity, which opens the same activation
        // dialog that the banner path reaches.
        require.performClick()
        until { shadowOf(latest()).title == main.getString(R.string.license_activate) }
    }
}
