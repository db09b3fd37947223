/*
 * Renders barcodes with ZXing into Android bitmaps and runs BarcodeCfReader.read on them.
 * TaskResults does the waiting, because the result comes as a Task whose listeners run on the main
 * looper. The cases cover a code alone in Code 39 and a lower-case code inside a longer Code 128
 * payload, which comes back upper-case. A code with a wrong check character leaves the set empty.
 */
package it.privoza.gsignclientandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import it.privoza.gsignclientandroid.testing.TaskResults;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The codice fiscale read from the barcode of a health card, on barcode images made here. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCfReaderTest {

    private static Bitmap barcode(BarcodeFormat format, String text) throws Exception {
        // The matrix need not be exactly 600 x 120, so its own width and height size the pixel
        // array and the bitmap.
        BitMatrix m = new MultiFormatWriter().encode(text, format, 600, 120);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Row-major index y * width + x, matching setPixels with the width as stride.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, m.getWidth(), 0, 0, m.getWidth(), m.getHeight());
        return bitmap;
    }

    private static Set<String> read(Bitmap bitmap) throws Exception {
        return TaskResults.await(BarcodeCfReader.read(bitmap)).getResult();
    }

    @Test
    public void readsTheCodiceFiscale() throws Exception {
        assertEquals(Set.of("RSSMRA80A01H501U"), read(barcode(BarcodeFormat.CODE_39, "RSSMRA80A01H501U")));
        // the code as a token of a longer lower-case payload
        assertEquals(Set.of("BNCLRA90E55F839D"), read(barcode(BarcodeFormat.CODE_128, "cf bnclra90e55f839d 2029")));
    }

    @Test
    public void keepsNoCodeThatFailsTheCheck() throws Exception {
        assertTrue(read(barcode(BarcodeFormat.CODE_128, "RSSMRA80A01H501X")).isEmpty());
    }
}
