/*
 * Manages licenses per LicenseModule through one process-wide instance that sits between callers
 * and the engine, tasks and utilities from LicenseDependencyHolder and UtilsDependencyHolder. Each
 * operation has a suspend form that runs on the IO dispatcher; the listener forms launch it on the
 * main dispatcher and pass its result on, and the blocking forms wrap it in runBlocking. Reading
 * all of a module's licenses parses each stored code and starts a recovery when a license is older
 * than checkPeriod or its signing certificate has expired, then reads it again. Recovery and
 * certificate updates are serialized by a one-permit semaphore, and the selected license of each
 * module is kept in a concurrent map. getInstance must run before any other member, because it
 * sets the dispatcher provider that every async path uses.
 */
package com.dalnedor.android.license

import android.content.Context
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalnedor.android.license.di.LicenseDependencyHolder
import com.dalnedor.android.license.interfaces.IBaseLicense
import com.dalnedor.android.license.interfaces.OnLicenseTaskEndListener
import com.dalnedor.android.license.interfaces.OnReadLicenseEndListener
import com.dalnedor.android.license.interfaces.OnReadLicensesEndListener
import com.dalnedor.android.license.interfaces.OnSelectLicenseListener
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.license.utils.LicenseTaskResult
import com.dalnedor.android.namirialfea.license.CharDecoderState
import com.dalnedor.android.namirialfea.license.ShiftDecoderState
import com.dalnedor.android.namirialfea.license.XorDecoderState
import com.dalnedor.android.utils.LicensePurchaseUtils
import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONException
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The private constructor means the only instance is the one held by the companion object and
 * returned by getInstance.
 */
class BaseLicenseImpl private constructor() : IBaseLicense {

    /*
        Variables
     */

    private var checkPeriod = MAX_CHECK_PERIOD
    /**
     * Holds the selected license of each module. selectLicense writes to it, resetSelectedLicense
     * removes from it, and getLicenseData and getSelectedLicense read it, from IO coroutines as
     * well as from caller threads.
     */
    private val selectedMap = ConcurrentHashMap<LicenseModule, LicenseData>()
    /**
     * A single permit, so at most one recovery or certificate update runs at a time; each holder
     * releases it in a finally block, so an early return or an exception does not leave it held.
     */
    private val licenseSemaphore = Semaphore(1)
    /**
     * Set by getInstance; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dispatcherProvider: CoroutineDispatcherProvider

    /*
        Check period interface
     */

    fun setCheckPeriod(period: Long): Boolean {
        // Inclusive range: 86400000 is accepted, while -1 or 604800001 returns false and keeps the
        // previous value. With 0, any license whose elapsed time is above zero needs recovery,
        // because recoveryRequired compares with >.
        if (period in 0..MAX_CHECK_PERIOD) {
            checkPeriod = period
            return true
        }

        return false
    }

    fun getCheckPeriod(): Long {
        return checkPeriod
    }

    /*
        License interface
     */

    override fun getSelectedLicense(licenseModule: LicenseModule): LicenseData? {
        // Returns null when nothing is selected, unlike the suspend getLicenseData, which returns
        // an empty LicenseData instead.
        return selectedMap.get(licenseModule)
    }

    /**
     * True as soon as the engine holds at least one code for the module; the codes are not parsed,
     * so unreadable ones still count.
     */
    fun isLicenseAvailable(licenseModule: LicenseModule): Boolean {
        return LicenseDependencyHolder
            .getLicenseEngine()
            .getLicenseCodes(licenseModule)
            .isNotEmpty()
    }

    override fun removeLicense(licenseCode: String, licenseModule: LicenseModule): Boolean {
        return LicenseDependencyHolder
            .getLicenseEngine()
            .cleanLicense(licenseCode, licenseModule)
    }

    override fun removeAllLicenses(licenseModule: LicenseModule): Boolean {
        return LicenseDependencyHolder
            .getLicenseEngine()
            .cleanAllLicenses(licenseModule)
    }

