/*
 * Callback that receives a list of fields of any type in onEnd.
 */
package com.dalnedor.android.namirialds

interface OnFieldsListeners<T> {
    fun onEnd(fields: List<T>)
}
