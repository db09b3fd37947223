package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.SignData

/**
 * Same calls as RemoteSignatureSoapService, but failures are thrown as exceptions.
 */
internal interface RemoteSignatureSoapWrapper {

    /**
     * Ritorna il certificato di firma remota associato ad un certo utente.
     */
    @Throws(Exception::class)
    fun wrappedGetRemoteCertificate(data: SignData): ByteArray

    /**
     * Firma un hash utilizzando la firma senza attributi.
     */
    @Throws(Exception::class)
    fun wrappedSignPKCS1(data: SignData, hash: ByteArray): ByteArray
}