    /**
     * Holds the semaphore for the whole check-and-recover sequence, so concurrent recoveries and
     * certificate updates cannot interleave.
     */
    override suspend fun recoveryLicense(promoCode: String, licenseModule: LicenseModule): LicenseTaskEndStatus {
        return withContext(dispatcherProvider.io) {
            licenseSemaphore.acquire()
            try {
                val promoCodeLicenseModule = LicenseDependencyHolder
                    .getLicenseUtils()
                    .getLicenseModuleByPromocode(promoCode)
                // A promo code that maps to a different module is rejected before any network
                // access.
                if (licenseModule != promoCodeLicenseModule) {
                    return@withContext LicenseTaskEndStatus.ERROR_PROMOCODE
                }
                if (!UtilsDependencyHolder.network().isNetworkAvailable()) {
                    return@withContext LicenseTaskEndStatus.ERROR_NO_INTERNET_CONNECTION
                }

                // The permit is still held here, so a certificate update cannot start until this
                // returns.
                val licenseTaskResult = LicenseDependencyHolder
                    .getLicenseTasks()
                    .recoveryLicense(promoCode)
                var licenseTaskEndStatus = licenseTaskResult.data
                // When the server does not know the promo code, every stored license of this
                // module carrying that promo code is deleted locally.
                if (licenseTaskEndStatus == LicenseTaskEndStatus.ERROR_LICENSE_NOT_FOUND) {
                    val licenses = getAllLicenseData(licenseModule)
                    for (licenseData in licenses) {
                        if (licenseData.promoCode == promoCode) {
                            LicenseDependencyHolder
                                .getLicenseEngine()
                                .cleanLicense(licenseData.licenseCode, licenseModule)
                        }
                    }
                    licenseTaskEndStatus = LicenseTaskEndStatus.ERROR_LICENSE_NOT_FOUND
                }

                return@withContext licenseTaskEndStatus
            } finally {
                licenseSemaphore.release()
            }
        }
    }

    override fun recoveryLicense(
        promoCode: String,
        licenseModule: LicenseModule,
        listener: OnLicenseTaskEndListener
    ) {
        // Each call creates a new scope that is not tied to any lifecycle; the listener runs on
        // the main dispatcher once the suspend form returns.
        CoroutineScope(dispatcherProvider.main).launch {
            val status = recoveryLicense(promoCode, licenseModule)
            listener.onLicenseTaskEnd(status)
        }
    }

    @Throws(InterruptedException::class)
    override fun blockingRecoveryLicense(promoCode: String, licenseModule: LicenseModule): LicenseTaskEndStatus {
        // Blocks the calling thread until the recovery, including its network call, has finished.
        return runBlocking(dispatcherProvider.io) {
            recoveryLicense(promoCode, licenseModule)
        }
    }

    override suspend fun updateUserNote(
        usernote: String,
        licenseCode: String,
        licenseModule: LicenseModule
    ): LicenseTaskEndStatus {
        return withContext(dispatcherProvider.io) {
            // Runs without the semaphore and returns the task's status unchanged.
            return@withContext LicenseDependencyHolder.getLicenseTasks().updateUserNote(licenseCode, usernote).data
        }
    }

