/*
 * Builds the runtime permission list an app needs, then checks it, requests it and reads the
 * results. The list is rebuilt on each call from process-wide flags and a custom set held in this
 * object, so set the flags before checking or requesting. Results of askForAllRequiredPermissions
 * arrive in the caller's permission callback, where checkPermissionsResult interprets them.
 */
package com.dalnedor.android.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionsUtils {

    @JvmStatic
    private var customAppPermissions = ArrayList<String>()

    @JvmStatic
    var includeFeaLicensePermission: Boolean = true

    @JvmStatic
    var needBluetooth: Boolean = false

    @JvmStatic
    fun addCustomAppPermission(permission: String) {
        // Duplicates are checked only against other custom entries, so a custom entry equal to a
        // built-in one is listed twice.
        if (!customAppPermissions.contains(permission)) {
            customAppPermissions.add(permission)
        }
    }

    @JvmStatic
    fun clearCustomAppPermission() {
        customAppPermissions.clear()
    }

    @JvmStatic
    private fun populatePermissionsList(): ArrayList<String> {

        val list = ArrayList<String>()

        if (includeFeaLicensePermission) {
            // READ_PHONE_STATE is added only on API 26 to 28, so on other versions this flag adds
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                list.add(Manifest.permission.READ_PHONE_STATE)
            }
        }

        if (needBluetooth) {
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        list.addAll(customAppPermissions)
        return list
    }

    private fun checkPermissions(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun checkAllRequiredPermissions(context: Context): Boolean {
        val permissionsList = populatePermissionsList()
        // True when every listed permission is granted, and also when the list is empty.
        return !permissionsList.any { !checkPermissions(context, it) }
    }

    @JvmStatic
    fun askForAllRequiredPermissions(activity: Activity, permissionsRequestCode: Int) {
        activity.requestPermissions(populatePermissionsList().toTypedArray(), permissionsRequestCode)
    }

    @JvmStatic
    fun askForAllRequiredPermissions(fragment: Fragment, permissionsRequestCode: Int) {
        fragment.requestPermissions(populatePermissionsList().toTypedArray(), permissionsRequestCode)
    }

    @JvmStatic
    fun checkPermissionsResult(permissions: Array<String>, grantResults: IntArray): Boolean {
        // An empty permissions array gives false; otherwise the result is true only if every grant
        // result is PERMISSION_GRANTED, so an empty grantResults with permissions present gives
        // true.
        if (permissions.isEmpty()) {
            return false
        }

        return grantResults.fold(true) { acc, value ->
            acc && (value == PackageManager.PERMISSION_GRANTED)
        }
    }

}
