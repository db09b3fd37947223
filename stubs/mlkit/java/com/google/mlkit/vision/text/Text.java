// Stand-in for ML Kit's com.google.mlkit.vision.text.Text, which can't be had here (ML Kit is not
// served): recognised text as blocks of lines of elements (words) of symbols, each with its box in
// the image's pixels. TextRecognition fills it from Tesseract.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Only the blocks are exposed. ML Kit's Text also has getText for the whole string, its blocks,
 * lines and elements have corner points, and its blocks have their own text, none of which this
 * class gives.
 */
public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    @NonNull
    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final Rect boundingBox;
        private final List<Line> lines;

        TextBlock(Rect boundingBox, List<Line> lines) {
            this.boundingBox = boundingBox;
            this.lines = lines;
        }

        @Nullable
        public Rect getBoundingBox() {
            return boundingBox;
        }

        @NonNull
        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final Rect boundingBox;
        private final List<Element> elements;

        Line(String text, Rect boundingBox, List<Element> elements) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.elements = elements;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @Nullable
        public Rect getBoundingBox() {
            return boundingBox;
        }

        @NonNull
        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;
        private final Rect boundingBox;
        private final List<Symbol> symbols;

        Element(String text, Rect boundingBox, List<Symbol> symbols) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.symbols = symbols;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @Nullable
        public Rect getBoundingBox() {
            return boundingBox;
        }

        @NonNull
        public List<Symbol> getSymbols() {
            return symbols;
        }
    }

    public static class Symbol {
        private final String text;
        private final Point[] cornerPoints;

        Symbol(String text, Point[] cornerPoints) {
            this.text = text;
            this.cornerPoints = cornerPoints;
        }

        @NonNull
        public String getText() {
            return text;
        }

        /** Top-left, top-right, bottom-right, bottom-left. */
        @Nullable
        public Point[] getCornerPoints() {
            return cornerPoints;
        }
    }
}
