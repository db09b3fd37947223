package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.services.FeaWSResult

/**
 * Certificate and PKCS#1 calls whose failures come back inside FeaWSResult.
 */
internal interface RemoteSignatureSoapService {

    /**
     * Ritorna il certificato di firma remota associato ad un certo utente.
     */
    fun getRemoteCertificate(data: SignData): FeaWSResult<ByteArray>

    /**
     * Firma un hash utilizzando la firma senza attributi.
     */
    fun signPKCS1(data: SignData, hash: ByteArray): FeaWSResult<ByteArray>
}
