/*
 * Kinds of timestamp output; trailing comments note each constant's ordinal.
 */
package com.dalnedor.android.namirialds.digitalsign

enum class TimeStampType {
    TYPE_PADES_T, // 0
    TYPE_PDF, // 1
    TYPE_TSD // 2
}