    override fun updateUserNote(
        usernote: String,
        licenseCode: String,
        licenseModule: LicenseModule,
        listener: OnLicenseTaskEndListener
    ) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onLicenseTaskEnd(updateUserNote(usernote, licenseCode, licenseModule))
        }
    }

    override suspend fun updateCertificate(
        requireLicenseData: RequireLicenseData,
        licenseData: LicenseData
    ): LicenseTaskEndStatus {
        // Checks run in order: network, certificate validity, then promo code match; the first
        // failing check sets the returned status, and nothing is sent to the server.
        return withContext(dispatcherProvider.io) {
            licenseSemaphore.acquire()
            try {
                if (!UtilsDependencyHolder.network().isNetworkAvailable()) {
                    return@withContext LicenseTaskEndStatus.ERROR_NO_INTERNET_CONNECTION
                }

                if (!requireLicenseData.hasValidCertificate()) {
                    return@withContext LicenseTaskEndStatus.ERROR_CERTIFICATE_INVALID
                }
                if (requireLicenseData.promoCode != licenseData.promoCode) {
                    return@withContext LicenseTaskEndStatus.ERROR_PROMOCODE
                }

                // The status of this update is not used; the caller receives the status of the
                // recovery below.
                LicenseDependencyHolder
                    .getLicenseTasks()
                    .updateCertificate(licenseData, requireLicenseData.certificate)

                // Calls the task directly instead of this class's recoveryLicense, which would try
                // to acquire the permit this coroutine already holds and would suspend forever.
                val status = LicenseDependencyHolder
                    .getLicenseTasks()
                    .recoveryLicense(licenseData.promoCode)
                    .data

                return@withContext status
            } finally {
                licenseSemaphore.release()
            }
        }
    }

    override fun updateCertificate(
        afgcLicenseString: String,
        licenseData: LicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        // The promo code is parsed at once on the caller's thread; on failure the listener is
        // called directly with ERROR_LICENSE_DATA_NOT_VALID, and no coroutine is launched.
        val requireLicenseData = RequireLicenseData()
        val promoCodeResult = requireLicenseData.setPromoCodeFromLicenseString(afgcLicenseString)

        if (promoCodeResult == RequireLicenseData.PromoCodeFromLicenseResult.OK) {
            CoroutineScope(dispatcherProvider.main).launch {
                listener.onLicenseTaskEnd(updateCertificate(requireLicenseData, licenseData))
            }
        } else {
            listener.onLicenseTaskEnd(LicenseTaskEndStatus.ERROR_LICENSE_DATA_NOT_VALID)
        }
    }

    override fun updateCertificate(
        afgcLicenseFile: File,
        licenseData: LicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        val requireLicenseData = RequireLicenseData()
        // Parsing happens on the caller's thread; on success it goes through the
        // RequireLicenseData listener overload below.
        val promoCodeResult = requireLicenseData.setPromoCodeFromLicenseFile(afgcLicenseFile)

        if (promoCodeResult == RequireLicenseData.PromoCodeFromLicenseResult.OK) {
            updateCertificate(requireLicenseData, licenseData, listener)
        } else {
            listener.onLicenseTaskEnd(LicenseTaskEndStatus.ERROR_LICENSE_DATA_NOT_VALID)
        }
    }

    override fun updateCertificate(
        requireLicenseData: RequireLicenseData,
        licenseData: LicenseData,
        listener: OnLicenseTaskEndListener
    ) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onLicenseTaskEnd(updateCertificate(requireLicenseData, licenseData))
        }
    }

    override suspend fun requireLicense(
        requireLicenseData: RequireLicenseData,
        licenseModule: LicenseModule
    ): LicenseTaskEndStatus {
        return withContext(dispatcherProvider.io) {
            // Runs without the semaphore; licenseModule is not passed to the task.
            val status = LicenseDependencyHolder.getLicenseTasks().requireLicense(requireLicenseData).data
            return@withContext status
        }
    }

    override fun requireLicense(
        requireLicenseData: RequireLicenseData,
        licenseModule: LicenseModule,
        listener: OnLicenseTaskEndListener
    ) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onLicenseTaskEnd(requireLicense(requireLicenseData, licenseModule))
        }
    }

    /**
     * An empty license never needs recovery. Otherwise the elapsed time decides first: with the
     * default 604800000 ms, an elapsed value of 604800001 needs recovery and 604800000 does not,
     * unless the signing certificate has expired.
     */
    fun recoveryRequired(ld: LicenseData): Boolean {
        if (!ld.isEmpty) {
            if (ld.getPassedMilliseconds() > checkPeriod) {
                return true
            } else if (ld.isSigningCertificateExpired) {
                return true
            }
        }

        return false
    }

    override suspend fun selectLicense(licenseData: LicenseData, licenseModule: LicenseModule): Boolean {
        return withContext(dispatcherProvider.io) {
            // Replaces any earlier selection for the module without checking the license, and
            // always reports true.
            selectedMap.put(licenseModule, licenseData)
            return@withContext true
        }
    }

    override fun resetSelectedLicense(licenseModule: LicenseModule) {
        selectedMap.remove(licenseModule)
    }

    override fun selectLicense(licenseData: LicenseData, licenseModule: LicenseModule, listener: OnSelectLicenseListener) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(selectLicense(licenseData, licenseModule))
        }
    }

    override fun getLicenseData(licenseModule: LicenseModule, listener: OnReadLicenseEndListener) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(getLicenseData(licenseModule))
        }
    }

    /**
     * Never returns null: without a selection the result is a fresh empty LicenseData.
     */
    override suspend fun getLicenseData(licenseModule: LicenseModule): LicenseData {
        return withContext(dispatcherProvider.io) {
            val selected = selectedMap[licenseModule]
            if (selected != null) {
                return@withContext selected
            }

            return@withContext LicenseData()
        }
    }

    override fun getLicenseData(promoCode: String, licenseModule: LicenseModule, listener: OnReadLicenseEndListener) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(getLicenseData(promoCode, licenseModule))
        }
    }

    /**
     * Scans the engine's codes in order and returns the first non-test license with this promo
     * code; a test license with a matching promo code is skipped.
     */
    override suspend fun getLicenseData(promoCode: String, licenseModule: LicenseModule): LicenseData {
        return withContext(dispatcherProvider.io) {
            val licensesCode = LicenseDependencyHolder.getLicenseEngine()
                .getLicenseCodes(licenseModule)

            for (licenseCode in licensesCode) {
                val license = readLicenseData(licenseCode, licenseModule)
                if (!license.isTest && license.promoCode == promoCode) {
                    return@withContext license
                }
            }

            return@withContext LicenseData()
        }
    }

    override fun getSelectableLicenseData(licenseModule: LicenseModule, listener: OnReadLicensesEndListener) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(getSelectableLicenseData(licenseModule))
        }
    }

    override suspend fun getSelectableLicenseData(licenseModule: LicenseModule): List<LicenseData> {
        val selectableLicenseData = getAllLicenseData(licenseModule)
        // Only whether a non-test license exists matters. For [test A, real B] the result is [B];
        // for [test A, test C] both are kept.
        val lastNotTest = selectableLicenseData.findLast { licenseData ->
            !licenseData.isTest
        }

        /*
            Filter out test licenses if there's a non-test one
         */
        return selectableLicenseData.filter { licenseData ->
            !licenseData.isTest || lastNotTest == null
        }
    }

    override fun getAllLicenseData(licenseModule: LicenseModule, listener: OnReadLicensesEndListener) {
        CoroutineScope(dispatcherProvider.main).launch {
            listener.onEnd(getAllLicenseData(licenseModule))
        }
    }

    /**
     * Can trigger network recoveries and local deletions, so reading the list also refreshes stale
     * licenses.
     */
    override suspend fun getAllLicenseData(licenseModule: LicenseModule): List<LicenseData> {
        return withContext(dispatcherProvider.io) {
            val items = arrayListOf<LicenseData>()

            for (license in readAllLicenseData(licenseModule)) {
                var licenseData = license
                if (recoveryRequired(licenseData)) {
                    // A license without a promo code gets one derived from its machineID, so
                    // recovery can still be asked for.
                    val promoCode = if (licenseData.promoCode.isEmpty()) {
                        LicensePurchaseUtils.getPurchasePromoCodeFromMachineID(licenseData.machineID)
                    } else {
                        licenseData.promoCode
                    }
                    recoveryLicense(promoCode, licenseModule)
                    // The status of the recovery is ignored; the license is read again so that
                    // whatever the recovery stored, or an empty result if it was deleted, takes
                    // its place.
                    licenseData = readLicenseData(licenseData.licenseCode, licenseModule)
                }
                if (!licenseData.isEmpty) {
                    items.add(licenseData)
                }
            }

            return@withContext items
        }
    }

    override fun getObservableLicenseData(licenseModule: LicenseModule): LiveData<LicenseData> {
        // The liveData builder emits a single value when it first becomes active; later selections
        // are not pushed to observers.
        return liveData {
            emit(getLicenseData(licenseModule))
        }
    }

    @Deprecated(
        message = "Only for backward compatibility, use async version",
        replaceWith = ReplaceWith(expression = "getLicenseData(listener)")
    )
    /**
     * Blocks the calling thread until the read finishes.
     */
    override fun blockingGetLicenseData(licenseModule: LicenseModule): LicenseData {
        return runBlocking(dispatcherProvider.io) {
            getLicenseData(licenseModule)
        }
    }

    /*
        Private methods
     */

    private suspend fun readLicenseData(licenseCodeB64: String, licenseModule: LicenseModule): LicenseData {
        // Reads the license stored under the new serial. A JSONException routes to the old-serial
        // migration, any other exception gives an empty LicenseData, and so does an empty JSON
        // string.
        val licenseJson = LicenseDependencyHolder
            .getLicenseEngine()
            .getMultiLicense(licenseCodeB64, SerialType.NEW_SERIAL, licenseModule)
        if (licenseJson.isNotEmpty()) {
            try {
                val licenseData = LicenseData(licenseJson)
                // Fills in and saves the signing certificate end date before the license is
                // returned.
                writeSigningCertEndDateIfEmpty(licenseData, SerialType.NEW_SERIAL, licenseModule)

                return licenseData
            } catch (e: JSONException) {
                /*
                    Not readable with the new serial: migrate the license stored with the old one
                 */
                return migrateLicenseToAndroidIDIfRequired(licenseCodeB64, licenseModule)
            } catch (_: Exception) {}
        }

        return LicenseData()
    }

    private suspend fun readAllLicenseData(licenseModule: LicenseModule): List<LicenseData> {
        val certificatesB64 = LicenseDependencyHolder
            .getLicenseEngine()
            .getLicenseCodes(licenseModule)

        val items: MutableList<LicenseData> = arrayListOf()
        for (certificateB64 in certificatesB64) {
            val license = readLicenseData(certificateB64, licenseModule)
            if (!license.isEmpty) {
                items.add(license)
            }
        }

        return items
    }

    fun writeSigningCertEndDateIfEmpty(ld: LicenseData, serialType: SerialType, licenseModule: LicenseModule) {
        // Works only when no end date is stored (zero or negative). A null date from the
        // certificate reader is stored as 0, so the next read tries again.
        if (ld.getSigningCertificateEndDate() <= 0L) {
            val cert = LicenseDependencyHolder
                .getLicenseEngine()
                .getMultiCertificate(ld.licenseCode, serialType, licenseModule)

                // The certificate password comes from getCertPWD in the companion.
                val certEndDate = UtilsDependencyHolder
                    .certInfoProvider()
                    .getCertEndDateFromB64P12(cert, Companion.getCertPWD())

                ld.setSigningCertificateEndDate(certEndDate?.time ?: 0L)

                // A JSONException while saving is swallowed, so the in-memory date stays set even
                // though it was not persisted.
                try {
                    LicenseDependencyHolder
                        .getLicenseEngine()
                        .saveMultiLicenseFile(ld.licenseCode, ld.toJsonString(), serialType, licenseModule)
                } catch (e: JSONException) {
                    // Signing certificate end date not saved
                }
        }
    }

    /**
     * Reads the license stored under the old serial and asks the server to move it to the new
     * device identifier; the result depends on the task's status.
     */
    private suspend fun migrateLicenseToAndroidIDIfRequired(licenseB64: String, licenseModule: LicenseModule): LicenseData {
        // Unreadable old-serial data gives an empty LicenseData, which callers drop.
        var ret = readOldSerialLicenseData(licenseB64, licenseModule)
            ?: return LicenseData()

        val deviceIds = if (ret.promoCode.isEmpty()) {
            LicensePurchaseUtils.getPurchasePromoCodeFromMachineID(ret.machineID)
        } else {
            ret.promoCode
        }

        // Without a network the server is not called, and the result is treated as
        // ERROR_NO_INTERNET_CONNECTION, so the license stays on the old serial.
        val migrationTaskResult = if (!UtilsDependencyHolder.network().isNetworkAvailable()) {
            LicenseTaskResult.Success(LicenseTaskEndStatus.ERROR_NO_INTERNET_CONNECTION)
        } else {
            LicenseDependencyHolder
                .getLicenseTasks()
                .migrateAndroidId(ret.licenseCode, deviceIds)
        }

        try {
            when (migrationTaskResult.data) {
                // On success the machineID is recomputed by the engine for the new serial from the
                // same promo code.
                LicenseTaskEndStatus.OK -> {
                    /*
                        Migration done: set new serial type and machineID
                    */
                    ret.machineID = LicenseDependencyHolder
                        .getLicenseEngine()
                        .getMachineId(deviceIds, SerialType.NEW_SERIAL)
                    ret.setSerialType(SerialType.NEW_SERIAL)
                }

                LicenseTaskEndStatus.ERROR_NO_INTERNET_CONNECTION,
                LicenseTaskEndStatus.ERROR_SERVER -> {
                    /*
                        Keep the old serial
                    */
                    ret.setSerialType(SerialType.OLD_SERIAL)
                }

                // The server already has the new identifier: the new-serial machine ID is computed
                // only for the log line below, and the license stays on the old serial.
                LicenseTaskEndStatus.ERROR_MIGRATION_NEW_ID_ALREADY_PRESENT -> {
                    val newSerialNumber = LicenseDependencyHolder
                        .getLicenseEngine()
                        .getMachineId(deviceIds, SerialType.NEW_SERIAL)

                    // The log message is a decoded prefix followed by the new-serial machine ID.
                    val newSerialNumberString = decodeShift(
                        Color.blue(0).toByte(),
                        1419535421 - AndroidCharacter.getMirror('0').code,
                        -704307775 - Gravity.getAbsoluteGravity(0, 0),
                        TextUtils.indexOf("", "", 0) + 6,
                        (TextUtils.getOffsetBefore("", 0) - 13).toShort()
                    ).intern() + newSerialNumber
                    // The log tag is produced by decodeChars.
                    Log.e(decodeChars("", intArrayOf(), false).intern(), newSerialNumberString)

                    // New serial already present: keep the old serial
                    ret.setSerialType(SerialType.OLD_SERIAL)
                }

                else -> {
                    // Any other status drops the license by returning an empty LicenseData.
                    ret = LicenseData()
                }
            }
        } catch (_: ExecutionException) {
            // An ExecutionException raised while handling the result also gives an empty
            // LicenseData.
            ret = LicenseData()
        }

        return ret
    }

    /*
        Set context
     */

    private fun setContext(context: Context) {}

    /*
        Companion Object
     */

    companion object {
        // One week in milliseconds
        const val MAX_CHECK_PERIOD = 604800000L

        // Tables and keys of the encoded strings
        private const val CHAR_BASE = -1419535289
        private const val LENGTH_BASE = 68
        private const val OFFSET_BASE = 704307818
        private const val XOR_KEY = -2547719592299191691L
        /**
         * decodeShift reads from encodedBytes when it is non-null and from encodedShorts
         * otherwise.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val encodedChars = charArrayOf()

        /**
         * Created once, when the companion is initialized; getInstance only fills in its
         * dependencies.
         */
        private val mLicense = BaseLicenseImpl()

        @JvmStatic
        fun getInstance(): BaseLicenseImpl {
            // Runs on every call, so the dispatcher provider is set again each time the instance
            // is fetched.
            mLicense.setContext(DalnedorSdk.context())
            mLicense.dispatcherProvider = UtilsDependencyHolder.getCoroutineDispatcherProvider()

            return mLicense
        }

        @JvmStatic
        fun getMachineID(promoCode: String): String {
            // The engine derives the new-serial machine ID from the promo code.
            return LicenseDependencyHolder
                .getLicenseEngine()
                .getMachineId(promoCode, SerialType.NEW_SERIAL)
        }

        /**
         * Decoded again on each call and interned; the result is the password given to the
         * certificate reader in writeSigningCertEndDateIfEmpty.
         */
        private fun getCertPWD(): String {
            return decodeXor("", 33329 - TextUtils.getOffsetBefore("", 0)).intern()
        }

        /**
         * Returns null only on a JSONException so the caller can fall back to an empty license;
         * other exceptions propagate to the caller.
         */
        private fun readOldSerialLicenseData(licenseCodeB64: String, licenseModule: LicenseModule): LicenseData? {
            val licenseJson = LicenseDependencyHolder
                .getLicenseEngine()
                .getMultiLicense(licenseCodeB64, SerialType.OLD_SERIAL, licenseModule)

            try {
                return LicenseData(licenseJson)
            } catch (_: JSONException) {}

            return null
        }

        // Decodes a string from the byte (or short) table, each char relative to the previous one
        private fun decodeShift(key: Byte, charOffset: Int, position: Int, lengthOffset: Int, delta: Short): String {
            // The decoder's working variables live in the shared ShiftDecoderState object, so
            // every call holds its lock for the whole decode.
            synchronized(ShiftDecoderState.lock) {
                val builder = StringBuilder()
                var length = lengthOffset + LENGTH_BASE
                // When lengthOffset + LENGTH_BASE is exactly -1, the real length is read from the
                // table at OFFSET_BASE + position, and lengthFromTable moves the start index by
                // one.
                val lengthFromTable = if (length == -1) 1 else 0
                if (lengthFromTable != 0) {
                    val bytes = encodedBytes
                    length = if (bytes != null) {
                        (bytes[OFFSET_BASE + position] + LENGTH_BASE).toByte().toInt()
                    } else {
                        (encodedShorts!![OFFSET_BASE + position] + LENGTH_BASE).toShort().toInt()
                    }
                }
                // A length of zero or less gives an empty string.
                if (length > 0) {
                    // The table is read backwards, starting at the last entry of this string.
                    ShiftDecoderState.index = position + length - 2 + OFFSET_BASE + lengthFromTable
                    ShiftDecoderState.key = key.toInt()
                    // The first char comes from charOffset alone; each later one is the previous
                    // char plus ((entry + delta) truncated, xor key). For example, previous 'A'
                    // (65), entry + delta = 3 and key 1 give 3 xor 1 = 2, so the next char is 'C'.
                    ShiftDecoderState.current = (charOffset + CHAR_BASE).toChar()
                    builder.append(ShiftDecoderState.current)
                    ShiftDecoderState.previous = ShiftDecoderState.current
                    ShiftDecoderState.count = 1
                    while (ShiftDecoderState.count < length) {
                        val bytes = encodedBytes
                        if (bytes != null) {
                            val value = bytes[ShiftDecoderState.index--]
                            ShiftDecoderState.current = (ShiftDecoderState.previous.code
                                    + ((value + delta).toByte().toInt() xor ShiftDecoderState.key)).toChar()
                        } else {
                            val value = encodedShorts!![ShiftDecoderState.index--]
                            ShiftDecoderState.current = (ShiftDecoderState.previous.code
                                    + ((value + delta).toShort().toInt() xor ShiftDecoderState.key)).toChar()
                        }
                        builder.append(ShiftDecoderState.current)
                        ShiftDecoderState.previous = ShiftDecoderState.current
                        ShiftDecoderState.count++
                    }
                }
                return builder.toString()
            }
        }

        // Decodes a string from the char table: params are start, length, shift and rotation
        private fun decodeChars(text: String?, params: IntArray, reverse: Boolean): String {
            val bytes = text?.toByteArray(charset(""))
            // Shares its index through CharDecoderState, so the lock is held for every step.
            synchronized(CharDecoderState.lock) {
                // params must hold at least four values: start, length, shift and rotation, in
                // that order.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                // Copies length chars from encodedChars starting at start; a range outside the
                // table throws IndexOutOfBoundsException.
                System.arraycopy(encodedChars, start, chars, 0, length)
                // With text, each char becomes twice the stored char, plus 1 when the matching
                // text byte is 1, minus the previously decoded char.
                if (bytes != null) {
                    val decoded = CharArray(length)
                    CharDecoderState.index = 0
                    var previous = '\u0000'
                    while (CharDecoderState.index < length) {
                        if (bytes[CharDecoderState.index].toInt() == 1) {
                            decoded[CharDecoderState.index] =
                                ((chars[CharDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[CharDecoderState.index] =
                                ((chars[CharDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[CharDecoderState.index]
                        CharDecoderState.index++
                    }
                    chars = decoded
                }
                // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab", since
                // copy[0..1] goes to the end and copy[2..4] to the front.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
                // Reversal runs after rotation and before the shift, so the order of these steps
                // decides the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1]
                        CharDecoderState.index++
                    }
                    chars = reversed
                }
                // Subtracts shift from every char, for example 'e' (101) with shift 4 gives 'a'
                // (97).
                if (shift > 0) {
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        chars[CharDecoderState.index] = (chars[CharDecoderState.index].code - params[2]).toChar()
                        CharDecoderState.index++
                    }
                }
                return String(chars)
            }
        }

        // Decodes a string xored with its position and the key
        private fun decodeXor(text: String?, step: Int): String {
            val chars = text?.toCharArray()
            // Holds XorDecoderState's lock because step and index are shared fields; a null text
            // throws NullPointerException at the !! below.
            synchronized(XorDecoderState.lock) {
                XorDecoderState.step = step
                val decoded = CharArray(chars!!.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < chars.size) {
                    // Each char is xored with index * step, then with XOR_KEY as a Long, and only
                    // the low 16 bits are kept as the Char; at index 0 only the key changes the
                    // char.
                    decoded[XorDecoderState.index] = ((chars[XorDecoderState.index].code
                            xor (XorDecoderState.index * XorDecoderState.step)).toLong() xor XOR_KEY).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(decoded)
            }
        }

    }

}
