/*
 * Describes remote digital signing. data carries the SignData for the calls, execute signs a file
 * through a SignatureCallBack, and the other calls fetch certificate information, list a user's
 * virtual devices and OTPs, or send an SMS. Nearly every operation comes twice: as a suspend
 * function returning a result, and as a plain call that reports to a listener or to
 * onSuccess/onError lambdas.
 */
package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.digitalsign.CertificateInfoResponse
import com.dalnedor.android.namirialds.digitalsign.OnRemoteCertificateInfoEndListener
import com.dalnedor.android.namirialds.digitalsign.OnRemoteSignEndListener
import com.dalnedor.android.namirialds.digitalsign.RemoteSignatureResponse
import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP
import com.dalnedor.android.namirialds.services.FeaWSResult

interface IDigitalSign {

    /**
     * Mutable, so callers can change the signing parameters between calls.
     */
    var data: SignData

    suspend fun execute(file: String, filePassword: String, signatureCallBack: SignatureCallBack): RemoteSignatureResponse

    fun execute(file: String, filePassword: String, signatureCallBack: SignatureCallBack, listener: OnRemoteSignEndListener)

    /**
     * executePriv exists only in suspend form, with no listener variant.
     */
    suspend fun executePriv(file: String, filePassword: String, callBack: SignatureCallBack): RemoteSignatureResponse

    suspend fun getRemoteCertificateInfo(signatureCallBack: SignatureCallBack): CertificateInfoResponse

    fun getRemoteCertificateInfo(signatureCallBack: SignatureCallBack, listener: OnRemoteCertificateInfoEndListener)

    suspend fun getVirtualDevices(username: String): FeaWSResult<ArrayList<VirtualDevice>>

    fun getVirtualDevices(username: String, onSuccess: (ArrayList<VirtualDevice>) -> Unit, onError: (Throwable) -> Unit)

    suspend fun getVirtualOtps(username: String): FeaWSResult<ArrayList<VirtualOTP>>

    fun getVirtualOtps(username: String, onSuccess: (ArrayList<VirtualOTP>) -> Unit, onError: (Throwable) -> Unit)

    suspend fun getVirtualOtpsAndDevices(username: String): FeaWSResult<Unit>

    /**
     * onSuccess receives Unit, so success carries no data.
     */
    fun getVirtualOtpsAndDevices(username: String, onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit)

    suspend fun sendSMS(): FeaWSResult<Unit>

    fun sendSMS(onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit)
}
