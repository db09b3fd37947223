// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner, which can't be had here
// (ML Kit is not served): finds the barcodes in an image; see BarcodeScanning for what reads them.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    @NonNull
    Task<List<Barcode>> process(@NonNull InputImage image);

    @Override
    void close();
}
