// Stand-in for CameraX's androidx.camera.core.Preview, which can't be had here (CameraX is not
// served): the preview use case. While bound it hands the surface provider a request through which
// the view reads the camera's frames; unbinding cancels that request.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        request();
    }

    @Override
    void attach(@Nullable ImageFileCamera camera) {
        super.attach(camera);
        request();
    }

    private void request() {
        if (request != null) {
            request.cancelled = true;
            request = null;
        }
        if (camera != null && surfaceProvider != null) {
            request = new SurfaceRequest(camera);
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    public static final class Builder {
        /** The frame is the image as it is, so the ratio asked for is not applied. */
        @NonNull
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        @NonNull
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
