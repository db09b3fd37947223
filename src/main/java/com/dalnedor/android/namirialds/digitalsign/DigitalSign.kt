/*
 * Runs a remote signing flow. It fetches a user's virtual devices and virtual OTPs from the
 * enrollment SOAP service and caches them in `data`, sends an OTP SMS for the selected OTP, and
 * signs a file remotely as CAdES or PAdES. Each operation has a suspend form that returns a result
 * object and a callback form. The callback form launches the suspend form in a new coroutine on
 * the main dispatcher and forwards the outcome. The fetches must come before `sendSMS`, which
 * reads the OTP selection they write. Signing reads its type, output path, attributes and logo
 * from the same `data` object.
 */
package com.dalnedor.android.namirialds.digitalsign

import android.util.Log

import com.dalnedor.android.namirialds.NDSAndroid
import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.di.DSDependencyHolder
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialds.interfaces.IDigitalSign
import com.dalnedor.android.namirialds.services.FeaWSResult
import com.dalnedor.android.utils.di.UtilsDependencyHolder

import java.io.FileNotFoundException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pinning flag defaults to true and is passed on every lookup of the enrollment SOAP service.
 */
class DigitalSign(
    val doCertificatePinning: Boolean = true,
) : IDigitalSign {

    /**
     * Shared state: the fetch methods write the lists and selections here, and `executePriv` reads
     * the signing settings from it.
     */
    override var data = SignData()

    override suspend fun getVirtualDevices(username: String): FeaWSResult<ArrayList<VirtualDevice>> {
        val getVirtualDevicesResult = DSDependencyHolder.getRaoEnrollSoapService(doCertificatePinning).getVirtualDevices(username)
        when (getVirtualDevicesResult) {
            is FeaWSResult.Success -> {
                val virtualDevices = getVirtualDevicesResult.data
                data.virtualDevices = virtualDevices
                // A device is auto-selected only when exactly one comes back. A list of three, or
                // an empty list, leaves the selection null so that another choice must be made.
                if (virtualDevices.size == 1) {
                    data.selectedVirtualDevice = virtualDevices[0]
                } else {
                    data.selectedVirtualDevice = null
                }
            }
            is FeaWSResult.Error -> {
                // On failure both fields are cleared, so no list or selection from an earlier call
                // survives.
                data.virtualDevices = null
                data.selectedVirtualDevice = null
            }
        }
        return getVirtualDevicesResult
    }

    override fun getVirtualDevices(
        username: String,
        onSuccess: (arrayList: ArrayList<VirtualDevice>) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        // The callbacks run on the main dispatcher, inside a fresh scope created for this single
        // call.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val getVirtualDevicesResult = getVirtualDevices(username)
            when (getVirtualDevicesResult) {
                is FeaWSResult.Success -> {
                    val virtualDevices = getVirtualDevicesResult.data
                    onSuccess(virtualDevices)
                }
                is FeaWSResult.Error -> {

                    val exception = getVirtualDevicesResult.exception
                    onError(exception)
                }
            }
        }
    }

    override suspend fun getVirtualOtps(username: String): FeaWSResult<ArrayList<VirtualOTP>> {
        val getVirtualOtpsResult = DSDependencyHolder.getRaoEnrollSoapService(doCertificatePinning).getVirtualOtps(username)
        when (getVirtualOtpsResult) {
            is FeaWSResult.Success -> {
                val virtualOtps = getVirtualOtpsResult.data
                data.virtualOTPs = virtualOtps
                // Same single-item auto-selection rule as for devices: one OTP is selected
                // automatically, while zero or several leave the selection null.
                if (virtualOtps.size == 1) {
                    data.selectedVirtualOTP = virtualOtps[0]
                } else {
                    data.selectedVirtualOTP = null
                }
            }
            is FeaWSResult.Error -> {
                data.virtualOTPs = null
                data.selectedVirtualOTP = null
            }
        }
        return getVirtualOtpsResult
    }

    override fun getVirtualOtps(
        username: String,
        onSuccess: (arrayList: ArrayList<VirtualOTP>) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val getVirtualOtpsResult = getVirtualOtps(username)
            when (getVirtualOtpsResult) {
                is FeaWSResult.Success -> {
                    val virtualOtps = getVirtualOtpsResult.data
                    onSuccess(virtualOtps)
                }
                is FeaWSResult.Error -> {

                    val exception = getVirtualOtpsResult.exception
                    onError(exception)
                }
            }
        }
    }

    /**
     * The two fetches run one after the other on the io dispatcher. Both always run, so both
     * caches are refreshed even when the first call fails.
     */
    override suspend fun getVirtualOtpsAndDevices(username: String): FeaWSResult<Unit> = withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
        val getVirtualDevicesResult = getVirtualDevices(username)
        val getVirtualOtpsResult = getVirtualOtps(username)

        // The device error takes priority. If both fetches fail, only the device exception is
        // reported and the OTP exception is dropped.
        val throwable = if (getVirtualDevicesResult is FeaWSResult.Error) {
            getVirtualDevicesResult.exception
        } else if (getVirtualOtpsResult is FeaWSResult.Error) {
            getVirtualOtpsResult.exception
        } else {
            null
        }

        if (throwable != null) {
            FeaWSResult.Error(throwable)
        } else {
            FeaWSResult.Success(Unit)
        }
    }

    override fun getVirtualOtpsAndDevices(
        username: String,
        onSuccess: (Unit) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val getVirtualOtpsResult = getVirtualOtpsAndDevices(username)
            when (getVirtualOtpsResult) {
                is FeaWSResult.Success -> {
                    val virtualOtps = getVirtualOtpsResult.data
                    onSuccess(virtualOtps)
                }
                is FeaWSResult.Error -> {

                    val exception = getVirtualOtpsResult.exception
                    onError(exception)
                }
            }
        }
    }

    override suspend fun sendSMS(): FeaWSResult<Unit> {
        // A null `selectedVirtualOTP` produces an Error without calling the service. The selection
        // comes from `getVirtualOtps` or from a direct write to `data`.
        return data.selectedVirtualOTP?.let { selectedVirtualOTP ->
            DSDependencyHolder.getRaoEnrollSoapService(doCertificatePinning).sendOtpSms(selectedVirtualOTP.idOTP)
        } ?: FeaWSResult.Error(exception = Exception("No selected otp!"))
    }

    override fun sendSMS(
        onSuccess: (Unit) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val getVirtualOtpsResult = sendSMS()
            when (getVirtualOtpsResult) {
                is FeaWSResult.Success -> {
                    val virtualOtps = getVirtualOtpsResult.data
                    onSuccess(virtualOtps)
                }
                is FeaWSResult.Error -> {

                    val exception = getVirtualOtpsResult.exception
                    onError(exception)
                }
            }
        }
    }

    /**
     * Exceptions from the certificate lookup are turned into a failed response that carries only
     * the message. Callers therefore check `success` instead of catching.
     */
    override suspend fun getRemoteCertificateInfo(signatureCallBack: SignatureCallBack): CertificateInfoResponse = withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
        try {
            val remoteCertificateInfo = NDSAndroid.getRemoteCertificateInfo(signatureCallBack)
            CertificateInfoResponse(success = true, certificateInfo = remoteCertificateInfo)
        } catch (ex: Exception) {
            CertificateInfoResponse(success = false, errorMessage = ex.message)
        }
    }

    override fun getRemoteCertificateInfo(
        signatureCallBack: SignatureCallBack,
        listener: OnRemoteCertificateInfoEndListener
    ) {
        // The listener receives the response on the main dispatcher.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val remoteCertificateInfoResponse = getRemoteCertificateInfo(signatureCallBack)
            listener.onRemoteCertificateInfoEnd(remoteCertificateInfoResponse)
        }
    }

    override fun execute(
        file: String,
        filePassword: String,
        signatureCallBack: SignatureCallBack,
        listener: OnRemoteSignEndListener
    ) {
        // The listener is called on the main dispatcher with whatever response the suspend form
        // produced, failures included.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            val remoteSignaturResponse = execute(file = file, filePassword = filePassword, signatureCallBack)
            listener.onSignEnd(remoteSignaturResponse)
        }
    }

    override suspend fun execute(
        file: String,
        filePassword: String,
        signatureCallBack: SignatureCallBack,
    ): RemoteSignatureResponse {
        // Delegates to `executePriv`, which holds the actual signing logic.
        return executePriv(file, filePassword, signatureCallBack)
    }

    /**
     * Signing runs on the io dispatcher and reports every outcome as a `RemoteSignatureResponse`.
     * `success`, `outputFile` and `result` keep their false or null starting values unless the
     * branch taken sets them.
     */
    override suspend fun executePriv(
        file: String,
        filePassword: String,
        callBack: SignatureCallBack,
    ): RemoteSignatureResponse = withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
        var success = false
        var outputFile: String? = null
        var result: RemoteSignatureException? = null

        try {
            //Sign file
            when (data.type) {
                DigitalSignType.CADES -> {
                    // CAdES requires a non-empty `cadesOutPath`. A null or empty path throws
                    // `FileNotFoundException`, which the generic catch wraps, giving `success`
                    // false and no file path.
                    data.cadesOutPath?.takeIf { it.isNotEmpty() }?.let { cadesOutPath ->
                        success = NDSAndroid.signCAdESRemote(file, cadesOutPath, callBack)
                        // This is set only after the sign call returns. If signing throws,
                        // `filePath` in the response stays null.
                        outputFile = cadesOutPath
                    } ?: throw FileNotFoundException("Invalid out path!")
                }

                DigitalSignType.PADES -> {
                    // PAdES is the only branch that uses the file password,
                    // `signatureInfoAttributes` and `logo`.
                    success = NDSAndroid.signPAdESRemote(file, filePassword, data.signatureInfoAttributes, callBack, data.logo)
                    // The path reported for PAdES is the input path itself.
                    outputFile = file
                }

                // With no type set, nothing is signed. The response has `success` false, no path
                // and no exception.
                null -> {}
            }
        } catch (ex: RemoteSignatureException) {
            // A `RemoteSignatureException` is kept as it is. Other exceptions are wrapped below,
            // so callers always see one exception type.
            result = ex
            Log.e("Error", ex.message ?: "unknown")
        } catch (ex: Exception) {
            result = RemoteSignatureException(ex)
            Log.e("Error", ex.message ?: "unknown")
        }

        // `success` can be false with a null `exception` when the sign call returns false or no
        // type is set.
        RemoteSignatureResponse(success = success, filePath = outputFile, exception = result)
    }

}
