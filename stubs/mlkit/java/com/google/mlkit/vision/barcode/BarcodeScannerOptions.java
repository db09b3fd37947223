// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions, which can't be had
// here (ML Kit is not served): the barcode formats to look for (Barcode.FORMAT_*, or all).
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {
    final int formats;

    BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
            int all = format;
            for (int f : moreFormats) {
                all |= f;
            }
            formats = all;
            return this;
        }

        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
