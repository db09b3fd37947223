/*
 * Turns raw OCR text from three kinds of Italian card into ordered maps of named fields, one
 * public entry point per card type. For the driving licence, labels are found in the flattened
 * text, and then three line-based recovery passes run on the original lines; the date and number
 * passes fill only missing or blank keys, while the name pass writes with put. For the health
 * card, the issuer string is found fuzzily and blanked out, and label lines are snapped to a
 * vocabulary by Levenshtein distance. Values are then mapped by position, and a separate search
 * validates the card number. For the identity card, label lines are corrected and boilerplate rows
 * dropped, a document-number candidate is removed from the values, and the rest are mapped by
 * position. The only shared state is the static dictionaries filled once in the static block; they
 * are HashMaps, so iterating over them follows hash order rather than the order of the put calls.
 */
package it.privoza.gsignclientandroid.utils;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Classe di utility per il parsing del testo OCR per carte d’identità (CI),
 * patenti (PG) e tessere sanitarie (TS). Implementa la correzione fuzzy dei
 * codici OCR basata sulla distanza di Levenshtein.
 */
public class ParsingOCRHelper {
    /**
     * Log tag for the health-card and helper debug output; the licence passes log under "OCR_PG"
     * and the card-number search under "OCR_TS".
     */
    private static final String TAG = "ReadText";

    // Tipi di documento riconosciuti
    public static final String DOC_TYPE_CI = "CI";
    public static final String DOC_TYPE_TS = "TS";
    public static final String DOC_TYPE_PG = "PG";


    // Soglia per la distanza di Levenshtein
    private static final int sogliaTSLevenshtein = 7;
    /**
     * Canonical issuer text: when the fuzzy search finds the issuer, this literal, not the OCR'd
     * characters, is written to enteRilascio.
     */
    private static final String ENTE_RILASCIO_TS = "SSN-MIN SALUTE - 500001";

    // Mappa codice -> descrizione
    private static final Map<String, String> VOCABOLARIO_CODICI_TS = new HashMap<>();
    /**
     * Identity-card label texts keyed by a number; correction replaces a close OCR line with the
     * exact text, which the CI code and index extractors then match case-insensitively.
     */
    private static final Map<String, String> VOCABOLARIO_CODICI_CI = new HashMap<>();
    /**
     * Health-card title row to drop; only key "1" is read.
     */
    private static final Map<String, String> VOCABOLARIO_RIGHE_FAKE_TS = new HashMap<>();
    /**
     * Identity-card boilerplate rows; any line within calcolaSoglia of one of these is removed
     * before values are extracted.
     */
    private static final Map<String, String> VOCABOLARIO_RIGHE_FAKE_CI = new HashMap<>();
    /**
     * Three-digit groups accepted at positions 7 to 9 of a normalized health-card number by
     * isValidNumeroTesseraSanitaria.
     */
    private static final Set<String> CODICI_REGIONE_TS = new HashSet<>(Arrays.asList(
            "001", "002", "003", "010", "020", "030", "041", "042",
            "050", "060", "070", "080", "090", "100", "110", "120",
            "130", "140", "150", "160", "170", "180", "190", "200"
    ));

    // Inizializzazione dei dizionari
    static {
        // Righe fittizie Tessera Sanitaria TS da rimuovere
        VOCABOLARIO_RIGHE_FAKE_TS.put("1", "TESSERA EUROPEA DI ASSICURAZIONE MALATTIA");
        // Dizionario codici Tessera Sanitaria TS
        VOCABOLARIO_CODICI_TS.put("3", "3 Cognome");
        // Every value starts with its own single-digit code, because correggiCodiciErrati and
        // trovaCodiceCorretto take substring(0, 1) as the code digit.
        VOCABOLARIO_CODICI_TS.put("4", "4 Nome");
        VOCABOLARIO_CODICI_TS.put("5", "5 Data di nascita");
        VOCABOLARIO_CODICI_TS.put("6", "6 Numero identificazione personale");
        VOCABOLARIO_CODICI_TS.put("7", "7 Numero identificazione dell'istituzione");
        VOCABOLARIO_CODICI_TS.put("8", "8 Numero di identificazione della tessera");
        VOCABOLARIO_CODICI_TS.put("9", "9 Scadenza");

        // Dizionario codici carta d'identità CI
        VOCABOLARIO_CODICI_CI.put("1", "COMUNE DI / MUNICIPALITY");
        VOCABOLARIO_CODICI_CI.put("2", "COGNOME / SURNAME");
        VOCABOLARIO_CODICI_CI.put("3", "NOME / NAME");
        VOCABOLARIO_CODICI_CI.put("4", "LUOGO E DATA DI NASCITA");
        VOCABOLARIO_CODICI_CI.put("5", "EMISSIONE / ISSUING");
        VOCABOLARIO_CODICI_CI.put("6", "SCADENZA / EXPIRY");

        // Dizionario righe da rimuovere
        VOCABOLARIO_RIGHE_FAKE_CI.put("1", "REPUBBLICA ITALIANA");
        VOCABOLARIO_RIGHE_FAKE_CI.put("2", "MINISTERO DELL'INTERNO");
        VOCABOLARIO_RIGHE_FAKE_CI.put("3", "CARTA DI IDENTITÀ / IDENTITY CARD");
        VOCABOLARIO_RIGHE_FAKE_CI.put("4", "HH75");
        VOCABOLARIO_RIGHE_FAKE_CI.put("5", "PLACE AND DATE OF BIRTH");
        VOCABOLARIO_RIGHE_FAKE_CI.put("6", "SESSO");
        VOCABOLARIO_RIGHE_FAKE_CI.put("7", "SEX");
        VOCABOLARIO_RIGHE_FAKE_CI.put("8", "STATURA");
        VOCABOLARIO_RIGHE_FAKE_CI.put("9", "HEIGHT");
        // The threshold for a 3-character row is 1, so a line one edit away, such as "IT" or
        // "ITA.", is dropped too.
        VOCABOLARIO_RIGHE_FAKE_CI.put("10", "ITA");
        VOCABOLARIO_RIGHE_FAKE_CI.put("11", "CITTADINANZA");
        VOCABOLARIO_RIGHE_FAKE_CI.put("12", "NATIONALITY");
        VOCABOLARIO_RIGHE_FAKE_CI.put("13", "FIRMA DEL TITOLARE");
        VOCABOLARIO_RIGHE_FAKE_CI.put("14", "HOLDERS SIGNATURE");

    }

