/*
 * Appends timestamped diagnostic lines to a private preferences file, keeping only the newest
 * 60,000 characters, and hands the stored log to a callback on the main thread. init must run
 * first: it keeps the application context and loads or creates the installation id. Until then,
 * event drops its input and read reports an uninitialised log. All preference reads and writes run
 * on one background thread, in the order they were submitted. describe turns a throwable chain
 * into text to pass to event.
 */
package it.privoza.gsignclientandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps a bounded diagnostic event log in shared preferences, tagged with a
 * persistent installation id and a per-process id.
 */
public final class AppDiagnostics {

    private static final String TAG = "APP_DIAGNOSTICS";
    private static final String FILE = "diagnostics";
    private static final int MAX_LOG_CHARS = 60_000;

    /**
     * One thread keeps each read-append-commit cycle whole; with more threads, two appends could
     * read the same old log and one would be lost.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Eight random characters, new on each process start, so lines from different runs can be told
     * apart.
     */
    private static final String PROCESS_ID = UUID.randomUUID().toString().substring(0, 8);

    private static volatile Context app;
    private static volatile String installationId = "non disponibile";

    private AppDiagnostics() {
    }

    public interface Reader {
        void onRead(String log);
    }

    /**
     * The null check makes repeat calls no-ops. Keeping the application context avoids holding an
     * Activity.
     */
    public static synchronized void init(Context context) {
        if (app != null) {
            return;
        }
        app = context.getApplicationContext();
        SharedPreferences preferences = app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        installationId = preferences.getString("installationId", null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            // commit is synchronous, so a failure is seen here. The unsaved id is still used for
            // this process, and a new one is generated on the next start.
            if (!preferences.edit().putString("installationId", installationId).commit()) {
                installationId += " (non persistito)";
            }
        }
        event("Avvio processo; " + identity());
    }

    public static String identity() {
        return "Installazione gSign: " + installationId
                + " (non e il Machine ID Dalnedor)\n"
                + "Processo diagnostico: " + PROCESS_ID;
    }

    public static void event(String block) {
        final Context current = app;
        if (current == null) {
            return;
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // event may be called from any thread.
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.ROOT)
                .format(new Date())
                + " | processo=" + PROCESS_ID + " | " + block + "\n";
        IO.execute(() -> {
            try {
                SharedPreferences preferences = current.
                        getSharedPreferences(FILE, Context.MODE_PRIVATE);
                String updated = preferences.getString("events", "") + line;
                if (updated.length() > MAX_LOG_CHARS) {
                    // Drop the oldest text, cutting at a line boundary when possible.
                    int cut = updated.indexOf('\n', updated.length() - MAX_LOG_CHARS);
                    // Example: for an 60,050-char log, the search starts at index 50; a newline at
                    // 120 keeps 59,929 chars. With no newline, the last 60,000 chars are kept,
                    // possibly starting mid-line.
                    updated = cut < 0 ? updated.substring(updated.length() - MAX_LOG_CHARS)
                            : updated.substring(cut + 1);
                }
                if (!preferences.edit().putString("events", updated).commit()) {
                    Log.w(TAG, "Registro non salvato");
                }
            } catch (Exception ignored) {
                Log.w(TAG, "Registro non disponibile");
            }
        });
    }

    public static String describe(Throwable throwable) {
        StringBuilder description = new StringBuilder();
        // Walks at most five links of the cause chain with six frames each, so a cyclic cause
        // chain still ends.
        for (int depth = 0; throwable != null && depth < 5;
             depth++, throwable = throwable.getCause()) {
            if (depth > 0) {
                description.append("\nCausa: ");
            }
            description.append(throwable.getClass().getName());
            StackTraceElement[] trace = throwable.getStackTrace();
            for (int index = 0; index < Math.min(6, trace.length); index++) {
                description.append("\n  ").append(trace[index]);
            }
        }
        return description.toString();
    }

    public static void read(Reader reader) {
        final Context current = app;
        IO.execute(() -> {
            String log;
            try {
                log = current == null ? "Registro non inizializzato"
                        : current.getSharedPreferences(FILE, Context.MODE_PRIVATE)
                        .getString("events", "Nessun evento registrato");
            } catch (Exception ignored) {
                log = "Registro non disponibile";
            }
            String result = log;
            // Posting to the main looper lets the callback touch UI. It runs after every event
            // queued before this read.
            MAIN.post(() -> reader.onRead(result));
        });
    }
}
