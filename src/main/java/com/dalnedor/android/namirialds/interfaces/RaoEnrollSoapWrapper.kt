package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP

/**
 * Blocking form of the enrollment calls. Failures surface as exceptions rather than results, so
 * callers must catch; the two OTP actions return nothing on success.
 */
internal interface RaoEnrollSoapWrapper {

    /**
     * Ritorna l'elenco dei dispositivi di firma remota associati ad un certo utente.
     * PARAMETRI:
     *  - username (String) - nome utente di cui ricercare i dispositivi associati.
     */
    @Throws(Exception::class)
    fun wrappedGetVirtualDevices(username: String): ArrayList<VirtualDevice>

    /**
     * Ritorna l'elenco dei dispositivi virtual OTP associati ad un certo utente.
     * PARAMETRI:
     *  - username (String) - nome utente di cui ricercare i dispositivi associati.
     */
    @Throws(Exception::class)
    fun wrappedCheckVirtualOtp(username: String): ArrayList<VirtualOTP>

    /**
     * Consente di attivare un device virtual OTP.
     * PARAMETRI:
     *  - idOTP (int) - Id del device virtual OTP
     *  - codiceOTP (String) - otp codice da usare per convalidare il dispositivo virtual otp.
     */
    @Throws(Exception::class)
    fun wrappedActivateVirtualOTPToken(idOTP: Int, codiceOTP: String)

    /**
     * Consente di inviare un SMS per un device virtual OTP.
     * PARAMETRI:
     *  - idOTP (int) - Id del device virtual OTP
     */
    @Throws(Exception::class)
    fun wrappedSendOtpSms(idOTP: Int)
}
