/*
 * Runs the license tasks as suspending calls. Each task goes through run, which moves to the IO
 * dispatcher, stops with ERROR_NO_INTERNET_CONNECTION when there is no network, and turns any
 * exception into an error result with ERROR_SERVER. requireLicense checks the request, asks the
 * server for a new row, fills it with the machine id and the user data, and writes it back. For
 * FEA licenses it then calls updateUserCertificate, and it ends with readHardwareLicense. Write
 * calls that answer with a row count go through written.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.LicenseEngine
import com.dalnedor.android.license.interfaces.LicenseServiceWrapper
import com.dalnedor.android.license.interfaces.LicenseTasks
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.license.utils.LicenseTaskResult
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.Network
import kotlinx.coroutines.withContext

/**
 * The license tasks, run on the IO dispatcher against the license service ([service]); a server
 * call that answers anything but 1 (one row written) is a server error.
 */
@Suppress("UNCHECKED_CAST")
internal class LicenseTasksImpl(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    val licenseEngine: LicenseEngine,
    val service: LicenseServiceWrapper,
    private val networkUtils: Network
) : LicenseTasks {

    fun handleTaskException(e: Exception): LicenseTaskResult<LicenseTaskEndStatus> =
        LicenseTaskResult.Error(LicenseTaskEndStatus.ERROR_SERVER, e)

    /**
     * The no-network status comes back as a success rather than an error, so callers read it from
     * the data like any other status. The cast of the task's result is unchecked.
     */
    private suspend fun run(task: suspend () -> LicenseTaskResult<*>): LicenseTaskResult<LicenseTaskEndStatus> =
        withContext(dispatcherProvider.io) {
            if (!networkUtils.isNetworkAvailable()) {
                LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_NO_INTERNET_CONNECTION)
            } else try {
                task() as LicenseTaskResult<LicenseTaskEndStatus>
            } catch (e: Exception) {
                handleTaskException(e)
            }
        }

    /**
     * A count of 1 gives OK; a count of 0 or 2 gives ERROR_SERVER.
     */
    private fun written(rows: Int) =
        LicenseTaskResult.Success(if (rows == 1) LicenseTaskEndStatus.OK else LicenseTaskEndStatus.ERROR_SERVER)

    override suspend fun requireLicense(requireLicenseData: RequireLicenseData) = run {
        val promoCode = requireLicenseData.promoCode
        val utils = LicenseDependencyHolder.getLicenseUtils()
        // For promo code AB-MRTD-7 the brand is AB and the product is MRTD. Both go to the promo
        // code check and to the row constructor.
        val brand = utils.getBrandByPromoCode(promoCode)
        val product = utils.getProductByPromoCode(promoCode)
        when {
            // The branches are tried in order. Invalid request data is reported before any server
            // call, and the promo code is checked only when the server is online.
            !requireLicenseData.isDataValid() -> LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_LICENSE_DATA_NOT_VALID)
            !service.isOnLine() -> LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER_OFFLINE)
            service.licenseCheckPromoCode(licenseEngine.wsAuthCode, promoCode, brand, product) != 1 ->
                LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_PROMOCODE)
            else -> {
                // A null row from the server ends the whole task with ERROR_SERVER through the
                // labelled return.
                val row = service.licenseCtorPrefix(licenseEngine.wsAuthCode, brand, product)
                    ?: return@run LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER)
                row.promoCode = promoCode
                // The machine id comes from the new serial. An empty serial throws here, and run
                // turns that into an ERROR_SERVER error result.
                row.machineID = licenseEngine.getMachineId(promoCode, SerialType.NEW_SERIAL)
                row.userName = requireLicenseData.userName
                row.userMailAddress = requireLicenseData.userMailAddress
                row.userMailPECAddress = requireLicenseData.userMailPECAddress
                row.userResidenceAddress = requireLicenseData.userResidenceAddress
                row.userResidenceCity = requireLicenseData.userResidenceCity
                row.userResidenceCountry = requireLicenseData.userResidenceCountry
                row.userResidenceProvince = requireLicenseData.userResidenceProvince
                row.userResidenceZipCode = requireLicenseData.userResidenceZipCode
                row.userSocialNumber = requireLicenseData.userSocialNumber
                row.userTels = requireLicenseData.userTels
                row.userCompanyName = requireLicenseData.userCompanyName
                row.userCompanyVAT = requireLicenseData.userCompanyVAT
                row.invoiceName = requireLicenseData.invoiceName
                row.invoiceAddress = requireLicenseData.invoiceAddress
                row.invoiceCity = requireLicenseData.invoiceCity
                row.invoiceCountry = requireLicenseData.invoiceCountry
                row.invoiceProvince = requireLicenseData.invoiceProvince
                row.invoiceZipCode = requireLicenseData.invoiceZipCode
                row.invoiceVAT = requireLicenseData.invoiceVAT
                row.invoiceMailPEC = requireLicenseData.invoiceMailPEC
                row.invoiceTels = requireLicenseData.invoiceTels
                // Anything other than one written row ends the task with ERROR_SERVER, before the
                // certificate step.
                if (service.licenseWriter(licenseEngine.wsAuthCode, row) != 1) {
                    LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER)
                } else {
                    val module = utils.getLicenseModuleByPromocode(promoCode)
                    // The || short-circuits, so the certificate step runs only for FEA licenses. A
                    // LicenseData is built from the filled row with the certificate's end date. It
                    // is passed to updateUserCertificate along with this task object and the
                    // request's certificate. Any status other than OK stops the task.
                    val certificateWritten = module != LicenseModule.FEA ||
                        updateUserCertificate(LicenseData(utils.wsLicenseDataToJsonLicenseData(row, requireLicenseData.getCertificateEndDate()).toString()),
                            this, requireLicenseData.certificate).data == LicenseTaskEndStatus.OK
                    // The result of readHardwareLicense for the promo code becomes the task's
                    // result.
                    if (certificateWritten) readHardwareLicense(promoCode, this)
                    else LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_SERVER_USERCERTIFICATESWRITER)
                }
            }
        }
    }

    /**
     * Same network and exception handling as the other tasks, around readHardwareLicense for the
     * promo code.
     */
    override suspend fun recoveryLicense(promocode: String) = run { readHardwareLicense(promocode, this) }

    override suspend fun updateUserNote(licenseCode: String, usernote: String) = run {
        written(service.licenseWriterUpdateUserNote(licenseEngine.wsAuthCode, licenseCode, usernote))
    }

    override suspend fun migrateAndroidId(licenseCode: String, promocode: String) = run {
        // Sends the current new-serial machine id for the license code. A subscription promo code
        // is appended to it, as getMachineId does.
        written(service.licenseWriterUpdateMachineID(licenseEngine.wsAuthCode, licenseCode,
            licenseEngine.getMachineId(promocode, SerialType.NEW_SERIAL)))
    }

    /**
     * Passes this task object to updateUserCertificate, along with the license and the new
     * certificate.
     */
    override suspend fun updateCertificate(licenseData: LicenseData, newCertificate: String) = run {
        updateUserCertificate(licenseData, this, newCertificate)
    }
}
