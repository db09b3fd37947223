// Stand-in for CameraX's androidx.camera.core.ImageCaptureException, which can't be had here
// (CameraX is not served): a failed shot, with its ImageCapture.ERROR_* code.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, @NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
