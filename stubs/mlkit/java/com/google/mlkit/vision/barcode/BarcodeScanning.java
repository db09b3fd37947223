// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning, which can't be had here
// (ML Kit is not served). Its scanner hands on to zxing (com.google.zxing:core): every barcode of
// the asked formats in the image, read off the main thread; the Task reports on the main thread,
// as ML Kit's does. A scanner used after close fails its Task.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BarcodeScanning {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "BarcodeScanning");
        t.setDaemon(true);
        return t;
    });

    /** ML Kit format bit and the zxing format it stands for, pairwise. */
    private static final int[] ML_KIT = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8,
            Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E,
            Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};
    private static final BarcodeFormat[] ZXING = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < ML_KIT.length; i++) {
            if (options.formats == Barcode.FORMAT_ALL_FORMATS || (options.formats & ML_KIT[i]) != 0) {
                formats.add(ZXING[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new BarcodeScanner() {
            private volatile boolean closed;

            @NonNull
            @Override
            public Task<List<Barcode>> process(@NonNull InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                Bitmap bitmap = image.getBitmapInternal();
                return Tasks.call(WORKER, () -> scan(bitmap, hints));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    private static List<Barcode> scan(Bitmap bitmap, Map<DecodeHintType, Object> hints) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        List<Barcode> found = new ArrayList<>();
        try {
            for (Result r : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints)) {
                int format = Barcode.FORMAT_UNKNOWN;
                for (int i = 0; i < ZXING.length; i++) {
                    if (ZXING[i] == r.getBarcodeFormat()) {
                        format = ML_KIT[i];
                    }
                }
                // Only the format and the text reach the Barcode. ML Kit's Barcode also carries
                // the bounding box, corner points, display value and value type, which this scan
                // leaves out.
                found.add(new Barcode(format, r.getText()));
            }
        } catch (NotFoundException e) {
            // no barcode: an empty list, as ML Kit gives
        }
        return found;
    }
}
