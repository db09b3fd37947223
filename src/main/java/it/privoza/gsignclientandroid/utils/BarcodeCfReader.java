package it.privoza.gsignclientandroid.utils;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts Italian fiscal codes from the CODE_39, CODE_128 and PDF417 barcodes
 * found in an image. Every candidate is checked with {@link CodiceFiscaleValidator}.
 */
public final class BarcodeCfReader {

    private BarcodeCfReader() {
    }

    /**
     * @return the set of valid fiscal codes found in the image (possibly empty).
     */
    public static Task<Set<String>> read(Bitmap bitmap) {
        // A fresh scanner is made for each call and closed in the continuation's finally, whether
        // the scan succeeded or not.
        BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                        Barcode.FORMAT_CODE_39,
                        Barcode.FORMAT_CODE_128,
                        Barcode.FORMAT_PDF417)
                .build());
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        return scanner.process(image).continueWith(task -> {
            try {
                // Keeps first-found order and drops the same code found both as the whole payload
                // and as a token.
                LinkedHashSet<String> candidates = new LinkedHashSet<>();
                // Throws when the scan failed, so the returned Task fails, after the scanner is
                // closed.
                List<Barcode> barcodes = task.getResult();
                for (Barcode barcode : barcodes) {
                    collectCandidates(barcode.getRawValue(), candidates);
                }
                return candidates;
            } finally {
                scanner.close();
            }
        });
    }

    /**
     * Pulls fiscal-code candidates out of a barcode's raw payload. The whole
     * payload may be the code, or it may contain it as a standalone 16-char
     * alphanumeric token — we try the whole string, then every such token.
     */
    private static void collectCandidates(String raw, Set<String> out) {
        if (raw == null) {
            return;
        }
        addIfValid(raw, out);
        String upper = raw.toUpperCase(Locale.ROOT);
        // The lookarounds reject a 16-char run inside a longer alphanumeric run. Uppercasing first
        // lets lowercase payloads match.
        Matcher windows = Pattern.compile("(?<![A-Z0-9])[A-Z0-9]{16}(?![A-Z0-9])").matcher(upper);
        while (windows.find()) {
            addIfValid(windows.group(), out);
        }
    }

    private static void addIfValid(String value, Set<String> out) {
        String normalized = CodiceFiscaleValidator.normalize(value);
        if (CodiceFiscaleValidator.validate(normalized) == null) {
            out.add(normalized);
        }
    }
}
