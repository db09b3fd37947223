/*
 * Finds where a search string appears in a PDF, page by page, using the PDFBox text stripper.
 * getCoordiantes walks pages 1..n and runs a fresh stripper over each single page. The stripper's
 * writeString override records the first TextPosition of every text chunk containing the key.
 * Results pass through static fields shared by all instances, so only one search can run at a
 * time, and the returned map is the same object that is cleared on the next call.
 */
package it.privoza.gsignclientandroid.utils;

import android.util.Log;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PDFTextLocator extends PDFTextStripper {
    /**
     * Maps each 1-based page number to the positions found there; pages without hits get no entry.
     */
    private static final HashMap<Integer, List<TextPosition>> resultPageFieldSigner = new HashMap<>();
    private static String key_string;
    private static final List<TextPosition> arrayTrovato = new ArrayList<>();
    /**
     * Next insert index into arrayTrovato, kept equal to its size so that add(count, …) appends.
     */
    private static int count;

    public PDFTextLocator() throws IOException {
    }

    public static HashMap<Integer, List<TextPosition>> getCoordiantes(PDDocument mdocument, String field_signer) throws IOException {
        resultPageFieldSigner.clear();
        PDFTextLocator.key_string = field_signer;

        int lastPageToRead = mdocument.getNumberOfPages();
        int pageToRead = 0;

        // The count-down runs once per page while pageToRead counts up from 1, and a document with
        // no pages gives an empty map.
        while (lastPageToRead != 0) {
            pageToRead++;
            List<TextPosition> listFieldSigner = getCoordianteForPage(mdocument, key_string, pageToRead);
            if(!listFieldSigner.isEmpty())
                resultPageFieldSigner.put(pageToRead, listFieldSigner);
            // Reset after each page so every page's list holds only its own hits;
            // getCoordianteForPage has already copied them.
            arrayTrovato.clear();
            count = 0;
            lastPageToRead--;
        }

        return resultPageFieldSigner;
    }

    private static List<TextPosition> getCoordianteForPage(PDDocument mdocument, String field_signer, int pageToRead) throws IOException {
        PDFTextLocator.key_string = field_signer;
        PDFTextStripper stripper = new PDFTextLocator();

        // Sorting by position delivers chunks in reading order rather than content-stream order,
        // and equal start and end pages limit the pass to one page.
        stripper.setSortByPosition(true);
        stripper.setStartPage(pageToRead);
        stripper.setEndPage(pageToRead);

        // l'output testuale non serve: le occorrenze vengono raccolte in writeString
        OutputStreamWriter dummy = new OutputStreamWriter(new ByteArrayOutputStream());
        // Runs text extraction, which calls writeString for each chunk and fills arrayTrovato.
        stripper.writeText(mdocument, dummy);

        List<TextPosition> result = new ArrayList<>();

        if(!arrayTrovato.isEmpty())
            result.addAll(arrayTrovato);

        return result;
    }

    @Override
    protected void writeString(String text, List<TextPosition> textPositions) throws IOException {
        // Only the chunk is lowercased, so the key must be lowercase to match. Only the chunk's
        // first glyph position is stored, giving where the matching chunk starts rather than where
        // the key itself starts.
        if (text.toLowerCase().contains(key_string)) {
            TextPosition textPosition = textPositions.get(0);
            float x_value = textPosition.getXDirAdj();
            float y_value = textPosition.getYDirAdj();
            arrayTrovato.add(count, textPosition);
            count++;

            Log.d("COORDINATE", "TEST x " + x_value);
            Log.d("COORDINATE", "TEST y " + y_value);
        }
    }
}
