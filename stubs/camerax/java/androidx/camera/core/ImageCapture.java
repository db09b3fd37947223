// Stand-in for CameraX's androidx.camera.core.ImageCapture, which can't be had here (CameraX is
// not served): the shot. takePicture writes the bound camera's current frame (the image file the
// device stand-in names) as a JPEG to the output file, off the caller's thread, and reports on the
// caller's executor; with no camera bound or no frame it reports the error a real shot would.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private static final ExecutorService SHUTTER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ImageCapture");
        t.setDaemon(true);
        return t;
    });

    private int targetRotation;

    ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    /** Kept for the caller; the saved frame is the image file as it is. */
    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public void takePicture(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
            @NonNull OnImageSavedCallback callback) {
        ImageFileCamera bound = camera;
        if (bound == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED,
                    "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        SHUTTER.execute(() -> {
            Bitmap frame = bound.frame();
            if (frame == null) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED,
                        "The camera delivered no frame", null)));
                return;
            }
            File file = outputFileOptions.file;
            try (OutputStream out = new FileOutputStream(file)) {
                if (!frame.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    throw new IOException("JPEG encoding failed");
                }
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO,
                        "Failed to write " + file, e)));
                return;
            }
            OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
            executor.execute(() -> callback.onImageSaved(results));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetRotation;

        /** Every shot is taken the same way here, so the mode is not kept. */
        @NonNull
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        /** The shot is the image as it is, so the ratio asked for is not applied. */
        @NonNull
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        @NonNull
        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        @NonNull
        public ImageCapture build() {
            return new ImageCapture(targetRotation);
        }
    }
}
