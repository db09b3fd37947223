// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction, which can't be had here (CameraX
// is not served): a metering point with its flags and auto-cancel time.
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    final MeteringPoint point;
    final int flags;

    FocusMeteringAction(MeteringPoint point, int flags) {
        this.point = point;
        this.flags = flags;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private final int flags;

        public Builder(@NonNull MeteringPoint point, int meteringMode) {
            this.point = point;
            this.flags = meteringMode;
        }

        /** The stand-in camera answers at once, so the auto-cancel time is never reached. */
        @NonNull
        public Builder setAutoCancelDuration(long duration, @NonNull TimeUnit timeUnit) {
            return this;
        }

        @NonNull
        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, flags);
        }
    }
}
