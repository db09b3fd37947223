/*
 * Adapts the blocking RaoEnrollBridgeService SOAP calls to the RaoEnrollSoapWrapper interface.
 * Calls that return XML pass it to ServiceUtils, which parses it into VirtualOTP or VirtualDevice
 * lists. The send and activate calls return nothing, so only an exception from the bridge or the
 * parser signals failure.
 */
package com.dalnedor.android.namirialds.services

import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP
import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapWrapper
import com.dalnedor.android.namirialds.interfaces.ServiceUtils

internal class RaoEnrollSoapWrapperImpl(
    val raoEnrollBridgeService : RaoEnrollBridgeService,
    val serviceUtils: ServiceUtils
) : RaoEnrollSoapWrapper {
    override fun wrappedCheckVirtualOtp(username: String): ArrayList<VirtualOTP> {
        // The request asks for token resolution only; user and device resolution are turned off.
        val resolveToken = true
        val resolveUser = false
        val resolveDevice = false
        val xmlResult = raoEnrollBridgeService.getOtp(username, resolveToken, resolveUser, resolveDevice)
        return serviceUtils.parseGetOtpResponse(xmlResult)
    }

    override fun wrappedSendOtpSms(idOTP: Int) {
        // The OTP id is sent with an empty first argument and the fixed string "firmare".
        raoEnrollBridgeService.sendOtpSms("", idOTP, "firmare")
    }

    override fun wrappedGetVirtualDevices(username: String): ArrayList<VirtualDevice> {
        val xmlResult = raoEnrollBridgeService.getDispositiviFirmaRemota(username)
        return serviceUtils.parseGetDispositiviFirmaRemotaResponse(xmlResult)
    }

    override fun wrappedActivateVirtualOTPToken(idOTP: Int, codiceOTP: String) {
        raoEnrollBridgeService.activateVirtualOTPToken(idOTP, codiceOTP)
    }

}
