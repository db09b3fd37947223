package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.VirtualDevice
import com.dalnedor.android.namirialds.digitalsign.VirtualOTP
import com.dalnedor.android.namirialds.services.FeaWSResult

/**
 * Suspending form of the enrollment service calls. Outcomes come back in FeaWSResult instead of
 * being thrown, unlike RaoEnrollSoapWrapper; activateOTP and sendOtpSms report only success or
 * failure.
 */
internal interface RaoEnrollSoapService {

    /**
     * Ritorna l'elenco dei dispositivi di firma remota associati ad un certo utente.
     * PARAMETRI:
     *  - username (String) - nome utente di cui ricercare i dispositivi associati.
     */
    suspend fun getVirtualDevices(username: String): FeaWSResult<ArrayList<VirtualDevice>>

    /**
     * Ritorna l'elenco dei dispositivi virtual OTP associati ad un certo utente.
     * PARAMETRI:
     *  - username (String) - nome utente di cui ricercare i dispositivi associati.
     */
    suspend fun getVirtualOtps(username: String): FeaWSResult<ArrayList<VirtualOTP>>

    /**
     * Consente di attivare un device virtual OTP.
     * PARAMETRI:
     *  - idOTP (int) - Id del device virtual OTP
     *  - codiceOTP (String) - otp codice da usare per convalidare il dispositivo virtual otp.
     */
    suspend fun activateOTP(idOTP: Int, codiceOTP: String): FeaWSResult<Unit>

    /**
     * Consente di inviare un SMS per un device virtual OTP.
     * PARAMETRI:
     *  - idOTP (int) - Id del device virtual OTP
     */
    suspend fun sendOtpSms(idOTP: Int): FeaWSResult<Unit>
}
