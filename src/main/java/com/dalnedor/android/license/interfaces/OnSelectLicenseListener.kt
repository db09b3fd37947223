/*
 * A callback reporting the Boolean outcome of a license selection.
 */
package com.dalnedor.android.license.interfaces

interface OnSelectLicenseListener {
    fun onEnd(selected: Boolean)
}
