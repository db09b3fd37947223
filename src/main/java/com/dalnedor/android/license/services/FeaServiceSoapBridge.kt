/*
 * Extends the FEAServicesServiceSoapBinding so that every request carries one extra HTTP header.
 * That header's value is a decoded prefix followed by the unwrapped, URL-safe Base64 of
 * "user:pwd". When pinning is requested, the constructor gets an SSLSocketFactory for the URL's
 * host from BaseBridgeService. createTransport then attaches the current factory to each transport
 * it creates. The header name and prefix are produced by decodeString, which reads the companion
 * character table while holding StringDecoderState.lock.
 */
package com.dalnedor.android.license.services

import android.text.TextUtils
import android.util.Base64
import android.view.ViewConfiguration
import com.dalnedor.android.license.OpenForTesting
import com.dalnedor.android.license.services.wsdl.certificate.FEAServicesServiceSoapBinding
import com.dalnedor.android.namirialfea.license.StringDecoderState
import com.dalnedor.android.utils.services.BaseBridgeService
import com.dalnedor.org.ksoap2.HeaderProperty
import com.dalnedor.org.ksoap2.transport.Transport
import java.net.URL
import javax.net.ssl.SSLSocketFactory
import kotlin.text.Charsets

@OpenForTesting
class FeaServiceSoapBridge @JvmOverloads constructor(url: String, user: String, pwd: String, doCertificatePinning:Boolean = true) : FEAServicesServiceSoapBinding(url){
    /**
     * A null value means createTransport leaves transports unchanged. It is set in init or through
     * socketFactory.
     */
    private var selectedSocketFactory: SSLSocketFactory? = null

    // Decodes the obfuscated string constants of this class through the shared character table.
    private fun decodeString(bytesSource: String?, intSource: IntArray?, charSource: String?, key: Int): String {
        val chars: CharArray? = charSource?.toCharArray()
        val bytes: ByteArray? = bytesSource?.toByteArray(charset(""))
        // The loop index and length are stored in StringDecoderState, so the whole decode holds
        // its lock; otherwise concurrent decodes would overwrite each other's counters.
        return synchronized(StringDecoderState.lock) {
            val table = charTable
            val offset = charOffset
            // The source is picked by the companion flags in the order bytes, chars, ints; with
            // both flags as initialised, the byte path is taken.
            if (useBytes) {
                StringDecoderState.length = bytes!!.size
                val result = CharArray(StringDecoderState.length)
                StringDecoderState.index = 0
                while (StringDecoderState.index < StringDecoderState.length) {
                    // The source is read back to front, and each value is shifted by key to index
                    // the table, then lowered by charOffset. For example, with three source
                    // elements, result[0] comes from the element at index 2.
                    result[StringDecoderState.index] = table[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + key] - offset
                    StringDecoderState.index++
                }
                return@synchronized String(result)
            }
            if (useChars) {
                StringDecoderState.length = chars!!.size
                val result = CharArray(StringDecoderState.length)
                StringDecoderState.index = 0
                while (StringDecoderState.index < StringDecoderState.length) {
                    // This is the same reversal as the byte path, but key is subtracted from each
                    // char code instead of added.
                    result[StringDecoderState.index] = table[chars[StringDecoderState.length - 1 - StringDecoderState.index].code - key] - offset
                    StringDecoderState.index++
                }
                return@synchronized String(result)
            }
            // This is the fallback when neither flag is set, so intSource must be non-null or the
            // !! throws.
            StringDecoderState.length = intSource!!.size
            val result = CharArray(StringDecoderState.length)
            StringDecoderState.index = 0
            while (StringDecoderState.index < StringDecoderState.length) {
                result[StringDecoderState.index] = table[intSource[StringDecoderState.length - 1 - StringDecoderState.index] - key] - offset
                StringDecoderState.index++
            }
            return@synchronized String(result)
        }
    }

    init {
        selectedSocketFactory = null

        // The header value is the decoded prefix plus Base64 of "user:pwd" in UTF-8. NO_WRAP keeps
        // line breaks out of the header, and URL_SAFE uses '-' and '_' in place of '+' and '/'.
        httpHeaders.add(HeaderProperty(decodeString("", null, null, 127 - TextUtils.indexOf("","",0,0)).intern(),
            "${decodeString("", null, null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern()}${Base64.encodeToString("$user:$pwd".toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)}"))

        // Pinning is on by default. When it is off, no factory is set, and createTransport returns
        // transports without one attached.
        if (doCertificatePinning) {
            // URL(url) throws MalformedURLException for an unparseable address, which makes
            // construction fail when pinning is on.
            selectedSocketFactory = BaseBridgeService.initSocketFactory(URL(url).host)
        }
    }

    /**
     * Lets callers replace or clear the factory after construction. The change only affects
     * transports created afterwards, because createTransport reads it each time.
     */
    var socketFactory: SSLSocketFactory?
        get() = selectedSocketFactory
        set(value) {
            selectedSocketFactory = value
        }

    /**
     * Returns null when the superclass does; otherwise addCCA attaches the current factory, if
     * there is one, before the transport is returned.
     */
    override fun createTransport(): Transport? {
        return super.createTransport()?.also {
            socketFactory?.let { itSSLSocketFactory ->
                BaseBridgeService.addCCA(it, itSSLSocketFactory)
            }
        }
    }

    /**
     * These decodeString settings are shared by every instance and read while holding
     * StringDecoderState.lock.
     */
    companion object {
        private var charOffset = 89
        private var useBytes = true
        private var useChars = true
        private var charTable = charArrayOf()
    }
}
