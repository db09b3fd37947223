package it.privoza.gsignclientandroid.utils;

import android.graphics.Bitmap;

/**
 * Confronto diagnostico dell'OCR; attualmente non esegue alcuna operazione.
 */
public final class OcrComparison {
    /**
     * Not instantiable; the class only exposes run, which does nothing.
     */
    private OcrComparison() {
    }

    /**
     * Non esegue alcuna operazione.
     *
     * @param frame         immagine acquisita
     * @param docTypeString tipo documento come stringa
     */
    public static void run(Bitmap frame, String docTypeString) {
    }
}
