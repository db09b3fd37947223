// Device stand-in for the phone's camera behind CameraX, which can't be had here (no camera, and
// CameraX is not served). It is one back-facing camera whose every frame and shot is the image
// file named by the system property camera.image (PNG or JPEG; read again when the file or the
// property changes). Without that property, or with an unreadable file, it delivers no frames and
// its shots fail, as a camera that shows nothing would.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.ResolvableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImageFileCamera implements Camera {
    /** The system property naming the image file the camera sees. */
    public static final String IMAGE_PROPERTY = "camera.image";

    private final int lensFacing = CameraSelector.LENS_FACING_BACK;
    private final List<UseCase> bound = new ArrayList<>();
    private String cachedKey;
    private Bitmap cachedFrame;

    public int getLensFacing() {
        return lensFacing;
    }

    /** Whether this camera answers the selector. */
    public boolean matches(@NonNull CameraSelector selector) {
        return selector.getLensFacing() == null || selector.getLensFacing() == lensFacing;
    }

    public synchronized void bind(@NonNull UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
                useCase.attach(this);
            }
        }
    }

    public synchronized void unbind(@NonNull UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.attach(null);
            }
        }
    }

    public synchronized void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }

    /** The current frame: the named image, or null when there is none to read. */
    @Nullable
    public synchronized Bitmap frame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        String key = file.getAbsolutePath() + ':' + file.lastModified() + ':' + file.length();
        if (!key.equals(cachedKey)) {
            cachedKey = key;
            cachedFrame = file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
        return cachedFrame;
    }

    /**
     * Focus on a fixed image succeeds when autofocus was asked for, a frame is showing and the
     * point lies inside it; the answer comes at once.
     */
    @NonNull
    @Override
    public CameraControl getCameraControl() {
        return action -> {
            MeteringPoint p = action.point;
            boolean ok = (action.flags & FocusMeteringAction.FLAG_AF) != 0 && frame() != null
                    && p.x >= 0f && p.x <= 1f && p.y >= 0f && p.y <= 1f;
            ResolvableFuture<FocusMeteringResult> future = ResolvableFuture.create();
            future.set(new FocusMeteringResult(ok));
            return future;
        };
    }
}
