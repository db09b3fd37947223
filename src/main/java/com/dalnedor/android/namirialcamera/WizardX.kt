@file:JvmName("WizardX")

package com.dalnedor.android.namirialcamera

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.os.Bundle
import org.json.JSONException

//
//  Kotlin Extensions for registerForActivityResult and register
//

/**
 * Launching the [Wizard] using this extension of [Wizard].
 * @param fragment The calling fragment, from which the function is called.
 * @param launcher The activity result launcher that must be registered using [registerWizardForResult].
 */
@Throws(JSONException::class)
fun Wizard.launchWizard(fragment: Fragment, launcher: ActivityResultLauncher<Intent>) {
    // Null extras start the wizard without camera params. requireContext throws
    // IllegalStateException if the fragment is not attached.
    launcher.launch(getStartWizardIntent(fragment.requireContext(), null))
}

/**
 * Registering [Fragment.registerForActivityResult] to listen for activity result.
 * @param callback The ActivityResultCallback to be called when activity result is received.
 */
fun Fragment.registerWizardForResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
    // Register while the fragment is still being created, for example as a property initializer;
    // registering after that throws IllegalStateException. Keep the returned launcher and pass it
    // to launchWizard.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
}

/**
 * Launching the [Wizard] using this extension of [Wizard].
 * @param activity AppCompatActivity from which the function is called.
 * @param launcher The activity result launcher that must be registered using [registerWizardForResult].
 */
@Throws(JSONException::class)
fun Wizard.launchWizard(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>) {
    // Same as the fragment variant, using the activity itself as the context.
    launcher.launch(getStartWizardIntent(activity, null))
}

/**
 * Registering [AppCompatActivity.registerForActivityResult] to listen for activity result.
 * @param callback The ActivityResultCallback to be called when activity result is received.
 */
fun AppCompatActivity.registerWizardForResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
    // Register before the activity is started; registering later throws IllegalStateException.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
}

/**
 * Launching the [Wizard] using this extension of [Wizard].
 * @param fragment The calling fragment, from which the function is called.
 * @param launcher The activity result launcher that must be registered using [registerWizardForResult].
 * @param extras Camera params
 */
@Throws(JSONException::class)
fun Wizard.launchWizard(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, extras: Bundle) {
    // The extras are passed on to getStartWizardIntent, which is declared to throw JSONException.
    launcher.launch(getStartWizardIntent(fragment.requireContext(), extras))
}

/**
 * Launching the [Wizard] using this extension of [Wizard].
 * @param activity AppCompatActivity from which the function is called.
 * @param launcher The activity result launcher that must be registered using [registerWizardForResult].
 * @param extras Camera params
 */
@Throws(JSONException::class)
fun Wizard.launchWizard(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>, extras: Bundle) {
    // The extras are passed on to getStartWizardIntent, as in the fragment variant.
    launcher.launch(getStartWizardIntent(activity, extras))
}
