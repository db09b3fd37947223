// Stand-in for CameraX's androidx.camera.core.FocusMeteringResult, which can't be had here (CameraX
// is not served): whether the focus succeeded.
package androidx.camera.core;

public final class FocusMeteringResult {
    private final boolean focusSuccessful;

    FocusMeteringResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }

    public boolean isFocusSuccessful() {
        return focusSuccessful;
    }
}
