/*
 * Error kinds, each tied to a fixed integer code from 100 to 105.
 */
package com.dalnedor.android.namirialds

enum class DalnedorFEAError(val value: Int) {
	ERROR_UNEXPECTED(100),
	ERROR_CRYPTED_DOCUMENT(101),
	ERROR_ENCRYPT_ERROR_FMT(102),
	ERROR_SIGNING_CERTIFICATE_INVALID(103),
    ERROR_CERTIFICATE_ISSUER_UNKNOWN(104),
    ERROR_BIOMETRICDATA_ENCRYPT_ERROR(105)
}
