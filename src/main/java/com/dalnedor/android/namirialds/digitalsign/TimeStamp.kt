/*
 * Applies a timestamp from a TSA to a file in one of three modes chosen by type, and saves and
 * restores its settings through an Android Bundle. The suspend execute validates the settings,
 * calls the matching NDSAndroid routine on the io dispatcher and wraps the outcome, including any
 * exception, in a TimeStampResponse. The listener overload launches that call from the main
 * dispatcher and hands the response back. PADES_T and PDF stamp the input file in place, while TSD
 * writes to pathOut.
 */
package com.dalnedor.android.namirialds.digitalsign

import android.os.Bundle
import com.dalnedor.android.namirialds.NDSAndroid
import com.dalnedor.android.namirialds.R
import com.dalnedor.android.namirialds.SavableObject
import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.interfaces.ITimeStamp
import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeStamp : SavableObject(), ITimeStamp {
    var tsaUrl: String? = null
    var username: String? = null
    var password: String? = null
    var fieldName: String? = null
    var pathOut: String? = null
    var type: TimeStampType = TimeStampType.TYPE_PADES_T

    var infoAttributes: SignatureInfoAttributes = SignatureInfoAttributes()

    override fun setFromBundle(bundle: Bundle) {
        fieldName = bundle.getString("fieldName")
        // The two casts need the keys written by saveToBundle; a missing key gives null and the
        // cast to a non-null type throws.
        infoAttributes = bundle.getSerializable("infoAttributes") as SignatureInfoAttributes
        type = bundle.getSerializable("type") as TimeStampType
        tsaUrl = bundle.getString("tsaUrl")
        username = bundle.getString("username")
        password = bundle.getString("password")
        pathOut = bundle.getString("pathOut")
    }

    override fun saveToBundle(bundle: Bundle) {
        bundle.apply {
            putString("fieldName", fieldName)
            putSerializable("infoAttributes", infoAttributes)
            putString("tsaUrl", tsaUrl)
            putString("username", username)
            putString("password", password)
            putSerializable("type", type)
            putString("pathOut", pathOut)
        }
    }

    /**
     * Each call creates a new scope on the main dispatcher; the work itself moves to io inside the
     * suspend overload, so onTimeStampEnd is called on main.
     */
    override fun execute(file: String, filePassword: String, listener: OnTimeStampEndListener) {
        val coroutineScope = CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main)
        coroutineScope.launch  {
            val result = execute(file, filePassword)
            listener.onTimeStampEnd(result)
        }
    }

    /**
     * Failures are not thrown to the caller: an Exception from validation or from NDSAndroid is
     * stored in the response, with success left false and outPath null.
     */
    override suspend fun execute(file: String, filePassword: String): TimeStampResponse {
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            var success = false
            var outPath: String? = null
            var exception: Exception? = null
            try {
                validateDataOrThrowException()
                // Validation guarantees that the fields dereferenced with !! in each branch are
                // non-empty; fieldName is checked only for PADES_T and pathOut only for TSD, and
                // PDF needs neither. Any other type leaves success false and outPath null.
                when (type) {
                    TimeStampType.TYPE_PADES_T -> {
                        success = NDSAndroid.timeStampPADEST(file, filePassword, fieldName!!, tsaUrl!!, username!!, password!!)
                        outPath = file
                    }
                    TimeStampType.TYPE_PDF -> {
                        success = NDSAndroid.timeStampPDF(file, filePassword, tsaUrl!!, username!!, password!!, infoAttributes)
                        outPath = file
                    }
                    TimeStampType.TYPE_TSD -> {
                        success = NDSAndroid.timeStampTSD(file, tsaUrl!!, username!!, password!!, pathOut!!)
                        outPath = pathOut
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                exception = e
            }
            TimeStampResponse(success, outPath, exception)
        }
    }

    /**
     * Checks run in a fixed order and only the first problem is reported, as a localized message;
     * for example, a set tsaUrl with empty username and password yields the emptyusername text.
     */
    private fun validateDataOrThrowException() {
        var errorMessage = ""

        if(tsaUrl.isNullOrEmpty()) {
            errorMessage = DalnedorSdk.context().getString(R.string.emptyurl)
        } else if(username.isNullOrEmpty()) {
            errorMessage = DalnedorSdk.context().getString(R.string.emptyusername)
        } else if(password.isNullOrEmpty()) {
            errorMessage = DalnedorSdk.context().getString(R.string.emptypassword)
        } else if(pathOut.isNullOrEmpty() && type == TimeStampType.TYPE_TSD) {
            errorMessage = DalnedorSdk.context().getString(R.string.emptyoutpath)
        } else if(fieldName.isNullOrEmpty() && type == TimeStampType.TYPE_PADES_T) {
            errorMessage = DalnedorSdk.context().getString(R.string.emptyfieldname)
        }

        if(errorMessage.isNotEmpty()) throw Exception(errorMessage)
    }
}
