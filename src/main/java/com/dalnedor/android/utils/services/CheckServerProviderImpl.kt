/*
 * Decides whether a server certificate chain is accepted, throwing CertificateException at the
 * first stage that fails. checkServerTrusted first needs any one trust manager (the platform
 * defaults, then RootCaTrustManager) to accept the chain. It then orders the chain with sortChain
 * and checks the leaf's subject alternative names against the hostname through
 * checkCertificateHostname. Finally, the root must verify against an issuer from
 * getAvailableIssuers whose serial appears in rootCaSerials.
 */
package com.dalnedor.android.utils.services

import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Security

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Principal
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import java.security.cert.CertificateException

internal object CheckServerProviderImpl : CheckServerProvider {

    /**
     * Checks if a given server's chain of certificates is trusted.
     *
     * @param chain The chain of certificates presented by the server.
     * @param authType The key exchange algorithm used.
     * @param hostname The hostname requested.
     * @param rootCaSerials The list of root CA serials.
     * @throws IllegalArgumentException If the chain is null or empty or authType is null.
     * @throws CertificateException If the chain of certificates, the hostname or the root could not be verified.
     */
    @Throws(CertificateException::class, IllegalStateException::class, CertificateParsingException::class)
    override fun checkServerTrusted(
        chain: Array<X509Certificate>?,
        authType: String?,
        hostname: String,
        rootCaSerials: List<String>
    ) {
        // Rejecting null or empty input here means the later first() and last() calls always run
        // on a non-empty sorted chain.
        if (chain == null || chain.isEmpty() || authType == null) {
            throw IllegalArgumentException("Invalid certificate chain")
        }

        val factory = TrustManagerFactory.getInstance("X509")
        // A null KeyStore makes the factory use the platform's default trusted CA store.
        factory.init(null as KeyStore?)
        val trustManagers = factory.getTrustManagers()

        var checked: Boolean = false

        // RootCaTrustManager is appended last, so it decides only when every platform trust
        // manager has rejected the chain.
        val tmArray = trustManagers + RootCaTrustManager(DalnedorSdk.context())

        for (trustManager in tmArray) {
            // Any exception, including a failed cast, counts as a rejection; the first manager
            // that accepts ends the loop.
            try {
                (trustManager as X509TrustManager).checkServerTrusted(chain, authType)
                checked = true
                break
            } catch (e: Exception) {
                // Rejected by this trust manager; try the next one.
            }
        }

        if (!checked) {
            throw CertificateException("untrusted server")
        }

        var rootCert: X509Certificate? = null
        var endCert: X509Certificate? = null

        // After sorting, the first entry is the leaf and the last entry is the root.
        val tmpSortedChain = sortChain(chain)
        rootCert = tmpSortedChain.last()
        endCert = tmpSortedChain.first()

        if (!checkCertificateHostname(
                hostCert = endCert,
                hostname = hostname
            )
        ) {
            throw CertificateException("Invalid hostname")
        }

        var rootFound: X509Certificate? = null
        val candidates = getAvailableIssuers()
        for (c in candidates) {
            try {
                // verify throws unless c's key signed rootCert, which moves on to the next
                // candidate. The serial is rendered as lowercase hex without leading zeros and
                // then uppercased: serial 0x0AB1 becomes "ab1", then "AB1". Listed serials must
                // match that form.
                rootCert!!.verify(c.publicKey)
                val serialNumber = c.serialNumber.toString(16)
                if (rootCaSerials.contains(serialNumber.uppercase())) {
                    rootFound = c
                    break
                }
            } catch (e: Exception) {
                // Not the issuer of the root certificate; try the next candidate.
            }
        }

        if (rootFound == null) {
            throw CertificateException("Untrusted server root")
        }
    }

    @Throws(CertificateParsingException::class)
    override fun checkCertificateHostname(hostCert: X509Certificate, hostname: String): Boolean {
        val security: Security = UtilsDependencyHolder.security()
        // A certificate without subject alternative names never matches.
        val subjectAlternativeNames = hostCert.subjectAlternativeNames ?: return false

        for (entry in subjectAlternativeNames) {
            // Each entry is a [type, value] list; only String values such as DNS names are
            // compared, and other values are skipped.
            if (entry.size >= 2 && entry[1] is String) {
                if (security.verifyHostname(entry[1] as String, hostname)) {
                    return true
                }
            }
        }
        return false
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    fun getAvailableIssuers(): Array<X509Certificate> {
        // Only the first default trust manager's accepted issuers are used, combined with the
        // certificates returned by RootCa.rootCa.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        var trustManagers = trustManagerFactory.trustManagers
        val x509TrustManager = trustManagers[0] as X509TrustManager
        return x509TrustManager.acceptedIssuers + RootCa.rootCa(DalnedorSdk.context())
    }

    fun sortChain(chain: Array<X509Certificate>): ArrayList<X509Certificate> {
        val myChain = chain.toCollection(ArrayList())
        val sortedChain = ArrayList<X509Certificate>()
        if (!myChain.isEmpty()) {
            val firstNode = myChain[0]
            myChain.remove(firstNode)
            sortedChain.add(firstNode)
            var issuerDN: Principal = firstNode.issuerDN
            var subjectDN: Principal = firstNode.subjectDN
            while (!myChain.isEmpty()) {
                val tmpArray = ArrayList<X509Certificate>()
                tmpArray.addAll(myChain)
                for (node in tmpArray) {
                    if (node.issuerDN == subjectDN) {
                        sortedChain.add(0, node)
                        subjectDN = node.subjectDN
                    } else if (node.subjectDN == issuerDN) {
                        sortedChain.add(node)
                        issuerDN = node.issuerDN
                    }
                    myChain.remove(node)
                }
            }
        }
        return sortedChain
    }
}
