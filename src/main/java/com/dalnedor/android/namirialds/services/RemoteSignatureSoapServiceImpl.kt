/*
 * Wraps the RemoteSignatureSoapWrapper calls that fetch the remote certificate and sign a hash
 * with PKCS#1. Returned bytes become Success, and any Exception becomes Error. These functions are
 * not suspend and switch no dispatcher, so they run on, and block, the calling thread.
 */
package com.dalnedor.android.namirialds.services

import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapService
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapWrapper

internal class RemoteSignatureSoapServiceImpl(private val soapWrapper: RemoteSignatureSoapWrapper) :
    RemoteSignatureSoapService {
    override fun getRemoteCertificate(data: SignData): FeaWSResult<ByteArray> {
        return try {
            val result = soapWrapper.wrappedGetRemoteCertificate(data)
            FeaWSResult.Success(result)
        } catch (e: Exception) {
            FeaWSResult.Error(e)
        }
    }

    override fun signPKCS1(
        data: SignData,
        hash: ByteArray
    ): FeaWSResult<ByteArray> {
        return try {
            val result = soapWrapper.wrappedSignPKCS1(data, hash)
            FeaWSResult.Success(result)
        } catch (e: Exception) {
            FeaWSResult.Error(e)
        }
    }
}
