/*
 * Registers a StartActivityForResult launcher on a Fragment or AppCompatActivity and starts the
 * signing wizard through it. Each launchWizard overload asks Wizard.getStartWizardIntent for an
 * intent built from the host context, an activity class and extras. The activity class defaults to
 * SignActivity and the extras default to null. The overload then launches that intent, so the
 * result reaches the callback given at registration. AndroidX requires registration before the
 * host reaches STARTED, while launching happens later. The JvmName makes Java see these functions
 * as static methods of WizardX that take the receiver as their first argument.
 */
@file:JvmName("WizardX")

package com.dalnedor.android.namirialfeagui.pdf

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Pass the returned launcher to launchWizard; its callback receives the result code and data
 * Intent that the wizard activity returns.
 */
fun Fragment.registerWizardForResult(callback: ActivityResultCallback<ActivityResult>) : ActivityResultLauncher<Intent>  = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    callback
)

fun AppCompatActivity.registerWizardForResult(callback: ActivityResultCallback<ActivityResult>) : ActivityResultLauncher<Intent>  = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    callback
)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while it is attached.
 */
@JvmOverloads
fun Wizard.launchWizard(fragment: Fragment, launcher: ActivityResultLauncher<Intent>) = launcher.launch(
    getStartWizardIntent(
        fragment.requireContext(),
        SignActivity::class.java,
        null
))

@JvmOverloads
fun Wizard.launchWizard(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, signActivity: Class<out SignActivity>) = launcher.launch(
    getStartWizardIntent(
        fragment.requireContext(),
        signActivity,
        null
))

@JvmOverloads
fun Wizard.launchWizard(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, extras: Bundle) = launcher.launch(
    getStartWizardIntent(
        fragment.requireContext(),
        SignActivity::class.java,
        extras
    ))

@JvmOverloads
fun Wizard.launchWizard(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, extras: Bundle, signActivity: Class<out SignActivity>) = launcher.launch(
    getStartWizardIntent(
        fragment.requireContext(),
        signActivity,
        extras
    ))

/**
 * The activity itself serves as the context, so no attachment check applies here.
 */
@JvmOverloads
fun Wizard.launchWizard(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>) = launcher.launch(
    getStartWizardIntent(
        activity,
        SignActivity::class.java,
        null
))

@JvmOverloads
fun Wizard.launchWizard(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>, extras: Bundle) = launcher.launch(
    getStartWizardIntent(
        activity,
        SignActivity::class.java,
        extras
    ))

@JvmOverloads
fun Wizard.launchWizard(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>, signActivity: Class<out SignActivity>) = launcher.launch(
    getStartWizardIntent(
        activity,
        signActivity,
        null
))

@JvmOverloads
fun Wizard.launchWizard(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>, extras: Bundle, signActivity: Class<out SignActivity>) = launcher.launch(
    getStartWizardIntent(
        activity,
        signActivity,
        extras
    ))
