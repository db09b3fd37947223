/*
 * Fills a credentials object from a SignData and hands it to the bridge service, either to fetch
 * the remote certificate or to sign a hash. Both methods fill the credentials the same way. A
 * missing OTP selection becomes id 0 and a missing device becomes an empty username. A null result
 * from the service becomes an empty byte array.
 */
package com.dalnedor.android.namirialds.services

import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapWrapper
import com.dalnedor.android.namirialds.interfaces.ServiceUtils
import com.dalnedor.android.namirialds.services.wsdl.remotesignature.credentials

internal class RemoteSignatureSoapWrapperImpl (
    val remoteSignatureBridgeService: RemoteSignatureBridgeService,
    val serviceUtils : ServiceUtils
): RemoteSignatureSoapWrapper {

    override fun wrappedGetRemoteCertificate(data: SignData): ByteArray {
        val cred = credentials()
        // Zero stands in when no virtual OTP is selected, because idOtp cannot be left null here.
        cred.idOtp = data.selectedVirtualOTP?.idOTP ?: 0
        cred.otp = data.otp
        cred.password = data.pin
        cred.username = data.selectedVirtualDevice?.name ?: ""
        cred.securityCode = ""
        // Callers get an empty array, never null, so a zero size is the only sign that no
        // certificate came back.
        return remoteSignatureBridgeService.getCertificateWithoutImpl(cred) ?: ByteArray(0)
    }

    override fun wrappedSignPKCS1(data: SignData, hash: ByteArray): ByteArray {
        val cred = credentials()
        cred.idOtp = data.selectedVirtualOTP?.idOTP ?: 0
        cred.otp = data.otp
        cred.password = data.pin
        cred.username = data.selectedVirtualDevice?.name ?: ""
        cred.securityCode = ""
        // The hash goes through unchanged, and a null result collapses to an empty array as in the
        // certificate call.
        return remoteSignatureBridgeService.signPKCS1WithSHA256WithoutImpl(cred, hash) ?: ByteArray(0)
    }
}
