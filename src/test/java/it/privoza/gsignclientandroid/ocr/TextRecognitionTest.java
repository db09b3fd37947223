package it.privoza.gsignclientandroid.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import it.privoza.gsignclientandroid.testing.TaskResults;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text recognition (Tesseract behind the ML Kit stand-in) on a card rendered here. */
@RunWith(RobolectricTestRunner.class)
public class TextRecognitionTest {

    @Test
    public void readsLinesWordsAndBoxesOfARenderedCard() throws Exception {
        String[] rows = {"3 Cognome", "ROSSI", "RSSMRA80A01H501U"};
        BufferedImage image = new BufferedImage(900, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 320);
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font("DejaVu Sans", Font.PLAIN, 44));
        for (int i = 0; i < rows.length; i++) {
            g.drawString(rows[i], 40, 80 + i * 90);
        }
        g.dispose();
        File png = File.createTempFile("card", ".png");
        png.deleteOnExit();
        ImageIO.write(image, "png", png);
        Bitmap bitmap = BitmapFactory.decodeFile(png.getPath());

        Text text = TaskResults.await(TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromBitmap(bitmap, 0))).getResult();

        List<String> lines = new ArrayList<>();
        int lastTop = -1;
        for (Text.TextBlock block : text.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                lines.add(line.getText());
                Rect box = line.getBoundingBox();
                assertTrue(block.getBoundingBox().contains(box));
                assertTrue("lines come top to bottom", box.top > lastTop);
                lastTop = box.top;
                for (Text.Element element : line.getElements()) {
                    assertTrue(box.contains(element.getBoundingBox()));
                    assertEquals(element.getText().length(), element.getSymbols().size());
                }
            }
        }
        assertEquals(List.of(rows), lines);
    }
}
