/*
 * Logo scaling modes with parcel codes. fromInt throws on an unknown code.
 */
package com.dalnedor.android.namirialds

enum class LogoScaleType(val value: Int) {
    KeepAspect(0),
    KeepAspectByExpanding(1);

    companion object {
        fun fromInt(value: Int) = LogoScaleType.values().first { it.value == value }
    }
}