    // Parsing patente (PG)
    public static Map<String, String> parseOCRDataPG(String ocrText) {
        // Insertion order is kept; the label pass writes with put, so a label seen twice keeps its
        // later value.
        Map<String, String> result = new LinkedHashMap<>();

        // A null input gives an empty text; the label pass finds nothing, and each recovery pass
        // sees a single empty line.
        if (ocrText == null) ocrText = "";

        // 1. Normalizza il testo
        String testo = ocrText.replaceAll("\\s+", " ").trim();

        // 1b. Normalizza le etichette del documento, per es. "4z. ..." -> "4a. ..."
        testo = testo
                .replaceAll("\\b(4a|42|4[Zz2])\\.?\\b", "4a.")
                .replaceAll("\\b(4b|46)\\.?\\b", "4b.")
                .replaceAll("\\b4c\\.?\\b", "4c.")
                .replaceAll("\\b5\\.?\\b", "5.")
                .replaceAll("\\b3[,:\"]?\\b", "3.")
                .replaceAll("(?<=\\s)1[,:\"]", "1.")
                .replaceAll("(?<=\\s)2[,:\"]", "2.");

        // 2. Etichette attese
        String[] labels = {"1.", "2.", "3.", "4a.", "4c.", "4b.", "5."};
        // "3." is deliberately absent: birth data is split by its own branch and written with the
        // insert-if-absent helpers rather than with put.
        Map<String, String> labelMap = new LinkedHashMap<>();
        labelMap.put("1.", "cognome");
        labelMap.put("2.", "nome");
        labelMap.put("4a.", "dataRilascio");
        labelMap.put("4c.", "rilasciatoDa");
        labelMap.put("4b.", "dataScadenza");
        labelMap.put("5.", "numeroDocumento");

        // 3. Trova le posizioni delle etichette
        Pattern labelPattern = Pattern.compile("(?<!\\d)(1\\.|2\\.|3\\.|4a\\.|4c\\.|4b\\.|5\\.)");
        // The lookbehind stops a digit run from being read as a label; in "21.05.2020" the "1."
        // after "2" is not a match.
        Matcher labelMatcher = labelPattern.matcher(testo);
        List<Integer> labelIndices = new ArrayList<>();
        List<String> foundLabels = new ArrayList<>();

        // Each match records where its label starts; a value spans from the end of one label to
        // the start of the next.
        while (labelMatcher.find()) {
            labelIndices.add(labelMatcher.start());
            foundLabels.add(labelMatcher.group());
        }

        // 4. Estrai i valori successivi a ogni etichetta
        for (int i = 0; i < labelIndices.size(); i++) {
            String label = foundLabels.get(i);
            int start = labelIndices.get(i) + label.length();
            // The last label found takes the rest of the text.
            int end = (i + 1 < labelIndices.size()) ? labelIndices.get(i + 1) : testo.length();

            String value = testo.substring(start, end).trim();
            // The normalization step can double a dot: in "4a. 01/01/2020", "\.?" backtracks to
            // empty so \b can match between "a" and ".", giving "4a.. 01/01/2020". This strips the
            // leftover leading dot.
            value = value.replaceAll("^\\.+\\s*", "").trim();

            // Example: the value "12/03/85 ROMA (RM)" gives the date "12/03/85", the town "ROMA"
            // and the province "RM"; the place regex needs end of text or whitespace plus a digit
            // after the place.
            if (label.equals("3.")) {
                Matcher birthDateMatcher = Pattern
                        .compile("^(\\d{1,2}\\s*[/.-]\\s*\\d{1,2}\\s*[/.-]\\s*(?:\\d{4}|\\d{2}))(?!\\d)")
                        .matcher(value);
                if (birthDateMatcher.find()) {
                    // Goes through the date helper, so a two-digit year is widened and an existing
                    // non-blank dataNascita is kept.
                    inserisciDataPgSeAssente(result, "dataNascita", birthDateMatcher.group(1));
                    String rest = value.substring(birthDateMatcher.end());
                    Matcher birthPlaceMatcher = Pattern
                            .compile("^\\s+([\\p{L}][\\p{L} '\\u2019.-]*?)(?:\\s*\\(([A-Z]{2})\\))?(?=\\s+[0-9]|$)")
                            .matcher(rest);
                    if (birthPlaceMatcher.find()) {
                        inserisciCampoPgSeAssente(result, "comuneNascita", birthPlaceMatcher.group(1).trim());
                        if (birthPlaceMatcher.group(2) != null) {
                            inserisciCampoPgSeAssente(result, "provinciaNascita", birthPlaceMatcher.group(2));
                        }
                    }
                }
            } else if (labelMap.containsKey(label)) {
                // Only the first all-caps word of two or more letters is kept, so "DE LUCA" yields
                // "DE"; if there is none, the trimmed raw value stays.
                if (label.equals("1.") || label.equals("2.")) {
                    // Per cognome (1.) e nome (2.) prende la prima parola tutta in maiuscolo di 2 o più caratteri
                    Matcher uc = Pattern.compile("\\b[A-Z]{2,}\\b").matcher(value);
                    if (uc.find()) {
                        value = uc.group();
                    }
                } else if (label.equals("4c.")) {
                    // Takes the first run of capitals and hyphens, so a hyphenated authority code
                    // stays in one piece.
                    Matcher uc = Pattern.compile("[A-Z\\-]{2,}").matcher(value);
                    if (uc.find()) {
                        value = uc.group();
                    }
                } else if (label.equals("5.")) {
                    //Estraggo solo la parola Alfanumerica
                    Matcher uc = Pattern.compile("[A-Z0-9]+", Pattern.CASE_INSENSITIVE).matcher(value);
                    if (uc.find()) {
                        value = uc.group();
                    }
                } else if (label.equals("4a.") || label.equals("4b.")) {
                    // Per Date "data rilascio - 4a." e "data scadenza - 4b." , normalizza base
                    value = normalizeDate(value);
                }

                // Written with put, overwriting any earlier occurrence of the same label.
                result.put(labelMap.get(label), value);
            }
        }

        // These passes read the raw text, because the label pass collapsed line breaks. The name
        // pass writes cognome and nome with put and overrides the label values. The date and
        // number passes only fill missing or blank keys.
        recuperaNominativoPatente(ocrText, result);
        recuperaDatePatente(ocrText, result);
        recuperaNumeroPatente(ocrText, result);

        return result;
    }

    /**
     * Line-by-line state machine: a header line resets it; afterwards, up to two name lines (each
     * optionally led by label 1 or 2, or preceded by that label alone on its own line) must be
     * followed by a birth-date line. Any other line ends the scan without writing.
     */
    private static void recuperaNominativoPatente(String ocrText, Map<String, String> result) {
        List<String> righeNominativo = new ArrayList<>();
        boolean intestazioneTrovata = false;
        // Holds a label number seen alone on its line, while the name is expected on the next
        // line.
        String numeroAtteso = null;
        // Dopo l'intestazione si attendono fino a due righe (cognome e nome), eventualmente
        // precedute dalle etichette 1 e 2, seguite dalla riga della data di nascita.
        Pattern nominativoDataPattern = Pattern.compile(
                "^(?:3\\s*[.,:\"]?\\s*)?\\d{1,2}\\s*[/.-]\\s*\\d{1,2}\\s*[/.-]\\s*(?:\\d{4}|\\d{2})(?:\\s+\\p{L}.*)?$"
        );
        // Example: "1. ROSSI" gives group 1 = "1" and group 2 = "ROSSI"; a bare "1" gives an empty
        // group 2.
        Pattern nominativoNumeratoPattern = Pattern.compile("^([12])(?:\\s*[.,:\"]\\s*|\\s+|$)(.*)$");

        for (String riga : ocrText.split("\\R")) {
            // Upper-casing and folding the no-break space make the header and label checks
            // independent of the OCR's case and spacing.
            String testo = riga.toUpperCase(Locale.ROOT)
                    .replace('\u00A0', ' ')
                    .replaceAll("\\s+", " ")
                    .trim();

            if (testo.isEmpty()) {
                continue;
            }
            // Each header sighting restarts collection, so names are taken only after the last
            // header seen before the date line.
            if (testo.contains("PATENTE DI GUIDA") || testo.equals("REPUBBLICA ITALIANA")) {
                righeNominativo.clear();
                numeroAtteso = null;
                intestazioneTrovata = true;
                continue;
            }
            if (!intestazioneTrovata) {
                continue;
            }
            // In "ROSSI", "MARIO", "3.", "12/03/1985 ROMA", the lone "3." is skipped so that the
            // date on the next line still confirms the two names.
            if (righeNominativo.size() == 2 && numeroAtteso == null && testo.matches("^3\\s*[.,:\"]?$")) {
                // Riga con la sola etichetta 3: la data di nascita è sulla riga successiva
                continue;
            }
            // A date line always ends the scan; names are written only when exactly two were
            // collected and no label is still waiting for its name.
            if (nominativoDataPattern.matcher(testo).matches()) {
                if (righeNominativo.size() == 2 && numeroAtteso == null) {
                    result.put("cognome", righeNominativo.get(0));
                    result.put("nome", righeNominativo.get(1));
                    Log.d("OCR_PG", "Nome e cognome recuperati dalle righe prima della nascita");
                }
                return;
            }

            Matcher numerato = nominativoNumeratoPattern.matcher(testo);
            String testoNominativo = testo;
            if (numerato.matches()) {
                String numero = numerato.group(1);
                // Labels must come in order: "1" when no name is held yet and "2" after one name.
                // "2 MARIO" as the first line, or a label while another is pending, aborts.
                if (numeroAtteso != null || !numero.equals(String.valueOf(righeNominativo.size() + 1))) {
                    return;
                }
                testoNominativo = numerato.group(2).trim();
                if (testoNominativo.isEmpty()) {
                    numeroAtteso = numero;
                    continue;
                }
            }

            // L'OCR può leggere una B tra due lettere come 8.
            testoNominativo = testoNominativo.replaceAll("(?<=\\p{L})8(?=\\p{L})", "B");
            // A third name line, or text other than letters joined by single spaces, apostrophes
            // or hyphens, aborts. After the 8-to-B fix, "RO8SI" is accepted as "ROBSI", while
            // "ROSSI 1" aborts.
            if (righeNominativo.size() >= 2
                    || !testoNominativo.matches("\\p{L}+(?:[ '\\u2019-]\\p{L}+)*")) {
                return;
            }
            righeNominativo.add(testoNominativo);
            // The pending label has now been consumed by its name.
            numeroAtteso = null;
        }
    }

