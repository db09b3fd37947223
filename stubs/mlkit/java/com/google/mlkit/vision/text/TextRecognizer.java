// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer, which can't be had here (ML
// Kit is not served): reads the text of an image; see TextRecognition for what reads it here.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface TextRecognizer extends Closeable {
    @NonNull
    Task<Text> process(@NonNull InputImage image);

    // Each call runs its own Tesseract process: nothing is held between calls.
    @Override
    default void close() {
    }
}
