/*
 * Implements FeaServiceWrapper by forwarding the ten arguments unchanged to the injected
 * FeaServiceSoapBridge and returning its bytes; any exception from the SOAP call propagates to the
 * caller.
 */
package com.dalnedor.android.license.services

import com.dalnedor.android.license.interfaces.FeaServiceWrapper

class FeaServiceWrapperImpl(private val soapBridge: FeaServiceSoapBridge) : FeaServiceWrapper {

    @Throws(Exception::class)
    override fun generateCertificateWithPayment(nome: String, cognome: String, cf: String, pseudAzienda: String, ragioneSociale: String, partitaIva: String, sku: String, token: String, packageName: String, dispositivo: String): ByteArray {

            return soapBridge.generateCertificateWithPayment(nome, cognome, cf, pseudAzienda, ragioneSociale, partitaIva, sku, token, packageName, dispositivo)

    }
}
