/*
 * Hides the device model name behind an interface so callers need not read Build directly.
 */
package com.dalnedor.android.namirialds.system

interface SystemPropertiesProvider {
    val buildModel: String?
}
