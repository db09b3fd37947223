/*
 * Downloads an image from a URL into one ImageView, keeps the view hidden until a valid image
 * arrives, and crops white or transparent margins. load cancels the previous request through clear
 * and enqueues a call on a shared OkHttp client with 10 s timeouts. The callback reads at most 5
 * MiB, decodes with a power-of-two sample so no side exceeds 1024 px, trims the margins, then
 * posts to the main thread. The current field links the result to the latest call: the posted
 * block shows the bitmap only if that call is still current and not canceled. Failures leave the
 * view hidden.
 */
package it.privoza.gsignclientandroid;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class EnteLogoLoader {
    /**
     * One client shared by every loader instance, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the most that is buffered for one image.
     */
    private static final int MAX_BYTES = 5 * 1024 * 1024;
    private final ImageView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The last enqueued call, or null after clear; a result is shown only if its call is still
     * this one.
     */
    private Call current;

    EnteLogoLoader(ImageView imageView) {
        view = imageView;
    }

    /**
     * Touches the view, so it belongs on the UI thread; it is also the first step of every load.
     */
    void clear() {
        if (current != null) current.cancel();
        current = null;
        view.setImageDrawable(null);
        view.setContentDescription(null);
        view.setVisibility(View.GONE);
    }

    void load(String url, String description) {
        clear();
        // A null or blank URL leaves the view hidden and sends no request.
        if (url == null || url.trim().isEmpty()) return;
        final Request request;
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, which is
        // treated like having no logo.
        try {
            request = new Request.Builder().url(url.trim()).build();
        } catch (IllegalArgumentException ignored) {
            return;
        }
        current = CLIENT.newCall(request);
        current.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                // Errore ignorato: il logo resta nascosto.
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the response on every early return below.
                try (Response localResponse = response) {
                    ResponseBody body = localResponse.body();
                    // contentLength is -1 when the size is unknown, which passes here; the read
                    // loop then enforces the limit.
                    if (!localResponse.isSuccessful() || body == null
                            || body.contentLength() > MAX_BYTES) return;
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    try (InputStream input = body.byteStream()) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = input.read(buffer)) != -1) {
                            // Stops when the call was canceled or the next chunk would pass the
                            // limit, e.g. 5,240,000 bytes read + 8192 > 5,242,880 abandons the
                            // image.
                            if (call.isCanceled() || output.size() + read > MAX_BYTES) return;
                            output.write(buffer, 0, read);
                        }
                    }
                    byte[] data = output.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // A bounds-only decode reads the dimensions without allocating pixels; a
                    // non-positive width or height means the data is not a decodable image.
                    BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    if (options.outWidth <= 0 || options.outHeight <= 0) return;
                    int sample = 1;
                    // Doubles the sample until both sides divided by it are at most 1024, e.g.
                    // 3000x2000: 2 gives 1500x1000, still too wide, so 4 gives 750x500.
                    while (options.outWidth / sample > 1024 || options.outHeight / sample > 1024) {
                        sample *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sample;
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    if (bitmap == null) return;
                    final Bitmap trimmedBitmap = trimEmptyBorder(bitmap);
                    // View updates run on the main thread; a result whose call is stale or
                    // canceled is recycled instead of shown.
                    main.post(() -> {
                        if (current != call || call.isCanceled()) {
                            trimmedBitmap.recycle();
                            return;
                        }
                        view.setImageBitmap(trimmedBitmap);
                        view.setContentDescription(description != null && !description.trim().isEmpty()
                                ? description.trim() : view.getContext().getString(R.string.logo_ente));
                        view.setVisibility(View.VISIBLE);
                    });
                }
            }
        });
    }

    /**
     * Finds the bounding box of pixels that are neither fully transparent (alpha 0) nor pure white
     * in RGB at any alpha, reading one row at a time into a width-sized buffer.
     */
    private static Bitmap trimEmptyBorder(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            source.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int color = pixels[x];
                boolean transparentOrWhite = (color >>> 24) == 0
                        || (color & 0x00FFFFFF) == 0x00FFFFFF;
                if (transparentOrWhite) continue;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
            }
        }
        // If no content pixel was found, left stays at width and right at -1, so the source is
        // returned unchanged.
        if (right < left || bottom < top) return source;

        // Keeps 4 px of margin, clamped to the edges, e.g. in 100x50 with content at x 10..89 and
        // y 5..44, the crop is x 6..93 and y 1..48, giving 88x48.
        int padding = 4;
        left = Math.max(0, left - padding);
        top = Math.max(0, top - padding);
        right = Math.min(width - 1, right + padding);
        bottom = Math.min(height - 1, bottom + padding);
        // When the padded box covers the whole bitmap, the source is returned and no copy is made.
        if (left == 0 && top == 0 && right == width - 1 && bottom == height - 1) {
            return source;
        }

        Bitmap trimmed = Bitmap.createBitmap(
                source, left, top, right - left + 1, bottom - top + 1);
        // createBitmap can return the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (trimmed != source) source.recycle();
        return trimmed;
    }
}
