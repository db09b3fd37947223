package it.privoza.gsignclientandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Overlay on the camera preview that shows where the document goes: the area outside the guide
 * frame is dimmed and the frame is outlined. The frame is in this view's pixels.
 */
public class ProfiloDocView extends View {

    private final RectF documentRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProfiloDocView(Context context) {
        this(context, null);
    }

    public ProfiloDocView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfiloDocView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(Color.argb(120, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Sets the guide frame, in this view's pixels; it may reach past the view's edges. */
    public void setDocumentRect(float left, float top, float right, float bottom) {
        documentRect.set(left, top, right, bottom);
        invalidate();
    }

    /**
     * The guide frame rounded to whole pixels, as a new Rect the caller may keep; empty (0, 0, 0,
     * 0) until setDocumentRect is called.
     */
    @NonNull
    public Rect getCropRect() {
        Rect rect = new Rect();
        documentRect.round(rect);
        return rect;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (documentRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, documentRect.top, dimPaint);
        canvas.drawRect(0, documentRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, documentRect.top, documentRect.left, documentRect.bottom, dimPaint);
        canvas.drawRect(documentRect.right, documentRect.top, w, documentRect.bottom, dimPaint);
        canvas.drawRect(documentRect, framePaint);
    }
}
