// Stand-in for CameraX's androidx.camera.core.Camera, which can't be had here (CameraX is not
// served): what bindToLifecycle returns.
package androidx.camera.core;

import androidx.annotation.NonNull;

public interface Camera {
    @NonNull
    CameraControl getCameraControl();
}
