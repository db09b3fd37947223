/*
 * Turns the OTP-list and remote-device SOAP responses into lists of VirtualOTP and VirtualDevice.
 * Each response entry becomes one list item, in iteration order. A null response gives an empty
 * list, never null, and every call returns a new list.
 */
package com.dalnedor.android.namirialds.utils

import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP
import com.dalnedor.android.namirialds.interfaces.ServiceUtils
import com.dalnedor.android.namirialds.services.wsdl.raoenrollservices.getDispositiviFirmaRemotaResponse
import com.dalnedor.android.namirialds.services.wsdl.raoenrollservices.getOtpResponse

import java.util.ArrayList

object ServiceUtilsImpl: ServiceUtils {

    override fun parseGetOtpResponse(response: getOtpResponse?): ArrayList<VirtualOTP> {
        val virtualOTPs = ArrayList<VirtualOTP>()
        // When response is null, the ?. chain skips iteration and the empty list is returned as it
        // is.
        response?.iterator()?.forEach {
            virtualOTPs.add(
                VirtualOTP(
                    it.categoria,
                    it.descrizione,
                    it.fornitore,
                    it.idOtp,
                    it.idTipo,
                    it.prodotto,
                    it.seriale
                )
            )
        }
        return virtualOTPs
    }

    override fun parseGetDispositiviFirmaRemotaResponse(
        response: getDispositiviFirmaRemotaResponse?
    ): ArrayList<VirtualDevice> {
        val virtualDevices = ArrayList<VirtualDevice>()
        // The null handling is the same as for OTPs: a null response skips the loop and leaves the
        // list empty.
        response?.iterator()?.forEach {
            virtualDevices.add(
                VirtualDevice(
                    it.nDispRemota,
                    it.dataInizioCert,
                    it.dataFineCert
                )
            )
        }
        return virtualDevices
    }
}
