/*
 * Checks a server's certificate chain link by link, then against the roots RootCa gives for the
 * context, read once at construction. Each certificate must be within its validity period, name
 * the next as issuer and be signed by the next one's key. The last one must be signed by a root
 * whose subject is its issuer. Client chains are always refused.
 */
package com.dalnedor.android.utils.services;

import android.content.Context;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Trusts a server chain that ends at one of the SDK's bundled root certificates (RootCa). */
class RootCaTrustManager implements X509TrustManager {
    private final X509Certificate[] roots;

    RootCaTrustManager(Context context) {
        roots = RootCa.rootCa(context);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates are not accepted");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With [leaf, intermediate], step 0 checks the leaf's dates, that its issuer is the
        // intermediate's subject, and its signature. Step 1 only checks the intermediate's dates.
        for (int i = 0; i < chain.length; i++) {
            chain[i].checkValidity();
            if (i + 1 < chain.length) {
                X509Certificate issuer = chain[i + 1];
                if (!issuer.getSubjectX500Principal().equals(chain[i].getIssuerX500Principal())) {
                    throw new CertificateException("Broken certificate chain at " + chain[i].getSubjectX500Principal());
                }
                try {
                    chain[i].verify(issuer.getPublicKey());
                } catch (Exception e) {
                    throw new CertificateException(e);
                }
            }
        }
        X509Certificate last = chain[chain.length - 1];
        // The first root whose subject matches decides: a failed signature throws at once, without
        // trying another root of the same name.
        for (X509Certificate root : roots) {
            if (root.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
                try {
                    last.verify(root.getPublicKey());
                    return;
                } catch (Exception e) {
                    throw new CertificateException(e);
                }
            }
        }
        throw new CertificateException("No bundled root CA issued " + last.getIssuerX500Principal());
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return roots;
    }
}
