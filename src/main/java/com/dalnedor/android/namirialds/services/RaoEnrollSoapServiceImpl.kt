/*
 * Exposes the enrollment SOAP calls as suspend functions that return FeaWSResult. Each one
 * switches to the io dispatcher from UtilsDependencyHolder and runs the matching blocking call on
 * the RaoEnrollSoapWrapper. A normal return becomes Success, holding Unit for calls with no
 * result. A thrown Exception becomes Error, so callers branch on the result instead of catching.
 */
package com.dalnedor.android.namirialds.services

import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP
import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapService
import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapWrapper
import com.dalnedor.android.utils.di.UtilsDependencyHolder

import kotlinx.coroutines.withContext

internal class RaoEnrollSoapServiceImpl(private val soapWrapper: RaoEnrollSoapWrapper) :
    RaoEnrollSoapService {
    override suspend fun getVirtualOtps(username: String): FeaWSResult<ArrayList<VirtualOTP>> {
        // withContext moves the blocking network call off the caller's dispatcher and hands its
        // value back to the caller when it finishes.
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            try {
                val result = soapWrapper.wrappedCheckVirtualOtp(username)
                FeaWSResult.Success(result)
            } catch (e: Exception) {
                FeaWSResult.Error(e)
            }
        }
    }

    override suspend fun sendOtpSms(idOTP: Int): FeaWSResult<Unit> {
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            try {
                soapWrapper.wrappedSendOtpSms(idOTP)
                // Success(Unit) here means only that the wrapper returned without throwing.
                FeaWSResult.Success(Unit)
            } catch (e: Exception) {
                FeaWSResult.Error(e)
            }
        }
    }

    override suspend fun getVirtualDevices(username: String): FeaWSResult<ArrayList<VirtualDevice>> {
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            try {
                val result = soapWrapper.wrappedGetVirtualDevices(username)
                FeaWSResult.Success(result)
            } catch (e: Exception) {
                FeaWSResult.Error(e)
            }
        }
    }

    override suspend fun activateOTP(idOTP: Int, codiceOTP: String): FeaWSResult<Unit> {
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            try {
                soapWrapper.wrappedActivateVirtualOTPToken(idOTP, codiceOTP)
                FeaWSResult.Success(Unit)
            } catch (e: Exception) {
                FeaWSResult.Error(e)
            }
        }
    }
}
