// Stand-in for CameraX's androidx.camera.view.PreviewView, which can't be had here (CameraX is not
// served): shows the bound camera's frames (those of the device stand-in, the image file named by
// the system property camera.image) filling the view, centre-cropped (CameraX's FILL_CENTER), and
// returns what it shows from getBitmap.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private final ImageView screen;
    private volatile SurfaceRequest request;
    private Bitmap shown;

    private final Preview.SurfaceProvider surfaceProvider = request -> {
        this.request = request;
        post(this::showFrame);
    };

    public PreviewView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screen = new ImageView(context);
        screen.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The older name of getSurfaceProvider, which the SDK calls. */
    @NonNull
    public Preview.SurfaceProvider createSurfaceProvider() {
        return surfaceProvider;
    }

    /** What the preview shows now, at the view's size, or null while it shows no frame (main thread). */
    @Nullable
    public Bitmap getBitmap() {
        Bitmap frame = showFrame();
        int w = getWidth();
        int h = getHeight();
        if (frame == null || w <= 0 || h <= 0) {
            return null;
        }
        float scale = Math.max((float) w / frame.getWidth(), (float) h / frame.getHeight());
        int sw = Math.max(w, Math.round(frame.getWidth() * scale));
        int sh = Math.max(h, Math.round(frame.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(frame, sw, sh, true);
        return Bitmap.createBitmap(scaled, (sw - w) / 2, (sh - h) / 2, w, h);
    }

    private Bitmap showFrame() {
        SurfaceRequest current = request;
        Bitmap frame = current == null ? null : current.frame();
        if (frame != shown) {
            shown = frame;
            screen.setImageBitmap(frame);
        }
        return frame;
    }
}
