/*
 * Callback pair reporting success, or failure with an optional throwable.
 */
package com.dalnedor.android.namirialpdf

interface OnFlatListener {
    fun onSuccess()
    fun onError(e: Throwable?)
}
