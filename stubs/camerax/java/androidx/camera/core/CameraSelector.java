// Stand-in for CameraX's androidx.camera.core.CameraSelector, which can't be had here (CameraX is
// not served): picks a lens by the side it faces.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    private final Integer lensFacing;

    CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The required lens facing, or null when any lens will do. */
    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
