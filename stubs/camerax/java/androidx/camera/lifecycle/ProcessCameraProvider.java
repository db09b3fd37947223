// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider, which can't be had here
// (CameraX is not served): the process's one camera provider over the device stand-in
// (androidx.camera.core.ImageFileCamera, a back camera that sees the image file named by the
// system property camera.image). Use cases bound to a lifecycle are unbound when it is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageFileCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final ImageFileCamera camera = new ImageFileCamera();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public boolean hasCamera(@NonNull CameraSelector cameraSelector) {
        return camera.matches(cameraSelector);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner,
            @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
        if (!camera.matches(cameraSelector)) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("Trying to create use case mediator with destroyed lifecycle.");
        }
        camera.bind(useCases);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                camera.unbind(useCases);
            }
        });
        return camera;
    }

    public void unbindAll() {
        camera.unbindAll();
    }
}
