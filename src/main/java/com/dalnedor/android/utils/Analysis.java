package com.dalnedor.android.utils;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Performance tracing: logs each checkpoint of a key with the time elapsed since the key's previous checkpoint. */
public class Analysis {

    // Time of the last checkpoint of each tag and key.
    private static final Map<String, Long> lastTimes = new HashMap<>();

    /**
     * Logs under tag one line for checkpoint pos of key, e.g. "onCreate[1] +35 ms". Position 0
     * starts the key again, so its elapsed time is 0; args are appended to the line.
     */
    public static synchronized void analyzePerformances(String tag, String key, int pos, String... args) {
        long now = SystemClock.elapsedRealtime();
        String id = tag + "/" + key;

        Long last = lastTimes.get(id);
        long elapsed = (pos == 0 || last == null) ? 0 : now - last;
        lastTimes.put(id, now);

        StringBuilder line = new StringBuilder();
        line.append(key).append('[').append(pos).append("] +").append(elapsed).append(" ms");
        if (args != null) {
            for (String arg : args) {
                line.append(' ').append(arg);
            }
        }
        Log.d(tag, line.toString());
    }
}
