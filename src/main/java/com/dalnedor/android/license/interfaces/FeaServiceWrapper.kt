/*
 * Declares a single call that takes ten identity, purchase and device strings and returns a byte
 * array, passing any exception on to the caller.
 */
package com.dalnedor.android.license.interfaces

interface FeaServiceWrapper {
    @Throws(java.lang.Exception::class)
    fun generateCertificateWithPayment(nome: String, cognome: String, cf: String,
                                       pseudAzienda: String, ragioneSociale: String,
                                       partitaIva: String, sku: String, token: String,
                                       packageName: String, dispositivo: String): ByteArray
}
