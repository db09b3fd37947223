/*
 * Exposes a fixed, read-only list of root CA serial strings.
 */
package com.dalnedor.android.utils.services

object CAConstants {
    val rootCaSerial: List<String>
        get() = ROOT_CA_SERIALS

    private val ROOT_CA_SERIALS = listOf("1FD6D30FCA3CA51A81BBC640E35032D")
}