    /**
     * Anchors on the only line that has a date followed by the 4C label, and reads the birth data
     * above it and the expiry below it; every write is insert-if-absent.
     */
    private static void recuperaDatePatente(String ocrText, Map<String, String> result) {
        List<String> righe = new ArrayList<>();
        for (String riga : ocrText.split("\\R")) {
            String pulita = riga.toUpperCase(Locale.ROOT)
                    .replace('\u00A0', ' ')
                    .replaceAll("\\s+", " ")
                    .trim();
            if (!pulita.isEmpty()) {
                righe.add(pulita);
            }
        }

        // An optional label of up to four characters may precede the date, e.g. "4A. 01/02/2015
        // 4C. MIT-UCO" yields "01/02/2015".
        Pattern rilascioPattern = Pattern.compile(
                "^(?:[A-Z0-9.,:]{1,4}\\s+)?(\\d{1,2}\\s*[/.-]\\s*\\d{1,2}\\s*[/.-]\\s*(?:\\d{4}|\\d{2}))\\s+4C\\s*[.,:]?\\s*\\p{L}.*$"
        );
        // Optional label 3, then a date, a place, and an optional two-letter province in brackets;
        // groups are date, place and province.
        Pattern labelDatiPattern = Pattern.compile(
                "^(?:3\\s*[.,:]?\\s*)?(\\d{1,2}\\s*[/.-]\\s*\\d{1,2}\\s*[/.-]\\s*(?:\\d{4}|\\d{2}))\\s+([\\p{L}][\\p{L} '\\u2019.-]*?)(?:\\s*\\(([A-Z]{2})\\))?$"
        );

        // La 4C deve essere l'ancora univoca della riga di rilascio.
        // L'etichetta prima della data di rilascio è facoltativa.
        int rilascio = -1;
        String dataRilascio = null;
        // Every line is checked, so two anchor lines stop the pass before it writes anything.
        for (int i = 0; i < righe.size(); i++) {
            Matcher matcher = rilascioPattern.matcher(righe.get(i));
            if (matcher.matches()) {
                if (rilascio >= 0) {
                    return; // doppia 4C: nessun recupero
                }
                rilascio = i;
                dataRilascio = matcher.group(1);
            }
        }
        if (rilascio < 0) {
            return;
        }

        inserisciDataPgSeAssente(result, "dataRilascio", dataRilascio);

        Matcher datiNascita = null;
        // La riga sopra la 4C contiene data e luogo di nascita, eventualmente
        // spezzati sulle due righe precedenti.
        if (rilascio > 0) {
            // The line just above the anchor is tried first.
            int riga3 = rilascio - 1;
            Matcher soloDatiNascita = labelDatiPattern.matcher(righe.get(riga3));
            if (soloDatiNascita.matches()) {
                datiNascita = soloDatiNascita;
            } else if (rilascio > 1) {
                // Ricompone i dati di nascita andati a capo.
                Matcher labelAAndata3 = labelDatiPattern.matcher(righe.get(rilascio - 2) + " " + righe.get(riga3));
                if (labelAAndata3.matches()) {
                    datiNascita = labelAAndata3;
                }
            }
        }
        if (datiNascita != null) {
            inserisciDataPgSeAssente(result, "dataNascita", datiNascita.group(1));
            inserisciCampoPgSeAssente(result, "comuneNascita", datiNascita.group(2).trim());
            if (datiNascita.group(3) != null) {
                inserisciCampoPgSeAssente(result, "provinciaNascita", datiNascita.group(3));
            }
        }

        // An expiry line is a bare date, optionally led by a label of one to three characters that
        // needs a separator.
        Pattern scadenzaPattern = Pattern.compile(
                "^(?:[A-Z0-9]{1,3}\\s*[.,:]\\s*)?(\\d{1,2}\\s*[/.-]\\s*\\d{1,2}\\s*[/.-]\\s*(?:\\d{4}|\\d{2}))$"
        );

        // La data di scadenza è sulla riga dopo la 4C, se la riga seguente
        // è l'etichetta 5 oppure un numero patente.
        int scadenza = rilascio + 1;
        // Both the line after the anchor and the one after that must exist; the second confirms
        // the layout, so an anchor in the last two lines gives no expiry.
        int riga5 = rilascio + 2;
        if (scadenza < righe.size() && riga5 < righe.size()) {
            String fine = righe.get(riga5);
            // Accepts label 5 with punctuation, label 5 alone or followed by a space, or a line
            // that looks like a licence number.
            boolean etichetta5 = fine.matches("^5\\s*[.,:]\\s*.*$")
                    || fine.matches("^5(?:\\s+.*)?$")
                    || isCandidatoNumeroPatente(fine);
            Matcher scadenzaMatcher = scadenzaPattern.matcher(righe.get(scadenza));
            if (etichetta5 && scadenzaMatcher.matches()) {
                inserisciDataPgSeAssente(result, "dataScadenza", scadenzaMatcher.group(1));
            }
        }
    }

    /**
     * Exactly ten capitals or digits with at least one of each, e.g. "U1ABC23456" passes and
     * "1234567890" fails; both callers pass upper-cased lines.
     */
    private static boolean isCandidatoNumeroPatente(String riga) {
        return riga.matches("(?=[A-Z0-9]{10}$)(?=.*[A-Z])(?=.*[0-9])[A-Z0-9]+");
    }

    /**
     * Runs only when the label pass left numeroDocumento missing or blank.
     */
    private static void recuperaNumeroPatente(String ocrText, Map<String, String> result) {
        String numero = result.get("numeroDocumento");
        if (numero != null && !numero.trim().isEmpty()) {
            return;
        }

        List<String> righe = new ArrayList<>();
        for (String riga : ocrText.split("\\R")) {
            String pulita = riga.toUpperCase(Locale.ROOT)
                    .replace('\u00A0', ' ')
                    .replaceAll("\\s+", " ")
                    .trim();
            if (!pulita.isEmpty()) {
                righe.add(pulita);
            }
        }

        // A stricter date than elsewhere: two-digit day and month and a four-digit year,
        // optionally after a short label.
        Pattern dataRilascio = Pattern.compile(
                "^(?:[A-Z0-9]{1,3}\\s*[.,:]\\s*)?\\d{2}\\s*[/.-]\\s*\\d{2}\\s*[/.-]\\s*\\d{4}$"
        );

        // Il numero patente è preceduto da una riga con una data e seguito
        // da una riga che inizia con 7 o 9. Candidati diversi rendono il recupero ambiguo.
        String trovato = null;
        // Starts at 1 and stops before the last line, because each candidate needs a line on both
        // sides.
        for (int i = 1; i + 1 < righe.size(); i++) {
            String candidato = righe.get(i);
            if (!isCandidatoNumeroPatente(candidato)) {
                continue;
            }

            boolean prima = dataRilascio.matcher(righe.get(i - 1)).matches();
            // The next line must start with 7 or 9, followed by punctuation, whitespace or the end
            // of the line.
            boolean dopo = righe.get(i + 1).matches("^[79](?:[.,:]\\s*.*|\\s+.*|$)");
            if (prima && dopo) {
                // The same number found twice counts once; two different numbers make the pass
                // give up.
                if (trovato != null && !trovato.equals(candidato)) {
                    Log.d("OCR_PG", "Numero patente ambiguo: recupero ignorato");
                    return;
                }
                trovato = candidato;
            }
        }

        if (trovato != null) {
            inserisciCampoPgSeAssente(result, "numeroDocumento", trovato);
        }
    }

    /**
     * Turns dots and hyphens into slashes and drops spaces. A two-digit year on dataScadenza
     * becomes 20xx, e.g. "01.02.25" gives "01/02/2025"; on other keys it goes through
     * normalizeDateOfBirth. Four-digit years are left as they are.
     */
    private static void inserisciDataPgSeAssente(Map<String, String> result, String chiave, String data) {
        data = data.replaceAll("\\s+", "")
                .replace('.', '/')
                .replace('-', '/');
        if (data.matches("\\d{2}/\\d{2}/\\d{2}")) {
            data = "dataScadenza".equals(chiave)
                    ? data.substring(0, 6) + "20" + data.substring(6)
                    : normalizeDateOfBirth(data);
        }
        inserisciCampoPgSeAssente(result, chiave, data);
    }

    /**
     * A blank value counts as absent; the log line is written only when something is stored.
     */
    private static void inserisciCampoPgSeAssente(Map<String, String> result, String chiave, String valore) {
        String esistente = result.get(chiave);
        if (esistente == null || esistente.trim().isEmpty()) {
            result.put(chiave, valore);
            Log.d("OCR_PG", "Recuperato dal contesto: " + chiave);
        }
    }

    /*  Normalizza la data tramite NormalizeHelper */
    private static String normalizeDate(String date) {
        return NormalizeHelper.normalizeDate(date);
    }

