// Stand-in for CameraX's androidx.camera.core.SurfaceRequest, which can't be had here (CameraX is
// not served): a preview's request to a view to show a camera's frames, until it is cancelled.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class SurfaceRequest {
    private final ImageFileCamera camera;
    volatile boolean cancelled;

    SurfaceRequest(ImageFileCamera camera) {
        this.camera = camera;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The frame to show now, or null when the request was cancelled or the camera shows none. */
    @Nullable
    public Bitmap frame() {
        return cancelled ? null : camera.frame();
    }
}
