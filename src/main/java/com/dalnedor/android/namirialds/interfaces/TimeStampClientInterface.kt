/*
 * Abstracts the timestamp server client. getTimeStamp returns raw bytes for content of a given
 * TimeStampType, while getTimeStampResponse returns the parsed TSP response for content and a hash
 * algorithm OID. Both take the server URL and credentials as nullable strings.
 */
package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.TimeStampType
import com.dalnedor.android.namirialds.exceptions.UnauthorizedException

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException

import org.spongycastle.cms.CMSException
import org.spongycastle.tsp.TSPException
import org.spongycastle.tsp.TimeStampResponse

internal interface TimeStampClientInterface {
    /**
     * Only getTimeStamp also declares CMSException, while UnauthorizedException appears on both
     * methods.
     */
    @Throws(NoSuchAlgorithmException::class, IOException::class, GeneralSecurityException::class, TSPException::class,
        UnauthorizedException::class, CMSException::class)
    /**
     * The result is nullable, so callers must handle a missing timestamp.
     */
    fun getTimeStamp(url: String?, username: String?,
                     password: String?, content: ByteArray?,
                     type: TimeStampType?
    ): ByteArray?

    @Throws(NoSuchAlgorithmException::class, IOException::class, GeneralSecurityException::class, TSPException::class,
        UnauthorizedException::class)
    /**
     * Returns the whole TSP response; algoOID names the hash algorithm, for example SHA-256's OID
     * as passed by RemoteDalnedorTimestampPDFHandler.
     */
    fun getTimeStampResponse(url: String?, username: String?,
                             password: String?, algoOID: String, content: ByteArray?
    ): TimeStampResponse
}
