package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP
import com.dalnedor.android.namirialds.services.wsdl.raoenrollservices.getDispositiviFirmaRemotaResponse
import com.dalnedor.android.namirialds.services.wsdl.raoenrollservices.getOtpResponse

/**
 * Turns the raw web service responses into the VirtualDevice and VirtualOTP lists returned by the
 * enrollment calls.
 */
internal interface ServiceUtils {

    /**
     * Permette di effettuare il parsing della risposta del metodo getVirtualDevices.
     */
    fun parseGetDispositiviFirmaRemotaResponse(response: getDispositiviFirmaRemotaResponse?): ArrayList<VirtualDevice>

    /**
     * Permette di effettuare il parsing della risposta del metodo getVirtualOtps.
     */
    fun parseGetOtpResponse(response: getOtpResponse?): ArrayList<VirtualOTP>
}