    /**
     * Normalizza una data di nascita gestendo il caso speciale a sei cifre DDMMYY,
     * deducendo il secolo dall'anno corrente.
     */
    private static String normalizeDateOfBirth(String date) {
        // Only digits are kept, so "12/03/85" becomes "120385" before the length test.
        String cleanDate = date.replaceAll("[^0-9]", "");

        if (cleanDate.length() == 6) {
            String day = cleanDate.substring(0, 2);
            String month = cleanDate.substring(2, 4);
            int year = Integer.parseInt(cleanDate.substring(4));

            // Two-digit years above the current year's last two digits get "19"; equal or lower
            // get "20". For example, 85 gives 1985 whenever the current year ends below 85.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
            String century = (year > currentYear) ? "19" : "20";

            // %02d restores the leading zero, so year 5 is written as "05".
            return day + "/" + month + "/" + century + String.format("%02d", year);
        }

        // Other lengths go on without separators, e.g. "12/03/1985" arrives as "12031985".
        return NormalizeHelper.normalizeDate(cleanDate);
    }


    // Parsing tessera sanitaria (TS)
    public static Map<String, String> parseOCRDataTS(String inputText) {
        // A null input is treated as empty; the issuer search then returns null.
        if (inputText == null) inputText = "";
        // The issuer is found on the raw text, then its characters are overwritten with spaces of
        // the same count, so offsets stay valid and the issuer never becomes a value.
        TsTextMatch enteRilascio = findEnteRilascioTesseraSanitaria(inputText);
        String testo = removeTsTextMatchFromText(inputText, enteRilascio);

        List<String> lines = new LinkedList<>(Arrays.asList(testo.split("\\R")));
        // Trimmed lines are what the code and label regexes below expect.
        lines.replaceAll(String::trim);

        // Correction runs before code detection, so a garbled label becomes its canonical text and
        // is then recognized as a code line.
        correggiCodiciErrati(lines, VOCABOLARIO_CODICI_TS);

        // ===== rimuove la riga fake TS e la parola isolata "IT" =====
        if (!contieneCodice3Cognome(lines)) {
            // Without a "3 Cognome" line, only the first title-like line and the first bare "IT"
            // line are removed; other lines stay.
            ListIterator<String> it = lines.listIterator();
            boolean rimossoFakeTitle = false, rimossoIT = false;
            while (it.hasNext()) {
                String line = it.next();
                String fakeRiga = VOCABOLARIO_RIGHE_FAKE_TS.get("1");

                int distanza = distanzaLevenshtein(line, Objects.requireNonNull(fakeRiga));

                // The title is 41 characters, so calcolaSoglia takes its length-41-or-more branch
                // and allows 23 case-sensitive edits.
                int calcolaSoglia = calcolaSoglia(Objects.requireNonNull(VOCABOLARIO_RIGHE_FAKE_TS.get("1")));

                if (!rimossoFakeTitle && distanza <= calcolaSoglia) {
                    it.remove();
                    rimossoFakeTitle = true;
                }
                if (!rimossoIT && line.trim().equalsIgnoreCase("IT")) {
                    it.remove();
                    rimossoIT = true;
                }
                if (rimossoFakeTitle && rimossoIT) break;
            }
        } else {
            // ===== Rimuove righe finché NON inizia con "3" Codice 3 cognome  =====
            while (!lines.isEmpty() && !lines.get(0).matches("^3.*")) {
                // Drops every line above the first one starting with "3"; contieneCodice3Cognome
                // found such a line, so the loop stops before the list is empty.
                lines.remove(0);
            }
        }

        // Estrai codici e valori
        List<String> codes = estraiCodici(lines);
        // Lists the index of the first line for each code 3 to 9, stopping after code 9; these
        // indices are what estraiValori skips.
        List<Integer> indici_codici = estraiIndiciCodici(lines);
        List<String> values = estraiValori(lines, indici_codici, VOCABOLARIO_CODICI_TS);

        // Fallback: nessun codice né valore, si usano le righe del testo ripulite
        if (codes.isEmpty() && (values == null || values.isEmpty())) {
            // Works on the issuer-blanked text, untrimmed. Here the title must be within the fixed
            // 7 edits instead of the larger computed threshold.
            List<String> cleaned = new LinkedList<>(Arrays.asList(testo.split("\\R")));
            ListIterator<String> it = cleaned.listIterator();
            while (it.hasNext()) {
                String line = it.next();
                if (distanzaLevenshtein(line, "TESSERA EUROPEA DI ASSICURAZIONE MALATTIA") <= sogliaTSLevenshtein) {
                    it.remove();
                } else if (line.trim().equalsIgnoreCase("IT")) {
                    it.remove();
                } else if (it.previousIndex() == 0 && isNumeric(line)) {
                    //rimuove il primo elemento se numerico
                    it.remove();
                } else if (it.previousIndex() == 0 || it.previousIndex() == 1) { // il primo e il secondo elemento
                    // previousIndex reflects earlier removals: in "12345", "ROSSI", the number is
                    // removed, and then "ROSSI" is at position 0, passes isValidWord and is kept.
                    if (!isValidWord(line)) {
                        it.remove(); //rimuove elementi non validi
                    }
                }
            }
            values = cleaned;
        }

        // Positional field order; index 4 is enteRilascio, which matches the placeholder index
        // below.
        List<String> fields = Arrays.asList(
                "cognome", "nome", "dataNascita", "codice_fiscale",
                "enteRilascio", "numero_tessera_sanitaria", "dataScadenza"
        );

        // When the issuer was blanked out and there are fewer than seven values, an empty slot is
        // inserted at position 4 so that later values line up. Example: 6 values become 7 with ""
        // at index 4. Nothing is inserted if that slot is already blank.
        addTsPlaceholderIfMissing(enteRilascio, values, fields, 4);

        Log.d(TAG, "🔹 Codici trovati: " + fields);
        Log.d(TAG, "🔹 Inidic Codici trovati: " + indici_codici);
        Log.d(TAG, "🔹 Valori trovati: " + values);

        Map<String, String> result = new LinkedHashMap<>();
        // Three cases: an exact count maps one to one; fewer values map in sequence with a split
        // for codice_fiscale; extra values beyond the seventh are ignored.
        if (values.size() == fields.size()) {
            for (int i = 0; i < fields.size(); i++) {
                result.put(fields.get(i), values.get(i));
            }
        } else if (values.size() < fields.size()) {
            // mappa il primo disponibile, e se ha 16+ caratteri ne mette i primi 16 su codice_fiscale
            int vi = 0; // indice nei values
            for (int i = 0; i < fields.size(); i++) {
                // A value of 16 or more characters at the fiscal-code slot is split: a
                // 20-character line gives its first 16 characters to codice_fiscale and the
                // trimmed last 4 to enteRilascio, and both fields advance.
                if (i == 3 && vi < values.size()) { // codice_fiscale
                    String cand = values.get(vi);
                    if (cand.length() >= 16) {
                        result.put(fields.get(i), cand.substring(0, 16));
                        String first = (cand.length() > 16) ? cand.substring(16).trim() : "";
                        result.put(fields.get(i + 1), first); // il resto della riga va a enteRilascio
                        i++;
                        vi++;
                        continue;
                    }
                }
                if (vi < values.size()) {
                    result.put(fields.get(i), values.get(vi++));
                } else {
                    // Fields left without a value get "" rather than being absent.
                    result.put(fields.get(i), "");
                }
            }
        } else {
            for (int i = 0; i < fields.size(); i++) result.put(fields.get(i), values.get(i));
        }

        if (enteRilascio != null) {
            // A fuzzy issuer match always replaces whatever positional mapping put here.
            result.put("enteRilascio", enteRilascio.value);
        }

        // Searches the raw input, including lines the earlier steps removed.
        String numero = findNumeroTesseraSanitaria(inputText);
        if (numero != null) {
            String numeroAttuale = result.get("numero_tessera_sanitaria");
            String numeroAttualeNormalizzato = normalizeTsNumberLine(numeroAttuale);
            // The dedicated result replaces the mapped value when that value is not a valid number
            // after normalization (including null) or when it is the same number, which stores the
            // normalized form. A different valid number is kept.
            if (!isValidNumeroTesseraSanitaria(numeroAttualeNormalizzato)
                    || numeroAttualeNormalizzato.equals(numero)) {
                result.put("numero_tessera_sanitaria", numero);
                Log.d("OCR_TS", "Numero tessera riconosciuto con ricerca dedicata");
            } else {
                Log.d("OCR_TS", "Numero tessera in conflitto: mantenuta estrazione esistente");
            }
        }

        return result;
    }

