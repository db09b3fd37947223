// Stand-in for CameraX's androidx.camera.core.MeteringPoint, which can't be had here (CameraX is
// not served): a point in the camera frame, as fractions of its width and height.
package androidx.camera.core;

public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
