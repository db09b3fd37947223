// Stand-in for CameraX's androidx.camera.core.UseCase, which can't be had here (CameraX is not
// served): what Preview and ImageCapture share, the camera they are bound to.
package androidx.camera.core;

import androidx.annotation.Nullable;

public abstract class UseCase {
    @Nullable
    ImageFileCamera camera;

    /** Called by the camera when the use case is bound to it (camera) or unbound (null). */
    void attach(@Nullable ImageFileCamera camera) {
        this.camera = camera;
    }
}
