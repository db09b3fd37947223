/*
 * Resolves the birthplace encoded in an Italian fiscal code by looking up its four-character place
 * code in a JSON asset bundled with the app. cerca runs its work on one background thread. It
 * extracts the code with estraiCodice and loads the asset into the shared archivio field the first
 * time it is needed. When all entries for the code format to the same text, that text is returned.
 * When they differ, dataCoerente checks the given birth date against the date fields in the code
 * and turns it into a yyyy-MM-dd key that selects the entry whose range contains it.
 */
package it.privoza.gsignclientandroid.utils;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LuogoNascitaCfRepository {
    /**
     * A single worker thread means the lazy load of archivio and every lookup run one after
     * another, never concurrently.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Holds the "luoghi" object of the asset, keyed by place code; it is null until the first
     * successful load, then kept for the life of the process.
     */
    private static JSONObject archivio;

    private LuogoNascitaCfRepository() {
    }

    /**
     * Cerca off-thread il luogo associato al codice catastale del CF. Per codici catastali
     * legati a più luoghi, utilizza la data di nascita per selezionare l'intervallo coerente.
     */
    public static Task<String> cerca(Context context, String codiceFiscale, String dataNascita) {
        // Only the application context is captured, so the background task keeps no reference to
        // the caller's context.
        Context appContext = context.getApplicationContext();
        return Tasks.call(EXECUTOR, () -> {
            String cf = CodiceFiscaleValidator.normalize(codiceFiscale);
            String codice = estraiCodice(cf);
            if (codice == null) return null;

            // If reading or parsing throws, the exception fails the Task and archivio stays null,
            // so the next call tries the load again.
            if (archivio == null) {
                try (InputStream stream = appContext.getAssets().open("luoghi_nascita_cf.json");
                     ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = stream.read(buffer)) != -1; ) {
                        output.write(buffer, 0, read);
                    }
                    JSONObject root = new JSONObject(new String(output.toByteArray(), StandardCharsets.UTF_8));
                    // Only schema 2 is accepted; any other value fails the Task instead of reading
                    // an unknown layout.
                    if (root.getInt("schema") != 2) {
                        throw new IllegalStateException("Schema archivio luoghi non supportato");
                    }
                    archivio = root.getJSONObject("luoghi");
                }
            }

            JSONArray luoghi = archivio.optJSONArray(codice);
            if (luoghi == null) return null;

            Set<String> luoghiTrovati = new HashSet<>();
            for (int i = 0; i < luoghi.length(); i++) {
                luoghiTrovati.add(formattaLuogo(luoghi.getJSONObject(i)));
            }
            // The set collapses duplicates, so several entries that format to the same place still
            // resolve without needing a birth date.
            if (luoghiTrovati.size() == 1) {
                return luoghiTrovati.iterator().next();
            }

            String dataRif = dataCoerente(cf, dataNascita);
            // An ambiguous code resolves to null unless the date is well formed and agrees with
            // the code.
            if (dataRif == null) return null;
            luoghiTrovati.clear();
            for (int i = 0; i < luoghi.length(); i++) {
                JSONObject voce = luoghi.getJSONObject(i);
                String dal = voce.optString("dal", "");
                String al = voce.optString("al", "");
                // Entries lacking either bound are skipped. The bounds are compared as strings, so
                // they must use the same zero-padded yyyy-MM-dd form as dataRif to follow calendar
                // order.
                if (!dal.isEmpty() && !al.isEmpty()
                        && dal.compareTo(dataRif) <= 0 && al.compareTo(dataRif) >= 0) {
                    luoghiTrovati.add(formattaLuogo(voce));
                }
            }
            // Zero or several matching entries both yield null rather than a guess.
            return luoghiTrovati.size() == 1 ? luoghiTrovati.iterator().next() : null;
        });
    }

    private static String formattaLuogo(JSONObject luogo) throws JSONException {
        String nome = luogo.getString("nome").trim();
        String provincia = luogo.getString("provincia").trim();
        return provincia.isEmpty() ? nome : nome + " (" + provincia + ")";
    }

    /**
     * Returns the place code from positions 11–14 of a valid normalized fiscal code, or null when
     * validation fails. Position 11 is kept as is and positions 12–14 go through cifra, so H, 5,
     * L, M becomes H501.
     */
    public static String estraiCodice(String codiceFiscale) {
        String cf = CodiceFiscaleValidator.normalize(codiceFiscale);
        if (CodiceFiscaleValidator.validate(cf) != null) return null;
        StringBuilder codice = new StringBuilder().append(cf.charAt(11));
        for (int i = 12; i <= 14; i++) {
            int value = cifra(cf.charAt(i));
            if (value < 0) return null;
            codice.append(value);
        }
        return codice.toString();
    }

    /**
     * Digits map to their value, and the letters in the string map to 0–9 by position, so L gives
     * 0 and M gives 1; any other character gives -1.
     */
    private static int cifra(char c) {
        return c >= '0' && c <= '9' ? c - '0' : "LMNPQRSTUV".indexOf(c);
    }

    private static String dataCoerente(String cf, String data) {
        // The regex and the strict, non-lenient parse together reject wrong shapes, impossible
        // days and trailing text.
        if (data == null || !data.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}")) return null;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(data, pos);
        if (date == null || pos.getIndex() != data.length()) return null;

        // The day comes from positions 9–10, with values above 40 reduced by 40, so 45 gives 5.
        // The month is the letter's index in the string plus one, so A gives 1. The year is the
        // two digits at positions 6–7.
        int diGrezzo = cifra(cf.charAt(9)) * 10 + cifra(cf.charAt(10));
        int giorno = diGrezzo > 40 ? diGrezzo - 40 : diGrezzo;
        int mese = "ABCDEHLMPRST".indexOf(cf.charAt(8)) + 1;
        int anno = cifra(cf.charAt(6)) * 10 + cifra(cf.charAt(7));

        int gDoc = Integer.parseInt(data.substring(0, 2));
        int mDoc = Integer.parseInt(data.substring(3, 5));
        // Only the last two digits of the year are compared, matching the two-digit year in the
        // code.
        int yDoc = Integer.parseInt(data.substring(8, 10));
        if (gDoc != giorno || mDoc != mese || yDoc != anno) return null;
        // Reordered to yyyy-MM-dd so that string comparison with the dal and al bounds follows
        // calendar order.
        return data.substring(6, 10) + '-' + data.substring(3, 5) + '-' + data.substring(0, 2);
    }
}
