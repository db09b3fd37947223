// Stand-in for CameraX's androidx.camera.core.MeteringPointFactory, which can't be had here
// (CameraX is not served): turns a point of the caller's space into a frame point.
package androidx.camera.core;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public abstract class MeteringPointFactory {
    /** The point (x, y) as fractions of the frame's width and height. */
    @NonNull
    protected abstract PointF convertPoint(float x, float y);

    @NonNull
    public final MeteringPoint createPoint(float x, float y) {
        PointF p = convertPoint(x, y);
        return new MeteringPoint(p.x, p.y);
    }
}
