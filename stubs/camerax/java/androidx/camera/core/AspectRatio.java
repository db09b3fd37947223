// Stand-in for CameraX's androidx.camera.core.AspectRatio, which can't be had here (CameraX is not
// served): the two ratio constants its callers pass to the use-case builders.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
