// Stand-in for the PDF library (see PDFDoc): a PDF date string (D:YYYYMMDDHHmmSSOHH'mm').
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;

public class Date {
    private final String s;

    public Date(Obj obj) {
        String t = obj.getAsPDFText();
        s = t.startsWith("D:") ? t.substring(2) : t;
    }

    private int at(int i, int n, int def) {
        try { return Integer.parseInt(s.substring(i, i + n)); } catch (RuntimeException e) { return def; }
    }

    public short getYear() { return (short) at(0, 4, 0); }
    public byte getMonth() { return (byte) at(4, 2, 1); }
    public byte getDay() { return (byte) at(6, 2, 1); }
    public byte getHour() { return (byte) at(8, 2, 0); }
    public byte getMinute() { return (byte) at(10, 2, 0); }
    public byte getSecond() { return (byte) at(12, 2, 0); }
    public byte getUT() { return (byte) (s.length() > 14 ? s.charAt(14) : 'Z'); }
    public byte getUTHour() { return (byte) at(15, 2, 0); }
    public byte getUTMinutes() { return (byte) at(18, 2, 0); }
}
