package it.privoza.gsignclientandroid.license;

/**
 * Policy della licenza di firma.
 */
public final class SigningLicensePolicy {
    private SigningLicensePolicy() {
        // Utility class
    }

    /**
     * Stato finale della licenza.
     */
    public enum State {
        /**
         * Controllo in corso.
         */
        CHECKING,

        /**
         * Licenza di produzione valida.
         */
        VALID,

        /**
         * License data non leggibile o assente.
         */
        MISSING,

        /**
         * Licenza di test valida.
         */
        TEST,

        /**
         * Funzionamento demo; non abilita la firma.
         */
        DEMO,

        /**
         * Licenza congelata o bloccata.
         */
        FROZEN,

        /**
         * Licenza scaduta.
         */
        EXPIRED,

        /**
         * Certificato di firma scaduto.
         */
        CERTIFICATE_EXPIRED,

        /**
         * Certificato di firma presente ma non valido.
         */
        CERTIFICATE_INVALID,

        /**
         * Necessario concedere una permission.
         */
        PERMISSION_REQUIRED,

        /**
         * La verifica non ha prodotto una risposta affidabile.
         */
        UNVERIFIED,

        /**
         * Il PromoCode della licenza non corrisponde alla struttura operativa.
         */
        STRUCTURE_MISMATCH,

        /**
         * Struttura operativa non ancora configurata.
         */
        STRUCTURE_UNCONFIGURED,

        /**
         * Configurazione non corrispondente.
         */
        CONFIGURATION_MISMATCH
    }

    /**
     * Applica l'ordine di precedenza degli stati.
     *
     * @param missing Licenza assente.
     * @param test    Licenza di test.
     * @param demo    Licenza demo.
     * @param frozen  Licenza congelata.
     * @param expired Licenza scaduta.
     * @param certificateExpired Certificato di firma scaduto.
     * @return Stato applicativo da mostrare all'operatore.
     */
    public static State evaluate(
            boolean missing,
            boolean test,
            boolean demo,
            boolean frozen,
            boolean expired,
            boolean certificateExpired) {
        if (missing) {
            return State.MISSING;
        }
        if (frozen) {
            return State.FROZEN;
        }
        if (certificateExpired) {
            return State.CERTIFICATE_EXPIRED;
        }
        if (expired) {
            return State.EXPIRED;
        }
        if (demo) {
            return State.DEMO;
        }
        if (test) {
            return State.TEST;
        }
        return State.VALID;
    }

    /**
     * Indica se lo stato consente la firma.
     *
     * @param state Stato finale della licenza.
     * @return {@code true} se e consentita l'operazione sul documento.
     */
    public static boolean canSign(State state) {
        return state == State.VALID || state == State.TEST;
    }

    /**
     * Confronta due PromoCode ignorando gli spazi iniziali e finali.
     *
     * @param left  PromoCode della licenza.
     * @param right PromoCode configurato nella struttura operativa.
     * @return {@code true} se entrambi validi e coincidenti.
     */
    public static boolean samePromoCode(String left, String right) {
        return left != null
                && !left.trim().isEmpty()
                && right != null
                && left.trim().equals(right.trim());
    }

    /**
     * Applica il controllo di struttura, salvo per licenza assente o non verificata.
     *
     * @param licenseState  Stato della licenza.
     * @param configuredPromo PromoCode configurato per la struttura.
     * @param licensePromo  PromoCode presente nella licenza.
     * @return Stato finale, potenzialmente bloccato dalla configurazione operativa.
     */
    public static State forStructure(
            State licenseState,
            String configuredPromo,
            String licensePromo) {
        if (configuredPromo == null || configuredPromo.trim().isEmpty()) {
            return State.STRUCTURE_UNCONFIGURED;
        }
        // These two pass through without any code comparison.
        if (licenseState == State.MISSING || licenseState == State.UNVERIFIED) {
            return licenseState;
        }
        // The configured code goes in the left slot, where it is checked for blank. A null or
        // different license code gives STRUCTURE_MISMATCH, and that replaces even blocking states
        // such as FROZEN or EXPIRED.
        return samePromoCode(configuredPromo, licensePromo)
                ? licenseState
                : State.STRUCTURE_MISMATCH;
    }
}