    // Valida se la stringa è una parola valida (solo lettere e spazi)
    private static boolean isValidWord(String str) {
        // Letters, the Latin-1 range À to ÿ and spaces only; digits or punctuation make the word
        // invalid.
        boolean out = str != null && !str.trim().isEmpty() && str.matches("^[A-Za-zÀ-ÿ ]+$");
        Log.d(TAG, "str " + str + " = " + out);
        return out;
    }

    // Estrai i codici numerici (3-9), fermandosi dopo il codice 9
    private static List<String> estraiCodici(List<String> lines) {
        // Code lines start with a digit from 3 to 9 followed by a non-digit, so a date like
        // "5/03/1990" also counts as code 5. Repeats are skipped, and the loop ends once code 9
        // has been added.
        List<String> codes = new ArrayList<>();
        boolean not_cnt = false;
        for (String line : lines) {
            line = line.trim();
            if (not_cnt) break;
            if (line.matches("^[3-9][^0-9].*") && !codes.contains(line.substring(0, 1))) {
                codes.add(line.substring(0, 1));
                if (line.startsWith("9")) not_cnt = true;
            }
        }
        return codes;
    }

    //Estrai gli indici dei codici (3-9)
    private static List<Integer> estraiIndiciCodici(List<String> lines) {
        // Uses the same test as estraiCodici, so the codes and their indices stay in step.
        List<Integer> indici = new ArrayList<>();
        boolean not_cnt = false;
        // Lista per tracciare i codici già usati e filtrare uno solo per tipo (es: "3" una sola volta, "6" una sola volta, ecc)
        List<String> codiciGiaUsati = new ArrayList<>();

        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (not_cnt) break;
            // Se la riga inizia con un numero tra 3-9 seguito da caratteri non numerici
            if (line.matches("^[3-9][^0-9].*") && !codiciGiaUsati.contains(line.substring(0, 1))) {
                String codice = line.substring(0, 1);
                codiciGiaUsati.add(codice);
                indici.add(i);
                if (line.startsWith("9")) not_cnt = true;
            }
        }
        return indici;
    }

    // Estrae i valori: le righe che non sono codici, scartando le etichette senza contenuto alfanumerico
    private static List<String> estraiValori(List<String> lines, List<Integer> codiciIndici, Map<String, String> dizionario) {
        List<String> values = new ArrayList<>();

        // ESTRAZIONE VALORI: Raccogli tutti i valori SENZA rimuovere nulla dalla lista originale
        if (codiciIndici != null && !codiciIndici.isEmpty()) {
            // Estrai tutti i valori che NON sono codici
            for (int i = 0; i < lines.size(); i++) {
                // Lines with no letter or digit are also dropped here if they are within 7 edits
                // of a label: an empty line is 6 edits from "4 nome", so it is dropped.
                if (!codiciIndici.contains(i) && !(isCodiceErrato(lines.get(i).trim(), dizionario) && isNotValore(lines.get(i).trim()))) {
                    values.add(lines.get(i).trim());
                }
            }
        } else {
            // Se non ci sono indici codici, estrai tutti i valori
            for (int i = 0; i < lines.size(); i++) {
                // Without code indices, only lines with at least one ASCII letter or digit are
                // kept.
                if (!isNotValore(lines.get(i).trim())) {
                    values.add(lines.get(i).trim());
                }
            }
        }
        return values;
    }

    // Verifica se è non un valore
    private static boolean isNotValore(String value) {
        // True for empty text or text made only of symbols, e.g. "---".
        return !value.matches(".*[A-Za-z0-9].*");
    }

    // Verifica se un valore è un codice errato utilizzando la distanza di Levenshtein
    private static boolean isCodiceErrato(String value, Map<String, String> dizionario) {
        // Every dictionary entry is compared case-insensitively; one within 7 edits is enough.
        boolean out = false;
        for (String codiceErratoVocabolario : dizionario.values()) {
            // Se la distanza di Levenshtein è entro la soglia
            if (distanzaLevenshtein(value.toLowerCase(), codiceErratoVocabolario.toLowerCase()) <= sogliaTSLevenshtein) {
                out = true;
            }
        }
        Log.d(TAG, "isCodiceErrato valore -> " + value + " -> result: " + out);
        return (out);
    }

    // Calcola la distanza di Levenshtein tra due stringhe
    private static int distanzaLevenshtein(String s1, String s2) {
        // Standard edit-distance table, quadratic in time and memory; against an empty string the
        // distance is the other string's length, e.g. "ROSSI" to "ROSS1" is 1.
        int[][] dp = new int[s1.length() + 1][s2.length() + 1];

        for (int i = 0; i <= s1.length(); i++) {
            for (int j = 0; j <= s2.length(); j++) {
                if (i == 0) {
                    dp[i][j] = j;
                } else if (j == 0) {
                    dp[i][j] = i;
                } else {
                    dp[i][j] = Math.min(
                            Math.min(dp[i - 1][j] + 1, dp[i][j - 1] + 1),
                            dp[i - 1][j - 1] + (s1.charAt(i - 1) == s2.charAt(j - 1) ? 0 : 1)
                    );
                }
            }
        }
        return dp[s1.length()][s2.length()];
    }

    // Verifica se una stringa è numerica
    private static boolean isNumeric(String value) {
        // One or more ASCII-style digits; signs, decimals and empty strings fail.
        return value != null && value.matches("\\d+");
    }

    //  Questo evita errori come: OCR Riconosce: "5 Data di nascita" -> non attesa
    //  Se "5" è stato già usato, non sovrascriverlo con un altro "5 ..." simile
    private static void correggiCodiciErrati(List<String> lines, Map<String, String> vocabolario) {
        // Holds the code digits already applied, so each label is written at most once and the
        // earliest line in list order wins.
        Set<String> codiciUsati = new HashSet<>();

        for (int i = 0; i < lines.size(); i++) {
            String originale = lines.get(i);
            String codiceCorretto = trovaCodiceCorretto(originale, codiciUsati, vocabolario);
            if (codiceCorretto != null) {
                String cifra = codiceCorretto.substring(0, 1);
                // Se quella cifra è già stata corretta, salta questa istanza
                if (codiciUsati.contains(cifra)) {
                    continue;
                }
                // The whole line is replaced by the canonical text. "3 Cognome RO" (3 edits,
                // threshold 5) becomes "3 Cognome" and loses "RO", while "3 Cognome ROSSI" (6
                // edits) is left alone.
                lines.set(i, codiceCorretto);
                codiciUsati.add(cifra);
            }
        }
    }

    // Trova il codice corretto più simile in base alla distanza di Levenshtein
    private static String trovaCodiceCorretto(String codiceErrato, Set<String> usatiFinora, Map<String, String> vocabolario) {
        // Entries come in HashMap order and codes already used are skipped; the first entry within
        // its threshold is returned, and the loop stops on the next entry it reaches without
        // comparing it.
        String bestMatch = null;
        int minDistance = Integer.MAX_VALUE;
        boolean found = false;

        for (String codiceCorretto : vocabolario.values()) {
            String cifra = codiceCorretto.substring(0, 1);

            // Se la cifra è già stata usata, salta
            if (usatiFinora.contains(cifra)) continue;

            int distance = distanzaLevenshtein(codiceErrato.toLowerCase(), codiceCorretto.toLowerCase());
            // Each entry uses its own threshold: "4 nome" (6 characters) allows 3 edits, and "5
            // data di nascita" (17) allows 9.
            int soglia = calcolaSoglia(codiceCorretto.toLowerCase());

            if (!found && distance < minDistance && distance <= soglia) {
                minDistance = distance;
                bestMatch = codiceCorretto;
                found = true;
            } else if (found) {
                break; // trovato il primo match -> esci
            }
        }
        return bestMatch;
    }

    /**
     * Below 9 characters the threshold is len/2 (at least 1); from 9 to 40 it is (len+1)/2; from
     * 41 up it is 23. So 3 gives 1, 8 gives 4, 9 gives 5, 40 gives 20 and 41 gives 23.
     */
    private static int calcolaSoglia(String s) {

        int len = s.length();
        if (len >= 41) {
            return 23;
        } else {
            // +1 dalle 9 lettere in su, poi dividi per 2
            int adjustedLen = (len >= 9) ? (len + 1) : len;
            int threshold = adjustedLen / 2;
            return Math.max(threshold, 1);
        }
    }

    private static boolean contieneCodice3Cognome(List<String> lines) {
        for (String line : lines) {
            line = line.trim().replaceAll("\\s+", " ");
            if (line.startsWith("3")) {
                // Truncating to 15 characters limits how much a trailing value adds to the
                // distance.
                if (line.length() > 15) line = line.substring(0, 15);
                int distanza = distanzaLevenshtein(line.toLowerCase(), "3 Cognome".toLowerCase());
                // "3 Cognome" or "3 Cogmome" pass; "3 Cognome ROSSI" is 6 edits away and does not.
                if (distanza <= 4) return true;
            }
        }
        return false;
    }

    /**
     * Cerca "SSN-MIN SALUTE - 500001" con maggiore tolleranza ai classici
     * scambi OCR O/0, I/1, S/5 e ai caratteri separatori rumorosi.
     */
    private static TsTextMatch findEnteRilascioTesseraSanitaria(String text) {
        // Returns the issuer value together with the absolute indices of the characters that
        // matched.
        if (text == null || text.isEmpty()) {
            return null;
        }

        // Lines are kept as offsets into the original text, so matches in a window map back to
        // absolute positions.
        List<TsTextLine> lines = splitTextLines(text);
        // Il campo puo andare a capo: consideriamo anche finestre di due righe
        // adiacenti, ma non la pagina intera per evitare falsi positivi.
        for (int first = 0; first < lines.size(); first++) {
            // Tries each single line, then each pair of adjacent lines; the first window that
            // holds both the name and the number wins.
            for (int last = first; last < lines.size() && last <= first + 1; last++) {
                int start = lines.get(first).start;
                int end = lines.get(last).end;
                String windowText = text.substring(start, end);
                TsTextRange testoEnte = findTsInstitutionNameRange(windowText);
                // The number may differ by one edit after digit-like letters are mapped.
                TsTextRange codice500001 = findNormalizedDigitsRange(windowText, "500001", 1);
                if (testoEnte != null && codice500001 != null) {
                    int matchStart = Math.min(testoEnte.start, codice500001.start);
                    int matchEnd = Math.max(testoEnte.end, codice500001.end);
                    // The span runs from the earlier start to the later end of the two ranges
                    // (inclusive, hence +1), offset by the window start, so any separators between
                    // them are blanked too.
                    return new TsTextMatch(ENTE_RILASCIO_TS, indexesForRange(start + matchStart, matchEnd - matchStart + 1));
                }
            }
        }

        return null;
    }

    /**
     * Records each line as a start and an exclusive end, without its terminator. "\r\n" counts as
     * one break, and a trailing break adds no empty final line; empty text gives no lines.
     */
    private static List<TsTextLine> splitTextLines(String text) {
        List<TsTextLine> lines = new ArrayList<>();
        for (int start = 0; start < text.length(); ) {
            int end = start;
            while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
                end++;
            }
            lines.add(new TsTextLine(start, end));
            if (end == text.length()) {
                break;
            }
            start = (text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n')
                    ? end + 2
                    : end + 1;
        }
        return lines;
    }

    /**
     * Only A to Z are kept after upper-casing, with an index map back to the text, so spaces,
     * hyphens and digits between letters are ignored. It tries the full name, then the shorter
     * form, then a match within 3 edits.
     */
    private static TsTextRange findTsInstitutionNameRange(String text) {
        StringBuilder letters = new StringBuilder();
        List<Integer> letterToOriginalIndex = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toUpperCase(text.charAt(i));
            if (c >= 'A' && c <= 'Z') {
                letters.append(c);
                letterToOriginalIndex.add(i);
            }
        }

        String lettersOnly = letters.toString();
        TsTextRange exact = findNormalizedLettersRange(lettersOnly, letterToOriginalIndex, "SSNMINSALUTE");
        if (exact != null) {
            return exact;
        }

        exact = findNormalizedLettersRange(lettersOnly, letterToOriginalIndex, "MINSALUTE");
        if (exact != null) {
            return exact;
        }

        // Capture rumorose: ammettiamo distanza 3 sulle sole lettere, senza separatori.
        return findApproximateLettersRange(lettersOnly, letterToOriginalIndex, "SSNMINSALUTE", 3);
    }

    /**
     * Both ends of the returned range are inclusive positions in the original text.
     */
    private static TsTextRange findNormalizedLettersRange(String normalized, List<Integer> letterToOriginalIndex, String target) {
        int normalizedStart = normalized.indexOf(target);
        if (normalizedStart < 0) {
            return null;
        }
        int normalizedEnd = normalizedStart + target.length() - 1;
        return new TsTextRange(letterToOriginalIndex.get(normalizedStart), letterToOriginalIndex.get(normalizedEnd));
    }

    /**
     * Candidate lengths are the target length plus or minus 2, capped at the text length. Starts
     * are scanned left to right, shorter lengths first, and the first one within the distance is
     * returned.
     */
    private static TsTextRange findApproximateLettersRange(String normalized, List<Integer> letterToOriginalIndex, String target, int maxDistance) {
        int minLength = Math.max(1, target.length() - 2);
        int maxLength = Math.min(normalized.length(), target.length() + 2);
        for (int start = 0; start < normalized.length(); start++) {
            for (int length = minLength; length <= maxLength && start + length <= normalized.length(); length++) {
                String candidate = normalized.substring(start, start + length);
                if (distanzaLevenshtein(candidate, target) <= maxDistance) {
                    return new TsTextRange(
                            letterToOriginalIndex.get(start),
                            letterToOriginalIndex.get(start + length - 1)
                    );
                }
            }
        }
        return null;
    }

    /**
     * Digits pass through unchanged, letters that look like digits are mapped, and anything else
     * gives null, so such characters are skipped or reject a line depending on the caller.
     */
    private static Character normalizeTsNumberChar(char ch) {
        char upper = Character.toUpperCase(ch);
        if (Character.isDigit(upper)) {
            return upper;
        }
        switch (upper) {
            case 'O':
            case 'Q':
            case 'D':
                return '0';
            case 'I':
            case 'L':
                return '1';
            case 'S':
                return '5';
            case 'Z':
                return '2';
            case 'B':
                return '8';
            case 'G':
                return '6';
            case 'T':
                return '7';
            default:
                return null;
        }
    }

    /**
     * Skips characters that map to null, so "500-001" still matches "500001" exactly; otherwise it
     * falls back to an approximate search.
     */
    private static TsTextRange findNormalizedDigitsRange(String text, String target, int maxDistance) {
        StringBuilder digits = new StringBuilder();
        List<Integer> digitToOriginalIndex = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            Character normalized = normalizeTsNumberChar(text.charAt(i));
            if (normalized != null) {
                digits.append(normalized);
                digitToOriginalIndex.add(i);
            }
        }

        String digitsOnly = digits.toString();
        int normalizedStart = digitsOnly.indexOf(target);
        if (normalizedStart < 0) {
            return findApproximateDigitsRange(digitsOnly, digitToOriginalIndex, target, maxDistance);
        }
        int normalizedEnd = normalizedStart + target.length() - 1;
        return new TsTextRange(digitToOriginalIndex.get(normalizedStart), digitToOriginalIndex.get(normalizedEnd));
    }

    private static TsTextRange findApproximateDigitsRange(String digits, List<Integer> digitToOriginalIndex, String target, int maxDistance) {
        // With "500001" and a distance of 1, candidates are 5 to 7 digits long.
        int minLength = Math.max(1, target.length() - maxDistance);
        int maxLength = Math.min(digits.length(), target.length() + maxDistance);
        for (int start = 0; start < digits.length(); start++) {
            for (int length = minLength; length <= maxLength && start + length <= digits.length(); length++) {
                String candidate = digits.substring(start, start + length);
                if (distanzaLevenshtein(candidate, target) <= maxDistance) {
                    return new TsTextRange(
                            digitToOriginalIndex.get(start),
                            digitToOriginalIndex.get(start + length - 1)
                    );
                }
            }
        }
        return null;
    }

    private static void addTsPlaceholderIfMissing(TsTextMatch match, List<String> values, List<String> fields, int targetIndex) {
        if (match == null || values == null || values.size() >= fields.size()) {
            return;
        }
        // The slot can be inserted at most at the end of the list.
        if (targetIndex > values.size()) {
            return;
        }
        // A blank value already at that position serves as the slot, so nothing is inserted.
        if (targetIndex < values.size() && (values.get(targetIndex) == null || values.get(targetIndex).trim().isEmpty())) {
            return;
        }
        values.add(targetIndex, "");
    }

    /**
     * Characters are replaced by spaces rather than removed, so the text keeps its length and
     * every other offset; indices outside the text are ignored.
     */
    private static String removeTsTextMatchFromText(String text, TsTextMatch match) {
        if (text == null || match == null) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text);
        for (int index : match.originalIndexes) {
            if (index >= 0 && index < sb.length()) {
                sb.setCharAt(index, ' ');
            }
        }
        return sb.toString();
    }

    /**
     * Returns start through start+length-1, matching the inclusive end used by
     * findEnteRilascioTesseraSanitaria.
     */
    private static List<Integer> indexesForRange(int start, int length) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = start; i < start + length; i++) {
            indexes.add(i);
        }
        return indexes;
    }

    /**
     * Drops whitespace and maps look-alike letters, e.g. "1O 2S" gives "1025"; any character that
     * cannot be mapped, or an empty result, gives null.
     */
    private static String normalizeTsNumberLine(String line) {
        if (line == null) {
            return null;
        }

        StringBuilder numero = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (Character.isWhitespace(ch) || Character.isSpaceChar(ch)) {
                continue;
            }
            Character normalized = normalizeTsNumberChar(ch);
            // Character.isDigit also accepts non-ASCII digits, which normalizeTsNumberChar passes
            // through; this range check rejects them.
            if (normalized == null || normalized < '0' || normalized > '9') {
                return null;
            }
            numero.append(normalized);
        }
        return numero.length() == 0 ? null : numero.toString();
    }

    private static boolean isValidNumeroTesseraSanitaria(String normalized) {
        // Exactly 20 ASCII digits: the fixed seven-digit prefix, then 13 digits whose first three
        // must be in CODICI_REGIONE_TS.
        if (normalized == null || !normalized.matches("8038000[0-9]{13}")) {
            return false;
        }
        String codiceRegione = normalized.substring(7, 10);
        return CODICI_REGIONE_TS.contains(codiceRegione);
    }

    /**
     * Cerca numeri che dopo pulitura diventino un codice Eurotessera italiano:
     * 8038000 + codice regione valido + identificativo progressivo.
     * Se trova piu candidati ambigui preferisce non inserire nulla.
     */
    private static String findNumeroTesseraSanitaria(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }

        // The -1 limit keeps trailing empty lines, which normalization turns into null and skips.
        String[] lines = text.split("\\R", -1);
        Set<String> candidate = new LinkedHashSet<>();
        for (int i = 0; i < lines.length; i++) {
            String line = normalizeTsNumberLine(lines[i]);
            if (line == null) continue;
            if (isValidNumeroTesseraSanitaria(line)) {
                candidate.add(line);
                continue;
            }

            // L'OCR può spezzare il numero tessera su due righe consecutive.
            if (line.startsWith("80380") && line.length() >= 5 && line.length() <= 16 && i + 1 < lines.length) {
                String successiva = normalizeTsNumberLine(lines[i + 1]);
                if (successiva != null && successiva.length() >= 4 && line.length() + successiva.length() == 20) {
                    String combinata = line + successiva;
                    if (isValidNumeroTesseraSanitaria(combinata)) {
                        candidate.add(combinata);
                    }
                }
            }
        }
        // The set removes duplicates, so the same number on several lines still counts as one
        // candidate.
        if (candidate.size() == 1) {
            return candidate.iterator().next();
        }
        if (candidate.size() > 1) {
            Log.d("OCR_TS", "Numero tessera ambiguo: recupero non applicato");
        }
        return null;
    }


    // Parsing carta d'identità (CI)
    public static Map<String, String> parseOCRDataCI(String text) {
        // The input must not be null, because split is called on it directly.
        List<String> lines = new LinkedList<>(Arrays.asList(text.split("\\R")));
        lines.replaceAll(String::trim);
        System.out.println("lines --> P di CORREZIONE:" + lines);
        // ===== CORREZIONE OCR NELLO STESSO ORDINE IN CUI APPAIONO =====
        correggiCodiciErratiPatente(lines, VOCABOLARIO_CODICI_CI);

        // Rimuovi righe fake
        ListIterator<String> it = lines.listIterator();
        // Every line within its threshold of any boilerplate row is removed; "SESSO" allows 2
        // edits and "SEX" allows 1.
        while (it.hasNext()) {
            String line = it.next();
            for (String fakeRiga : VOCABOLARIO_RIGHE_FAKE_CI.values()) {
                int distanza = distanzaLevenshtein(line, fakeRiga);
                int calcolaSoglia = calcolaSoglia(fakeRiga);
                if (distanza <= calcolaSoglia) {
                    it.remove();
                    break;
                }
            }
        }

        System.out.println("lines --> D di CORREZIONE:" + lines);

        // ===== ESTRAI CODICI E VALORI =====
        List<String> codes = estraiCodiciCI(lines, VOCABOLARIO_CODICI_CI);
        // Indices of lines that equal a label text exactly; these lines are left out of the
        // values.
        List<Integer> indici_codici = estraiIndiciCodiciCI(lines, VOCABOLARIO_CODICI_CI);
        List<String> values = estraiValori(lines, indici_codici, VOCABOLARIO_CODICI_CI);

        // Positional order of the identity-card fields, read by index below.
        List<String> fields = new LinkedList<>(Arrays.asList(
                "enteRilascio",
                "cognome",
                "nome",
                "comuneNascita",
                "dataNascita",
                "dataRilascio",
                "dataScadenza"
        ));

        Map<String, String> result = new LinkedHashMap<>();

        // Either null or a single entry from a value index to the corrected document number.
        Map<Integer, String> stringStringMap = estraiNumeroDocumentoCI(values);

        if (stringStringMap != null) {
            // The reduce throws if there is more than one entry; estraiNumeroDocumentoCI stores at
            // most one.
            Map.Entry<Integer, String> integerStringEntry = stringStringMap.entrySet()
                    .stream()
                    .reduce((a, b) -> {
                        throw new IllegalStateException("Expected exactly one entry, found more than one");
                    })
                    .orElseThrow(() -> new IllegalStateException("Map is empty"));

            // The index is unboxed for the removal below, so List.remove(int) removes by position
            // rather than looking for an equal object.
            Integer numeroCI = integerStringEntry.getKey();
            String valoreNumeroCI = integerStringEntry.getValue();
            System.out.println("lines --> numeroCI:" + numeroCI + " - valore: " + valoreNumeroCI);

            // Rimuovi l'elemento alla posizione trovata
            values.remove(numeroCI.intValue()); // attenzione: va castato a int

            // Stored before the other fields, so it comes first in the map's order.
            result.put(
                    "numeroDocumento",
                    valoreNumeroCI
            );
        }

        // Mappa i valori
        if (fields.size() <= values.size() && values.size() > 3) {
            // fields has 7 entries, so each block below needs at least 7 values left after the
            // number is removed; with fewer, only numeroDocumento is returned.
            result.put(fields.get(0), values.get(0));
            result.put(fields.get(1), values.get(1));
            result.put(fields.get(2), values.get(2));
        }
        if (fields.size() <= values.size() && values.size() > 4) {
            // gestisce ({ LUOGO E DATA DI NASCITA }): "PASSERANO MARENCO (AT) 09.06.2000" --> comuneNascita, dataNascita
            String stringaDataEluogoC = values.get(3);
            // Regex semplificata
            Pattern semplificato = Pattern.compile("(.+?)\\s+(\\d{2}[./]\\d{2}[./]\\d{4})");
            // The lazy group stops at the first whitespace before a date, so a bracketed province
            // stays in comuneNascita; only dd.mm.yyyy and dd/mm/yyyy dates match.
            Matcher matcher = semplificato.matcher(stringaDataEluogoC);

            if (matcher.find()) {
                String campo1 = matcher.group(1).trim();
                String val = matcher.group(2).trim().replace('.', '/');
                result.put(fields.get(3), campo1);
                result.put(fields.get(4), val);
            }
        }
        if (fields.size() <= values.size() && values.size() > 5) {
            // ==== Dal quinto valore in poi, le prime due date sono emissione e scadenza ====
            List<String> dateFiltrate = values.stream()
                    .skip(4)
                    .filter(val -> val.matches("\\d{2}[./]\\d{2}[./]\\d{4}"))
                    .collect(Collectors.toList());
            // Values from index 4 on that are entirely a date are collected, so the birth line at
            // index 3 is never read here; the first two dates go to issue and expiry.
            if (dateFiltrate.size() >= 2) {
                result.put(fields.get(5), dateFiltrate.get(0).replace('.', '/').trim());
                result.put(fields.get(6), dateFiltrate.get(1).replace('.', '/').trim());
            }
        }
        return result;
    }

    // ===== CORREZIONE OCR NELLO STESSO ORDINE IN CUI APPAIONO =====
    private static void correggiCodiciErratiPatente(List<String> lines, Map<String, String> dizionario) {
        // Holds the dictionary keys already applied, so each label is written at most once.
        Set<String> usatoValues = new HashSet<>();

        for (int i = 0; i < lines.size(); i++) {
            String riga = lines.get(i);
            // The returned entry is reversed relative to the dictionary: its key is the canonical
            // label text and its value is the dictionary key.
            AbstractMap.SimpleEntry<String, String> codiceCorretto = trovaCodiceCorrettoPatente(riga, usatoValues, dizionario);

            if (codiceCorretto != null) {
                String origine = codiceCorretto.getKey();
                String qui = codiceCorretto.getValue();

                if (!usatoValues.contains(qui)) {
                    // The OCR line is replaced by the exact label text, so the exact-match
                    // extractors recognize it.
                    lines.set(i, origine);
                    usatoValues.add(qui);
                }
            }
        }
    }

    /**
     * Iterates in HashMap order, skips keys already used, and returns the first entry within its
     * calcolaSoglia threshold; the loop stops at the next entry it reaches.
     */
    private static AbstractMap.SimpleEntry<String, String> trovaCodiceCorrettoPatente(String riga, Set<String> usati, Map<String, String> dizionario) {
        int minDistanza = Integer.MAX_VALUE;
        String bestMatch = null;
        String chiaveMatch = null;
        boolean primoTrovato = false;

        for (Map.Entry<String, String> entry : dizionario.entrySet()) {
            String chiave = entry.getKey();
            String valore = entry.getValue();

            if (usati.contains(chiave)) continue;

            int distanza = distanzaLevenshtein(riga.toLowerCase(), valore.toLowerCase());
            int soglia = calcolaSoglia(valore.toLowerCase());

            if (!primoTrovato && distanza < minDistanza && distanza <= soglia) {
                bestMatch = valore;
                chiaveMatch = chiave;
                minDistanza = distanza;
                primoTrovato = true;
            } else if (primoTrovato) {
                break; // trovato il primo valido
            }
        }

        return bestMatch != null ? new AbstractMap.SimpleEntry<>(bestMatch, chiaveMatch) : null;
    }

    /**
     * Collects the key of each line that equals a label text, ignoring case and surrounding
     * spaces.
     */
    private static List<String> estraiCodiciCI(List<String> lines, Map<String, String> dizionario) {
        List<String> codes = new ArrayList<>();
        for (String line : lines) {
            line = line.trim();
            for (Map.Entry<String, String> entry : dizionario.entrySet()) {
                if (line.equalsIgnoreCase(entry.getValue().trim())) {
                    codes.add(entry.getKey());
                    break;
                }
            }
        }
        return codes;
    }

    /**
     * Adds each line index at most once, because the search stops at the first label that matches.
     */
    private static List<Integer> estraiIndiciCodiciCI(List<String> lines, Map<String, String> dizionario) {
        List<Integer> indici = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            for (String codice : dizionario.values()) {
                boolean found = false;
                    if (line.equalsIgnoreCase(codice.trim())) {
                        indici.add(i);
                        found = true;
                    }
                if (found) break;
            }
        }
        return indici;
    }

    private static Map<Integer, String> estraiNumeroDocumentoCI(List<String> lines) {
        Map<Integer, String> candidati = new HashMap<>();

        // Mappa per tradurre caratteri ambigui (O/0, I/1, S/5, B/8, E/3, G/6, Z/2, T/7)
        Map<Character, Character> ocrSubst = creaOcrSubst();

        int bestScore = Integer.MAX_VALUE;  // più basso è, più simile a pattern
        int bestIndex = -1;
        String bestCandidate = null;

        for (int i = 0; i < lines.size(); i++) {
            // rimuovo spazi per controllo
            String raw = lines.get(i).toUpperCase(Locale.ROOT).replaceAll("[\\s\\p{Zs}]+", "");
            int len = raw.length();
            if (len < 8 || len > 10) continue; // fuori range numero documento CI (AA1234567)

            boolean idoneo = true;
            int score = 0;

            for (int k = 0; k < raw.length(); k++) {
                char c = raw.charAt(k);
                boolean isLet = Character.isLetter(c);
                boolean isDig = Character.isDigit(c);

                // Slots 0 to 1 and from 7 on need letters, slots 2 to 6 need digits; a wrong kind
                // is allowed only if its counterpart fits the slot, at a cost of 1.
                if (k < 2 || k > 6) {
                    // posizioni 0-1 e 7-8 dovrebbero essere lettere
                    if (!isLet) {
                        // consenti cifre solo se sostituibili con una lettera
                        if (ocrSubst.containsKey(c) && Character.isLetter(ocrSubst.get(c))) {

                            score += 1;
                        } else {
                            idoneo = false;
                            break;
                        }
                    }
                } else {
                    // posizioni 2-6: lettere accettate solo se sottostituibili con cifre
                    if (!isDig) {
                        if (ocrSubst.containsKey(c) && Character.isDigit(ocrSubst.get(c))) {
                            score += 1;
                        } else {
                            idoneo = false;
                            break;
                        }
                    }
                }
            }

            if (!idoneo) continue;

            // penalizza se lunghezza diversa da 9
            if (len != 9) score += Math.abs(len - 9);

            // Versione solo lettere (1→I, 5→S, 0→O, 8→B) per riconoscere la parola "EMISSIONE"
            String rawLettere = raw.replace('1', 'I').replace('5', 'S').replace('0', 'O').replace('8', 'B');

            // esclude esplicitamente la parola "EMISSIONE" o la riga contiene
            if ("EMISSIONE".equals(rawLettere) || rawLettere.contains("EMISSIONE")) continue;

            // Mantieni il migliore (score più basso)
            if (score < bestScore) {
                // The strict comparison keeps the earliest line on ties.
                bestScore = score;
                bestIndex = i;
                bestCandidate = raw;
            }
        } // fine for righe

        if (bestCandidate == null) return null;

        // Sostituisce i caratteri ambigui: lettere nelle posizioni 0-1 e 7-8, cifre nelle posizioni 2-6
        StringBuilder correttamenteCaratteriizzato = new StringBuilder();
        for (int j = 0; j < bestCandidate.length(); j++) {
            char c = bestCandidate.charAt(j);
            if (ocrSubst.containsKey(c)) {
                char sub = ocrSubst.get(c);
                // Characters are swapped only when the swap gives the kind the slot needs; a
                // character already of the right kind is never changed.
                if ((j < 2 || j > 6) && Character.isLetter(sub)) {
                    c = sub; // lettera dove serve lettera
                } else if ((j >= 2 && j <= 6) && Character.isDigit(sub)) {
                    c = sub; // cifre dove serve cifra
                }
            }
            correttamenteCaratteriizzato.append(c);
        }

        // output stringa
        String numeroDocumentoCI = correttamenteCaratteriizzato.toString();

        // scarta se la stringa non è di 9 caratteri
        if (numeroDocumentoCI.length() != 9) return null;

        // The index refers to the list passed in, which parseOCRDataCI then removes by position.
        candidati.put(bestIndex, numeroDocumentoCI);

        return candidati;
    }


    // Crea mappa helper: OCR-sostitutions (O/0, I/1, S/5, B/8, E/3, G/6, Z/2, T/7)
    private static Map<Character, Character> creaOcrSubst() {
        // Each pair is entered in both directions, so a character maps to its counterpart of the
        // other kind.
        Map<Character, Character> m = new HashMap<>();
        // Mappe bidirezionali: lettera <-> cifra
        m.put('0', 'O'); m.put('O', '0');
        m.put('1', 'I'); m.put('I', '1');
        m.put('5', 'S'); m.put('S', '5');
        m.put('8', 'B'); m.put('B', '8');
        m.put('3', 'E'); m.put('E', '3');
        m.put('6', 'G'); m.put('G', '6');
        m.put('2', 'Z'); m.put('Z', '2');
        m.put('7', 'T'); m.put('T', '7');

        return m;
    }

    /**
     * A line's start offset and exclusive end offset in the source text, without its terminator.
     */
    private static class TsTextLine {
        private final int start;
        private final int end;

        private TsTextLine(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Start and end offsets, both inclusive, in the text that was searched.
     */
    private static class TsTextRange {
        private final int start;
        private final int end;

        private TsTextRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * The canonical value to report plus the absolute character positions to blank out; the
     * constructor copies the list it is given.
     */
    private static class TsTextMatch {
        private final String value;
        private final List<Integer> originalIndexes;

        private TsTextMatch(String value, List<Integer> originalIndexes) {
            this.value = value;
            this.originalIndexes = new ArrayList<>(originalIndexes);
        }
    }
}
