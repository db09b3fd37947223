/*
 * Maps each licence policy state to the id of a localized string resource, so screens can show the
 * operator a message for the current state. It keeps no state and only performs lookups.
 */
package it.privoza.gsignclientandroid.license;

import it.privoza.gsignclientandroid.R;

/**
 * Adattatore di visualizzazione per la policy licenza.
 */
public final class SigningLicenseUi {
    private SigningLicenseUi() {
        // Utility class
    }

    /**
     * Restituisce la risorsa testuale dello stato.
     *
     * @param state Stato della policy.
     * @return Identificativo del messaggio localizzato.
     */
    public static int message(SigningLicensePolicy.State state) {
        // A null state gets the same unverified message as UNVERIFIED rather than failing in the
        // switch.
        if (state == null) {
            return R.string.license_unverified;
        }
        // Every State constant has its own case here, and each one returns a distinct message id
        // except UNVERIFIED.
        switch (state) {
            case CHECKING:
                return R.string.license_checking;
            case VALID:
                return R.string.license_valid;
            case MISSING:
                return R.string.license_missing;
            case TEST:
                return R.string.license_test;
            case DEMO:
                return R.string.license_demo;
            case FROZEN:
                return R.string.license_frozen;
            case EXPIRED:
                return R.string.license_expired;
            case CERTIFICATE_EXPIRED:
                return R.string.license_certificate_expired;
            case CERTIFICATE_INVALID:
                return R.string.license_certificate_invalid;
            case PERMISSION_REQUIRED:
                return R.string.license_permission_required;
            case STRUCTURE_MISMATCH:
                return R.string.license_structure_mismatch;
            case STRUCTURE_UNCONFIGURED:
                return R.string.license_structure_unconfigured;
            case CONFIGURATION_MISMATCH:
                return R.string.license_configuration_mismatch;
            // UNVERIFIED shares its branch with default, so any value not listed above also falls
            // back to the unverified message.
            case UNVERIFIED:
            default:
                return R.string.license_unverified;
        }
    }
}
