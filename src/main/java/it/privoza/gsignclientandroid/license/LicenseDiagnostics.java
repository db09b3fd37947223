package it.privoza.gsignclientandroid.license;

import com.dalnedor.android.license.LicenseData;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Crea uno snapshot diagnostico della licenza.
 */
public final class LicenseDiagnostics {
    private LicenseDiagnostics() {
        // Utility class
    }

    /**
     * Compone un testo diagnostico limitato.
     *
     * @param value Valore da scrivere in diagnostica.
     * @return Testo renderizzato su una riga.
     */
    public static String text(Object value) {
        if (value == null) {
            return "<null>";
        }
        String text = String.valueOf(value)
                .replace('\n', ' ')
                .replace('\r', ' ');
        return text.length() > 300 ? text.substring(0, 300) + "..." : text;
    }

    /**
     * Legge un valore senza propagare eccezioni dell'SDK.
     *
     * @param getter Operazione da diagnosticare.
     * @return Valore testuale oppure marcatore di errore.
     */
    public static String safe(Supplier<?> getter) {
        try {
            return text(getter.get());
        } catch (Exception exception) {
            return "<getter fallito: " + exception.getClass().getSimpleName() + ">";
        }
    }

    /**
     * Crea uno snapshot dell'oggetto licenza.
     *
     * @param licenseData Dati licenza restituiti dall'SDK.
     * @return Riepilogo diagnostico.
     */
    public static String snapshot(LicenseData licenseData) {
        if (licenseData == null) {
            return "LicenseData=NULL";
        }
        return "empty=" + safe(licenseData::isEmpty)
                + "; promo=" + safe(licenseData::getPromoCode)
                + "; seriale=" + safe(licenseData::getLicenseCode)
                + "; machineIdDalnedor=" + safe(licenseData::getMachineID)
                + "; test=" + safe(licenseData::isTest)
                + "; demo=" + safe(licenseData::isDemo)
                + "; frozen=" + safe(licenseData::isFrozen)
                + "; expired=" + safe(licenseData::isExpired)
                + "; signingCertificateExpired=" + safe(licenseData::isSigningCertificateExpired)
                + "; scadenzaLicenza=" + safe(licenseData::getExpireDate)
                + "; modulo=" + safe(licenseData::getLicenseModule);
    }

    /**
     * Calcola un fingerprint diagnostico dei byte indicati.
     *
     * @param machineId Byte da cui calcolare il fingerprint.
     * @return SHA-256 esadecimale, oppure marcatore di errore.
     */
    public static String fingerprint(byte[] machineId) {
        if (machineId == null) {
            return "<null>";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(machineId);
            StringBuilder result = new StringBuilder();
            for (byte value : digest) {
                // The mask yields an unsigned 0..255 value, so every byte prints as two digits: -1
                // gives "ff". The 32-byte digest becomes 64 hex characters. Locale.ROOT keeps the
                // digits ASCII on every device locale.
                result.append(String.format(Locale.ROOT, "%02x", value & 0xff));
            }
            return result.toString();
        } catch (Exception ignored) {
            return "<SHA-256 non disponibile>";
        }
    }
}
