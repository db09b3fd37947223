// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition, which can't be had here (ML
// Kit is not served). Its recognizer hands on to Debian's Tesseract (the tesseract command, with
// the tesseract-ocr-ita data; tools/setup.sh installs both): the image goes to Tesseract as a PNG,
// and the words and boxes of its TSV output become the Text blocks, lines and elements ML Kit
// would give. Tesseract gives no per-character boxes, so each word's box is shared out evenly
// among its characters as the symbols. The work runs off the main thread and the Task reports on
// it, as ML Kit's does; a missing or failing tesseract fails the Task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {
    /** Tesseract's language data: Italian, as the documents are. */
    private static final String LANGUAGES = "ita";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TextRecognition");
        t.setDaemon(true);
        return t;
    });

    private TextRecognition() {
    }

    @NonNull
    public static TextRecognizer getClient(@NonNull TextRecognizerOptions options) {
        return image -> {
            Bitmap bitmap = image.getBitmapInternal();
            return Tasks.call(WORKER, () -> read(bitmap));
        };
    }

    private static Text read(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG encoding failed");
                }
            }
            ProcessBuilder pb = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", LANGUAGES, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // one thread: Tesseract's OpenMP threads spin for minutes on a busy machine
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = pb.start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                p.destroy();
                throw new IOException("tesseract failed");
            }
            return fromTsv(tsv);
        } finally {
            png.delete();
        }
    }

    /**
     * TSV rows: level page block par line word left top width height conf text. Level 2 is a
     * block, 4 a line, 5 a word; blocks and lines without words are left out.
     */
    static Text fromTsv(String tsv) {
        Map<String, Rect> blockBoxes = new LinkedHashMap<>();
        Map<String, Rect> lineBoxes = new LinkedHashMap<>();
        Map<String, List<Text.Element>> lineWords = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !c[0].matches("\\d")) {
                continue;
            }
            int left = Integer.parseInt(c[6]);
            int top = Integer.parseInt(c[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
            String block = c[1] + '/' + c[2];
            String line = block + '/' + c[3] + '/' + c[4];
            String word = c[11].trim();
            switch (c[0]) {
                case "2":
                    blockBoxes.put(block, box);
                    break;
                case "4":
                    lineBoxes.put(line, box);
                    break;
                case "5":
                    if (!word.isEmpty()) {
                        lineWords.computeIfAbsent(line, k -> new ArrayList<>()).add(new Text.Element(word, box, symbols(word, box)));
                    }
                    break;
                default:
                    break;
            }
        }
        Map<String, List<Text.Line>> blockLines = new LinkedHashMap<>();
        for (Map.Entry<String, List<Text.Element>> e : lineWords.entrySet()) {
            StringBuilder text = new StringBuilder();
            for (Text.Element el : e.getValue()) {
                text.append(text.length() == 0 ? "" : " ").append(el.getText());
            }
            String block = e.getKey().substring(0, e.getKey().indexOf('/', e.getKey().indexOf('/') + 1));
            blockLines.computeIfAbsent(block, k -> new ArrayList<>())
                    .add(new Text.Line(text.toString(), lineBoxes.get(e.getKey()), e.getValue()));
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (Map.Entry<String, List<Text.Line>> e : blockLines.entrySet()) {
            blocks.add(new Text.TextBlock(blockBoxes.get(e.getKey()), e.getValue()));
        }
        return new Text(blocks);
    }

    private static List<Text.Symbol> symbols(String word, Rect box) {
        List<Text.Symbol> symbols = new ArrayList<>();
        int[] cps = word.codePoints().toArray();
        for (int i = 0; i < cps.length; i++) {
            int l = box.left + box.width() * i / cps.length;
            int r = box.left + box.width() * (i + 1) / cps.length;
            Point[] corners = {new Point(l, box.top), new Point(r, box.top), new Point(r, box.bottom), new Point(l, box.bottom)};
            symbols.add(new Text.Symbol(new String(cps, i, 1), corners));
        }
        return symbols;
    }
}
