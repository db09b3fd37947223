/*
 * Chooses the signature format: PAdES, embedded in a PDF, or CAdES, a CMS envelope.
 */
package com.dalnedor.android.namirialds.digitalsign

enum class DigitalSignType {
    PADES,
    CADES
    ;
}
