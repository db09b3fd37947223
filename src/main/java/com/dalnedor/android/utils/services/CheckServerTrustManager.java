/*
 * Delegates server-certificate checking to a CheckServerProvider. Each check passes the chain, the
 * auth type, the host fixed at construction and the root CA serial from CAConstants, and the
 * provider decides by returning or throwing.
 */
package com.dalnedor.android.utils.services;

import android.content.Context;

import com.dalnedor.android.utils.interfaces.CheckServerProvider;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Class for custom x509 certificate directly delivered to CheckServer utility
 */
class CheckServerTrustManager extends RootCaTrustManager {

    private final CheckServerProvider provider;
    private final String host;

    CheckServerTrustManager(Context context, CheckServerProvider provider, String host) {
        super(context);
        this.provider = provider;
        this.host = host;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        provider.checkServerTrusted(chain, authType, host, CAConstants.INSTANCE.getRootCaSerial());
    }
}
