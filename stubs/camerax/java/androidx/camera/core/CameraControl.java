// Stand-in for CameraX's androidx.camera.core.CameraControl, which can't be had here (CameraX is
// not served): the focus request its callers make.
package androidx.camera.core;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    @NonNull
    ListenableFuture<FocusMeteringResult> startFocusAndMetering(@NonNull FocusMeteringAction action);
}
