// Stand-in for the PDF library (see PDFDoc): a font, a pdfbox PDFont.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.sdf.Obj;
import com.tom_roush.pdfbox.pdmodel.font.encoding.WinAnsiEncoding;
import com.tom_roush.pdfbox.pdmodel.font.*;
import java.io.File;
import java.io.IOException;

public class Font {
    public static final int e_times_roman = 0, e_times_bold = 1, e_times_italic = 2, e_times_bold_italic = 3,
            e_helvetica = 4, e_helvetica_bold = 5, e_helvetica_oblique = 6, e_helvetica_bold_oblique = 7,
            e_courier = 8, e_courier_bold = 9, e_courier_oblique = 10, e_courier_bold_oblique = 11,
            e_symbol = 12, e_zapf_dingbats = 13, e_null = 14;
    static final PDType1Font[] STANDARD = {PDType1Font.TIMES_ROMAN, PDType1Font.TIMES_BOLD, PDType1Font.TIMES_ITALIC,
            PDType1Font.TIMES_BOLD_ITALIC, PDType1Font.HELVETICA, PDType1Font.HELVETICA_BOLD, PDType1Font.HELVETICA_OBLIQUE,
            PDType1Font.HELVETICA_BOLD_OBLIQUE, PDType1Font.COURIER, PDType1Font.COURIER_BOLD, PDType1Font.COURIER_OBLIQUE,
            PDType1Font.COURIER_BOLD_OBLIQUE, PDType1Font.SYMBOL, PDType1Font.ZAPF_DINGBATS};

    final PDFont pd;

    public Font(PDFont pd) { this.pd = pd; }

    public PDFont pd() { return pd; }

    public static Font create(PDFDoc doc, int type) { return new Font(STANDARD[type]); }

    /** By name: a standard font, else Helvetica. */
    public static Font create(PDFDoc doc, String name, String charSet) {
        for (PDType1Font f : STANDARD) if (f.getName().equals(name)) return new Font(f);
        return new Font(PDType1Font.HELVETICA);
    }

    /**
     * The embed and subset flags are ignored in this stub: pdfbox's TrueType load embeds the font,
     * while the library leaves it out when embed is false.
     */
    public static Font createTrueTypeFont(PDFDoc doc, String path, boolean embed, boolean subset) throws PDFNetException {
        try {
            return new Font(PDTrueTypeFont.load(doc.pd(), new File(path), WinAnsiEncoding.INSTANCE));
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    /**
     * Here too embed and subset are ignored.
     */
    public static Font createCIDTrueTypeFont(PDFDoc doc, String path, boolean embed, boolean subset) throws PDFNetException {
        try {
            return new Font(PDType0Font.load(doc.pd(), new File(path)));
        } catch (IOException e) {
            throw new PDFNetException(e);
        }
    }

    public String getName() { return pd.getName(); }

    public int getStandardType1FontType() {
        for (int i = 0; i < STANDARD.length; i++) if (STANDARD[i].getName().equals(pd.getName())) return i;
        return e_null;
    }

    public Obj GetSDFObj() { return new Obj(pd.getCOSObject(), null); }

    /** The text with what the font can't encode replaced by '?'. */
    String encodable(String text) {
        StringBuilder sb = new StringBuilder();
        for (int cp : text.codePoints().toArray()) {
            String c = new String(Character.toChars(cp));
            try {
                pd.encode(c);
                sb.append(c);
            } catch (IOException | IllegalArgumentException e) {
                sb.append('?');
            }
        }
        return sb.toString();
    }

    double width(String text, double size) {
        try {
            return pd.getStringWidth(encodable(text)) / 1000 * size;
        } catch (IOException | IllegalArgumentException e) {
            return 0;
        }
    }
}
