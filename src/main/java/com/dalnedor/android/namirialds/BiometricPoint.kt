package com.dalnedor.android.namirialds

import com.dalnedor.android.namirialpdf.NamDSPDFConstants

/**
 * interval receives the point's eventtime value from BiometricData.
 */
class BiometricPoint(var x: Int = 0, var y: Int = 0, var press: Int = 0, var interval: Int = 0) {

    /**
     * Converts the current object to a string that can be directly used in the
     * 'Points' biometric data field of a BiometricData.
     */
    fun serialize(): String {
        val separator = NamDSPDFConstants.pdfBiometricDataPointPropertySeparator
        // For example, x=10, y=20, press=512, interval=8 gives "10<sep>20<sep>512<sep>8".
        return x.toString()+separator+y+separator+press+separator+interval
    }
}
