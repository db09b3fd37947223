// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions, which can't be
// had here (ML Kit is not served): the Latin-script options; the Tesseract stand-in reads Italian.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
