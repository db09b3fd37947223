/*
 * Pins the licence policy's static rules with literal inputs and plain JUnit: ranking six flags
 * into a State, which states may sign, promo-code matching and structure checks.
 */
package it.privoza.gsignclientandroid.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.privoza.gsignclientandroid.license.SigningLicensePolicy.State;

import org.junit.Test;

/** The licence gate's rules: state precedence, who may sign, promo-code comparison, structure. */
public class SigningLicensePolicyTest {

    @Test
    public void statePrecedenceFromMissingDownToValid() {
        // Each row clears the flag behind the state above it: clearing the first gives FROZEN,
        // then the fourth CERTIFICATE_EXPIRED, the sixth EXPIRED, the fifth DEMO, the third TEST
        // and the second VALID.
        assertEquals(State.MISSING, SigningLicensePolicy.evaluate(true, true, true, true, true, true));
        assertEquals(State.FROZEN, SigningLicensePolicy.evaluate(false, true, true, true, true, true));
        assertEquals(State.CERTIFICATE_EXPIRED, SigningLicensePolicy.evaluate(false, true, true, false, true, true));
        assertEquals(State.EXPIRED, SigningLicensePolicy.evaluate(false, true, true, false, true, false));
        assertEquals(State.DEMO, SigningLicensePolicy.evaluate(false, true, true, false, false, false));
        assertEquals(State.TEST, SigningLicensePolicy.evaluate(false, true, false, false, false, false));
        assertEquals(State.VALID, SigningLicensePolicy.evaluate(false, false, false, false, false, false));
    }

    @Test
    public void onlyValidAndTestMaySign() {
        // Covers every State constant, so a new one fails here unless it meets the rule that only
        // VALID and TEST may sign.
        for (State state : State.values()) {
            assertEquals(state.name(), state == State.VALID || state == State.TEST, SigningLicensePolicy.canSign(state));
        }
    }

    @Test
    public void promoCodesCompareTrimmedAndNeverBlank() {
        // Surrounding whitespace is ignored but case is not; blank or null codes never match, not
        // even each other.
        assertTrue(SigningLicensePolicy.samePromoCode(" FEA-1 ", "FEA-1"));
        assertFalse(SigningLicensePolicy.samePromoCode("FEA-1", "fea-1"));
        assertFalse(SigningLicensePolicy.samePromoCode("  ", "  "));
        assertFalse(SigningLicensePolicy.samePromoCode(null, null));
        assertFalse(SigningLicensePolicy.samePromoCode("FEA-1", null));
    }

    @Test
    public void structureRules() {
        // A blank second argument overrides even VALID, and a code mismatch turns FROZEN into
        // STRUCTURE_MISMATCH.
        assertEquals(State.STRUCTURE_UNCONFIGURED, SigningLicensePolicy.forStructure(State.VALID, " ", "FEA-1"));
        assertEquals(State.MISSING, SigningLicensePolicy.forStructure(State.MISSING, "FEA-1", null));
        assertEquals(State.UNVERIFIED, SigningLicensePolicy.forStructure(State.UNVERIFIED, "FEA-1", "FEA-2"));
        assertEquals(State.STRUCTURE_MISMATCH, SigningLicensePolicy.forStructure(State.FROZEN, "FEA-1", "FEA-2"));
        assertEquals(State.VALID, SigningLicensePolicy.forStructure(State.VALID, "FEA-1", "FEA-1 "));
    }
}
