/*
 * Formats a Date as a PDF date string in the default time zone; separately, instances carry three
 * floats and a long set by the constructor.
 */
package com.dalnedor.android.namirialds;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class PdfDate {
    public float value1;
    public float value2;
    public float value3;
    public long time;

    PdfDate() {

    }

    static String formatDate(Date date) {
        TimeZone timeZone = TimeZone.getDefault();
        DateFormat dateFormat = new SimpleDateFormat("'D:'yyyyMMddHHmmss", Locale.US);
        dateFormat.setTimeZone(timeZone);

        DateFormat timeZoneFormat = new SimpleDateFormat("ZZZZZ", Locale.US);
        timeZoneFormat.setTimeZone(timeZone);

        String baseDate = dateFormat.format(date);
        String tz = timeZoneFormat.format(date);

        // Offsets without a colon such as +0100 become +01:00; the next step swaps the colon for
        // an apostrophe, and the closing quote completes the form D:yyyyMMddHHmmss+01'00'.
        tz = tz.replaceAll("(\\d\\d)(\\d\\d)$", "$1:$2");
        tz = tz.replace(":", "'");

        return baseDate + tz + "'";
    }

    public PdfDate(float value1, float value2, float value3, long time) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.time = time;
    }
}
