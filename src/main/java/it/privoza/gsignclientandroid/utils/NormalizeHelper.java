package it.privoza.gsignclientandroid.utils;

import java.text.Normalizer;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NormalizeHelper {

    private static final Map<String, FieldType> FIELD_TYPES = new HashMap<>();

    static {
        // Nomi e LUOGHI → LETTERS_ONLY
        // (ora "luogo_nascita" è trattato da normalizeNomeOLuogo(text, true))
        FIELD_TYPES.put("nome", FieldType.LETTERS_ONLY);
        FIELD_TYPES.put("cognome", FieldType.LETTERS_ONLY);
        FIELD_TYPES.put("luogo_nascita", FieldType.LETTERS_ONLY);
        FIELD_TYPES.put("comuneNascita", FieldType.LETTERS_ONLY);
        FIELD_TYPES.put("provinciaNascita", FieldType.LETTERS_ONLY);

        // Solo numeri → DIGITS_ONLY
        FIELD_TYPES.put("numero_tessera_sanitaria", FieldType.DIGITS_ONLY);

        // Date
        FIELD_TYPES.put("dataNascita", FieldType.DATE);
        FIELD_TYPES.put("dataScadenza", FieldType.DATE);
        FIELD_TYPES.put("dataRilascio", FieldType.DATE);

        // Codici alfanumerici tipo CF → manteniamo solo lettere + cifre (niente spazi vari)
        FIELD_TYPES.put("codice_fiscale", FieldType.CODICE_FISCALE);

        // Ente patente → lettere + trattino
        FIELD_TYPES.put("rilasciatoDa", FieldType.ENTE_PATENTE);

        // Numero documento → gestito con logica dedicata (vedi normalizeNumeroDocumento)
        // NON lo inseriamo nei FIELD_TYPES per LETTERS_ONLY perché serve un pattern diverso.
    }

    /**
     * Normalizza l'intera mappa dei campi.
     * @param data      mappa chiave→valore "grezzo"
     * @param docType   tipo documento (al momento non usato)
     */
    public static Map<String, String> normalizeData(Map<String, String> data, String docType) {
        // Always a new map: null data gives an empty map, null keys are dropped and null values
        // become "".
        Map<String, String> result = new HashMap<>();
        if (data == null) return result;

        for (Map.Entry<String, String> e : data.entrySet()) {
            String key   = e.getKey();
            String value = e.getValue();
            if (key == null) continue;

            String normalized;

            // Keys named in these cases bypass FIELD_TYPES.
            switch (key) {
                case "nome":
                case "cognome":
                    normalized = normalizeNomeOLuogo(value, false);
                    break;

                case "comuneNascita":
                case "provinciaNascita":
                case "luogo_nascita":
                    normalized = normalizeNomeOLuogo(value, true);
                    break;

                case "numeroDocumento":
                    normalized = normalizeNumeroDocumento(value);
                    break;

                default:
                    FieldType t = FIELD_TYPES.get(key);
                    if (t != null) {
                        normalized = normalizeField(value, t);
                    } else {
                        // Unknown keys are only uppercased, with no characters removed.
                        normalized = (value == null ? "" : value.toUpperCase(Locale.ROOT));
                    }
                    break;
            }

            result.put(key, normalized);
        }

        return result;
    }

    /**
     * A null value gives "" for every type.
     */
    private static String normalizeField(String value, FieldType type) {
        if (value == null) return "";
        switch (type) {
            case LETTERS_ONLY:
                // cifre OCR convertite in lettere, poi solo A-Z e spazi
                return convertToLetter(value).replaceAll("[^A-Z ]", "");

            case DIGITS_ONLY:
                // es. O - 7 -> 07, 8 - 3 - 5 -> 835
                return convertToDigit(value).replaceAll("[^0-9]", "");

            case DATE:
                return normalizeDate(value); // <-- forza dd/MM/yyyy

            case ENTE_PATENTE:
                // es. "C-T0" -> "C-TO"
                return convertToLetter(value).toUpperCase(Locale.ROOT).replaceAll("[^A-Z-]", "");

            case CODICE_FISCALE:
                // toglie spazi, trattini e altri separatori
                return value.toUpperCase(Locale.ROOT)
                        .replaceAll("[^A-Z0-9]", "");

            default:
                return value;
        }
    }

    public static String normalizeDate(String input) {
        if (input == null) return "";
        // trim, rimuove spazi standard + Unicode (Zs) e uniforma i separatori a '/'
        String s = input.trim()
                .replaceAll("[\\s\\p{Zs}]+", "")
                .replace('.', '/')
                .replace('-', '/');

        // Se è nel formato ddMMyyyy con o senza separatori, riassestiamo a dd/MM/yyyy
        if (s.matches("[0-9]{2}/?[0-9]{2}/?[0-9]{4}")) {
            // Whitespace is gone and '.' and '-' are now '/', so "01.02.2020", "01 02 2020" and
            // "01022020" all reach here and give "01/02/2020".
            String digits = s.replace("/", "");
            String dd = digits.substring(0, 2);
            String MM = digits.substring(2, 4);
            String yyyy = digits.substring(4, 8);
            String normalized = dd + "/" + MM + "/" + yyyy;

            // parsing severo (rifiuta 31/02 ecc.)
            SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
            fmt.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            fmt.parse(normalized, pos);
            // The strict parse must consume the whole string; an impossible date such as 31/02
            // falls through and is returned with separators unified but otherwise unchanged.
            if (pos.getIndex() == normalized.length()) {
                return normalized; // valida
            }
        }
        return s; // fallback: lascia com’è se non valida
    }

    /**
     * Converte da possibili cifre OCR a lettere "vere" usando mapping dato.
     * Usato per LETTERS_ONLY ed ENTE_PATENTE (es. "C-T0" -> "C-TO").
     */
    private static String convertToLetter(String number) {
        // None of these replacements yields a digit, so their order does not change the result.
        return number
                .replaceAll("0", "O")
                .replaceAll("1", "I")
                .replaceAll("5", "S")
                .replaceAll("8", "B")
                .replaceAll("2", "Z")
                .replaceAll("6", "G")
                .replaceAll("4", "A")
                .replaceAll("7", "T")
                .replaceAll("9", "Q")
                .replaceAll("3", "E")
                .replaceAll("l", "I"); // lettera L minuscola ogni tanto
    }

    /**
     * Converte da possibili lettere OCR a cifre usando mapping dato.
     * Usato per DIGITS_ONLY (es. "O - 7" -> "07").
     */
    private static String convertToDigit(String letter) {
        // N.B.: nessuna regex con separatori di range, solo caratteri singoli o classi esplicite
        return letter
                .replaceAll("[OQD)]", "0") // O,Q,D, ) -> 0
                .replaceAll("[IL]", "1")   // I,L -> 1
                .replaceAll("Z", "2")
                .replaceAll("E", "3")
                .replaceAll("A", "4")
                .replaceAll("S", "5")
                .replaceAll("G", "6")
                .replaceAll("T", "7")
                .replaceAll("B", "8")
                .replaceAll("[QG]", "9");
    }

    /**
     * Uses the device locale and includes the time, e.g. "15/03/2024 09:05:00".
     */
    public static String convertDatetoString(Date currentDate) {
        // Specifica il formato desiderato
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());

        // Converte la data in stringa
        return sdf.format(currentDate);
    }

    private static String normalizeUnicodeOcr(String input)
    {
        if (input == null)
            return "";

        String s = input;
        // NFKC folds compatibility forms such as fullwidth letters before uppercasing.
        s = Normalizer.normalize(s, Normalizer.Form.NFKC);
        s = s.toUpperCase(Locale.ROOT);
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replace("I\u0307", "I"); // caso tipico: “I” + combining dot above
        s = Normalizer.normalize(s, Normalizer.Form.NFC);
        s = s.replace('\u2018', '\'')  // ‘ -> '
                .replace('\u2019', '\'')  // ’ -> '
                .replace('\u02BC', '\''); // ʼ -> '

        // Trattini vari
        s = s.replaceAll("[\\u2010-\\u2015\\u2212]", "-");

        // Compatta whitespace standard + Unicode con UNA regex sola
        // [\s] = spazio/tab/newline/ff/cr, [\p{Zs}] = tutti gli spazi separatori Unicode (NBSP, ideographic space, ecc.)
        s = s.replaceAll("[\\s\\p{Zs}]+", " ");

        s = s.trim();
        return s;
    }

    // Ammette lettere, spazi, apostrofi e trattini (nome/cognome/luogo), più le parentesi per i luoghi.
    private static String normalizeNomeOLuogo(String input, boolean allowParens) {
        // Null input gives "".
        String s = normalizeUnicodeOcr(input);

        String regex = allowParens
                ? "[^\\p{L}\\p{M} '\\-()]" // luogo: permetti anche ()
                : "[^\\p{L}\\p{M} '\\-]";  // nome/cognome: solo lettere, spazio, ', -

        // Disallowed characters become spaces rather than vanishing, so "ROSSI2BIANCHI" gives
        // "ROSSI BIANCHI"; parentheses survive only for places, e.g. "ROMA (RM)".
        s = s.replaceAll(regex, " ");
        s = s.replaceAll(" +", " ").trim();
        return s;
    }

    // Alfanumerico pulito per il numero documento.
    private static String normalizeNumeroDocumento(String input) {
        // After uppercasing, accented letters, spaces and punctuation are all dropped, e.g. "ca
        // 123-45" gives "CA12345".
        String s = normalizeUnicodeOcr(input);

        // Manteniamo solo A–Z e 0–9
        s = s.replaceAll("[^A-Z0-9]", "");
        return s;
    }
}
