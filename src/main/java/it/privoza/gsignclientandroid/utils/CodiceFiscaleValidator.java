package it.privoza.gsignclientandroid.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Formal (algorithmic) validation of an Italian fiscal code: format, day of
 * birth, and the mod-26 check character.
 */
public final class CodiceFiscaleValidator {

    private CodiceFiscaleValidator() {
    }

    // Odd values for the first 15 chars (table MOD26). Even values are just the
    // digit value or the letter position (A=0 .. Z=25), so we compute those arithmetically.
    private static final String ODD_VALUES = "BAFHJNPRTVCESULDGIMOQKWZYX";
    /**
     * Omocodia letters stand in for digits 0-9 in that order.
     */
    private static final String DIGIT_OR_OMOCODIA = "[0-9LMNPQRSTUV]";

    // 6 letters, 2 digits/omocodia, month letter, 2 digits/omocodia,
    // municipality letter, 3 digits/omocodia, check letter.
    private static final Pattern FORMAT = Pattern.compile(
            "[A-Z]{6}" + DIGIT_OR_OMOCODIA + "{2}[ABCDEHLMPRST]" + DIGIT_OR_OMOCODIA
                    + "{2}[A-Z]" + DIGIT_OR_OMOCODIA + "{3}[A-Z]");

    /**
     * Normalizes a fiscal code: strip every whitespace char and uppercase.
     */
    public static String normalize(String value) {
        if (value == null) {
            return "";
        }
        // \p{Zs} also catches Unicode spaces such as non-breaking space, which Java's plain \s
        // does not.
        return value.replaceAll("[\\s\\p{Zs}]+", "").toUpperCase(Locale.ROOT);
    }

    /**
     * @return a human-readable Italian error message, or {@code null} when the
     * code, once normalized, is a valid Italian fiscal code.
     */
    public static String validate(String code) {
        // Callers may pass raw input, and null gives the "obbligatorio" message.
        String cf = normalize(code);
        if (cf.isEmpty()) {
            return "Il codice fiscale è obbligatorio";
        }
        if (cf.length() != 16) {
            return "Il codice fiscale deve contenere 16 caratteri";
        }
        if (!FORMAT.matcher(cf).matches()) {
            return "Il formato del codice fiscale non è corretto";
        }

        // FORMAT already limits these chars, so decodeDigit cannot return -1 here.
        int day = decodeDigit(cf.charAt(9)) * 10 + decodeDigit(cf.charAt(10));
        // The second range is the same day offset by 40, e.g. "45" is day 5.
        boolean validDay = (day >= 1 && day <= 31) || (day >= 41 && day <= 71);
        if (!validDay) {
            return "Il formato del codice fiscale non è corretto";
        }

        int sum = 0;
        for (int i = 0; i < 15; i++) {
            char c = cf.charAt(i);
            // An omocodia letter counts as a letter here, not as its digit, so '3' and 'D' both
            // give 3.
            int value = (c >= '0' && c <= '9') ? c - '0' : c - 'A';
            // Index 0, 2, … are positions 1, 3, … counting from one.
            if (i % 2 == 0) {
                value = ODD_VALUES.charAt(value) - 'A';
            }
            sum += value;
        }
        // Example: a sum of 81 gives 81 % 26 = 3, so the check char must be 'D'.
        char expected = (char) ('A' + (sum % 26));
        if (cf.charAt(15) != expected) {
            return "Il codice fiscale non supera il controllo formale. Verificare i caratteri letti";
        }
        return null;
    }

    /** Decodes a digit cell, honouring the LMNPQRSTUV omocodia substitutions. */
    private static int decodeDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        return "LMNPQRSTUV".indexOf(c);
    }
}
