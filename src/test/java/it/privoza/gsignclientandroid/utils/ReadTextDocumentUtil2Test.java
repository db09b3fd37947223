/*
 * Builds synthetic bitmaps pixel by pixel and checks two ReadTextDocumentUtil2 methods.
 * rilevazioneBordi must cut a light card out of a dark shot, or return null when there is no
 * outline. isImageSharpEnough must accept a fine checkerboard and refuse a flat grey image.
 */
package it.privoza.gsignclientandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The document crop (OpenCV) and the sharpness check on images made here. */
@RunWith(RobolectricTestRunner.class)
public class ReadTextDocumentUtil2Test {

    /** A w x h image of colour bg with a card of colour fg from (l, t) to (r, b), both excluded. */
    private static Bitmap image(int w, int h, int bg, int fg, int l, int t, int r, int b) {
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The left and top bounds are included and the right and bottom excluded, so the
                // card covers r - l by b - t pixels: 240 x 180 in the crop test.
                px[y * w + x] = x >= l && x < r && y >= t && y < b ? fg : bg;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Test
    public void cropsTheDocumentOutOfTheShot() {
        Bitmap shot = image(400, 300, Color.BLACK, Color.rgb(220, 220, 220), 80, 60, 320, 240);
        Bitmap card = ReadTextDocumentUtil2.rilevazioneBordi(shot, null, 50, "CI");
        // The crop may come out about a pixel under the 240 x 180 card, hence the tolerance of 2;
        // a centre red value of 220 shows the crop holds the card, not the black background.
        assertEquals(239, card.getWidth(), 2);
        assertEquals(179, card.getHeight(), 2);
        assertEquals(220, Color.red(card.getPixel(card.getWidth() / 2, card.getHeight() / 2)));
        // no outline to find
        assertNull(ReadTextDocumentUtil2.rilevazioneBordi(image(400, 300, Color.BLACK, 0, 0, 0, 0, 0), null, 50, "CI"));
    }

    @Test
    public void tellsSharpFromBlurred() {
        int[] px = new int[300 * 300];
        for (int i = 0; i < px.length; i++) {
            // Squares of 3 x 3 pixels alternate black and white, for example pixel (2,0) is black
            // and (3,0) white, giving sharp edges all over the image.
            px[i] = ((i % 300) / 3 + (i / 300) / 3) % 2 == 0 ? Color.BLACK : Color.WHITE;
        }
        Bitmap checks = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        checks.setPixels(px, 0, 300, 0, 0, 300, 300);
        assertTrue(ReadTextDocumentUtil2.isImageSharpEnough(checks));
        assertFalse(ReadTextDocumentUtil2.isImageSharpEnough(image(300, 300, Color.GRAY, 0, 0, 0, 0, 0)));
    }
}
