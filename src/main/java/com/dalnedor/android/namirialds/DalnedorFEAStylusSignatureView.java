/*
 * Draws a stylus signature onto an offscreen bitmap and records its sampled points. Every touch on
 * the view is passed to the Manager singleton, which calls back onStylusMotionEvent. That callback
 * marks the stylus active, creates the PenTool once, and hands the event to drawFill, which turns
 * the event's historical and current samples into StylusPoints. PenTool.draw fits a quadratic in
 * time through each three consecutive samples, draws pressure-shaded segments onto drawCanvas and
 * records each interpolated point in strokePoints through addPoint. getSignature packages those
 * points with the view size and the selected stylus device, but only after stylus input has
 * arrived.
 */
package com.dalnedor.android.namirialds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedor.android.namirialfeastylus.bt.Device;
import com.dalnedor.android.namirialfeastylus.bt.Manager;

import java.util.ArrayList;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunctionLagrangeForm;

public class DalnedorFEAStylusSignatureView extends ADalnedorFEASignatureView implements View.OnTouchListener, Manager.StylusViewEventListener {

    /**
     * Singleton manager from Manager.getInstance; init registers this view with it for stylus
     * motion callbacks.
     */
    private Manager stylusManager;
    /**
     * Created on the first stylus event by changeTool and stored in penTools under key 0; until
     * then, setPenColor and setPenWidth only update penColor and penWidth.
     */
    private PenTool penTool;
    private SparseArray<PenTool> penTools = new SparseArray<PenTool>();
    /**
     * Set by the first stylus event and cleared by clearAll; getSignature returns null while it is
     * false.
     */
    private boolean stylusActive = false;
    /**
     * Set when a stroke ends; the next continuing event inserts a zero-pressure point just before
     * its first sample, so strokes in strokePoints are separated by zero-pressure markers.
     */
    private boolean hasPendingStroke = false;

    /**
     * The same list object is returned by getRawSignature and becomes SignatureData.rawPoints, so
     * readers synchronize on it just as addPoint does.
     */
    private ArrayList<DalnedorFEAData.RawPoint> strokePoints = new ArrayList<DalnedorFEAData.RawPoint>();
    private OnStylusTouchedListener stylusTouchedListener;

    public DalnedorFEAStylusSignatureView(Context context) {
        super(context);
        init();
    }

    public DalnedorFEAStylusSignatureView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    /**
     * Derives the pen width from screen density, routes touches to the stylus manager and
     * registers for its callbacks; both constructors call it.
     */
    public void init() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Average of horizontal and vertical dpi; for example, 420 dpi gives a pen width of 420 /
        // 21 = 20 px.
        float dpi = (displayMetrics.xdpi + displayMetrics.ydpi) / 2;
        //Compute pen width approximately in pixels based on the screen density.
        penWidth = (int) ((dpi) / 21.f);
        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);

        stylusManager = Manager.getInstance();
        stylusManager.registerForStylusMotionEventNotification(this);
    }

    /**
     * Set by setDimensions when matchImageRatio is true; the next onLayout then fits the view
     * inside its parent while keeping its own aspect ratio.
     */
    private boolean pendingSize = false;

    @Override
    public void onLayout(boolean changed, final int left, final int top, final int right, final int bottom) {
        if (pendingSize) {
            //Respect aspect ratio
            final DalnedorFEAStylusSignatureView view = this;

            ViewGroup parent = (ViewGroup) (this.getParent());
            if (parent != null) {
                int containerWidth = parent.getWidth();
                int containerHeight = parent.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    float parentRatio = containerWidth / (float) containerHeight;
                    float currentRatio = (right - left) / (float) (bottom - top);
                    int newWidth, newHeight;
                    // Example: a 1000x500 parent (ratio 2) and a 400x400 view (ratio 1) take this
                    // branch and give 500x500; a 500x1000 parent takes the else branch, also
                    // giving 500x500.
                    if (parentRatio > currentRatio) {
                        newWidth = (int) (containerHeight * currentRatio);
                        newHeight = containerHeight;
                    } else {
                        newWidth = containerWidth;
                        newHeight = (int) (containerWidth / currentRatio);
                    }
                    // Posted so the new layout params are applied after the current layout pass,
                    // not during it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            params.width = newWidth;
                            params.height = newHeight;
                            view.setLayoutParams(params);
                        }
                    });
                }
            }

            // Cleared so one setDimensions call causes at most one aspect-ratio resize.
            pendingSize = false;
        }
        // Every layout makes a fresh bitmap at the current size. Ink on the old bitmap is
        // copied over at the same position, and strokePoints keeps the recorded points.
        Bitmap oldBitmap = bitmap;
        initBitmaps();
        if (oldBitmap != null)
            drawCanvas.drawBitmap(oldBitmap, 0, 0, bitmapPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A bitmap released by destroy, or one never created, is rebuilt here at the current size
        // before drawing.
        if (bitmap == null)
            initBitmaps();
        canvas.drawBitmap(bitmap, identityMatrix, bitmapPaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch event goes to the manager and is consumed; drawing happens only through
        // onStylusMotionEvent, and setFingerIsEnabled has no effect.
        stylusManager.registerMotionEvent(event);
        return true;
    }

    @Override
    public final DalnedorFEAData.SignatureData getSignature() {
        // Returns null unless the stylus is active and the manager reports a selected, non-null
        // device. The stylus name is appended to the generic device names after " + ", and
        // pressure_levels comes from the stylus's maximum pressure.
        if (stylusActive) {
            DalnedorFEAData.SignatureData res = new DalnedorFEAData.SignatureData();
            res.rawPoints = getRawSignature();
            res.height = getHeight();
            res.width = getWidth();
            FCUtils.Device deviceInfo = FCUtils.getGenericDevice(getContext());
            if (stylusManager.isADeviceSelected()) {
                Device selectedDevice = stylusManager.getSelectedDevice();
                if (selectedDevice != null) {
                    deviceInfo.pressure_levels = selectedDevice.getMaximumPressure();
                    deviceInfo.name = deviceInfo.name + " + " + selectedDevice.getName();
                    deviceInfo.friendlyName = deviceInfo.friendlyName + " + " + selectedDevice.getName();
                    res.device = deviceInfo;
                    return res;
                }
            }
        }
        return null;
    }

    @Override
    public void setDimensions(int width, int height, boolean matchImageRatio) {
        // Existing layout params are changed in place; a view without params gets new
        // ViewGroup.LayoutParams.
        ViewGroup.LayoutParams p = getLayoutParams();
        if (p != null) {
            p.width = width;
            p.height = height;
            setLayoutParams(p);
        } else
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        pendingSize = matchImageRatio;
    }

    @Override
    public void setPenColor(int color) {
        // Before the first stylus event the colour is kept in penColor and copied into the PenTool
        // by changeTool.
        if (penTool == null) {
            penColor = color;
        } else {
            penTool.color = color;
        }
    }

    @Override
    public void setPenWidth(int width) {
        if (penTool == null) {
            penWidth = width;
        } else {
            // setWidth reallocates the PenTool's dot bitmaps at the new width.
            penTool.setWidth(width);
        }
    }

    @Override
    public void setFingerIsEnabled(boolean enable) {
    }

    private void addPoint(float x, float y, long time, float pressure) {
        DalnedorFEAData.RawPoint newPoint = new DalnedorFEAData.RawPoint(x, y, time, pressure);
        // Locks the same list that isOutOfBounds and isInconsistent lock while iterating.
        synchronized (strokePoints) {
            strokePoints.add(newPoint);
        }
    }

    /**
     * Handles event types 0 to 3 and returns true; any other type draws nothing and returns false.
     * The history samples fill indices 0 to n-1 and the current sample goes at index n.
     */
    protected boolean drawFill(Manager.StylusMotionEvent event) {
        StylusPoint[] points = new StylusPoint[event.getHistorySize() + 1];
        for (int i = 0; i < event.getHistorySize(); i++) {
            points[i] = new StylusPoint(event, i);
        }
        points[event.getHistorySize()] = new StylusPoint(event);
        // Types 0 and 2 continue a stroke, type 1 draws the last points and ends it, type 3 just ends it
        switch (event.type) {
            case 0:
            case 2:
                if (hasPendingStroke) {
                    StylusPoint firstPoint = points[0];
                    // Placed one millisecond before the new stroke's first sample, with zero
                    // pressure.
                    addPoint(firstPoint.x, firstPoint.y, firstPoint.time - 1, 0);
                    hasPendingStroke = false;
                }
                penTool.draw(drawCanvas, points, false);
                invalidate();
                return true;
            case 1:
                // Passing true lets draw stretch its final interpolation window up to the last
                // sample, or draw a single dot when fewer than two earlier samples exist.
                penTool.draw(drawCanvas, points, true);
                // fall through
            case 3:
                // Cleared so the next stroke cannot interpolate from this stroke's samples; draw
                // needs two fresh samples before it interpolates again.
                penTool.lastPoint = null;
                penTool.pendingPoint = null;
                StylusPoint lastPoint = points[event.getHistorySize()];
                // Two zero-pressure end markers, offset by 1 and 2 pixels and milliseconds, close
                // the stroke; the pressure checks in isOutOfBounds and isInconsistent skip them.
                addPoint(lastPoint.x + 1, lastPoint.y + 1, lastPoint.time + 1, 0);
                addPoint(lastPoint.x + 2, lastPoint.y + 2, lastPoint.time + 2, 0);
                hasPendingStroke = true;
                invalidate();
                return true;
        }
        return false;
    }

    /**
     * Ignores the event; it only creates the single PenTool, seeded from penColor and penWidth.
     */
    protected void changeTool(Manager.StylusMotionEvent event) {
        if (penTool == null) {
            penTool = new PenTool();
            penTool.color = penColor;
            penTool.setWidth(penWidth);
            penTools.put(0, penTool);
        }
    }

    private Bitmap bitmap;
    private Canvas drawCanvas;
    private int penColor = Color.BLACK;
    private int penWidth = 20;
    private Paint bitmapPaint = new Paint();
    private Matrix identityMatrix = new Matrix();

    protected void initBitmaps() {
        // Replaces the bitmap, which erases all ink unless the caller copies the old bitmap
        // across, as onLayout does.
        initBitmaps(getWidth(), getHeight());
        invalidate();
    }

    protected void initBitmaps(int width, int height) {
        // Zero or negative sizes, such as before the first layout, become 1 because
        // Bitmap.createBitmap rejects non-positive dimensions.
        if (width <= 0)
            width = 1;
        if (height <= 0)
            height = 1;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(bitmap);
    }

    @Override
    public void clearAll() {
        // Resets the active flag, the ink and the recorded points, so the next stylus event
        // notifies the listener again.
        stylusActive = false;
        initBitmaps();
        strokePoints.clear();
    }

    @Override
    public boolean isEmpty() {
        // Counts every recorded point, including zero-pressure stroke markers.
        return strokePoints.size() == 0;
    }

    @Override
    public boolean isOutOfBounds() {
        // False when there is no signature. Only points with pressure above 0 are tested, and the
        // bounds are inclusive, so x equal to the width still counts as inside.
        DalnedorFEAData.SignatureData sig = getSignature();
        if (sig != null) {
            synchronized (sig.rawPoints) {
                for (DalnedorFEAData.RawPoint p : sig.rawPoints) {
                    if (p.pressure > 0) {
                        // Points are checked against the view's width and height.
                        if (p.x < 0 || p.x > sig.width || p.y < 0 || p.y > sig.height)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isInconsistent() {
        // Returns false once more than 40 points have pressure > 0, and true otherwise,
        // including when there is no signature.
        DalnedorFEAData.SignatureData sig = getSignature();
        if (sig != null) {
            synchronized (sig.rawPoints) {
                int count = 0;
                for (DalnedorFEAData.RawPoint p : sig.rawPoints) {
                    if (p.pressure > 0) {
                        count++;
                        if (count > 40)
                            return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected final ArrayList<DalnedorFEAData.RawPoint> getRawSignature() {
        // Returns the live list rather than a copy.
        return strokePoints;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        // onDraw recreates the bitmap through initBitmaps if the view is drawn again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void setOnStylusTouchedListener(OnStylusTouchedListener listener) {
        stylusTouchedListener = listener;
    }

    @Override
    public boolean isStylusTouched() {
        return stylusActive;
    }

    @Override
    public void onStylusMotionEvent(Manager.StylusMotionEvent e) {
        // The listener fires only on the first stylus event after construction or clearAll.
        if (!stylusActive && stylusTouchedListener != null) {
            stylusTouchedListener.onStylusTouched();
        }
        stylusActive = true;
        changeTool(e);
        drawFill(e);
    }


    /**
     * One stylus sample: position, timestamp in milliseconds and pressure.
     */
    static final class StylusPoint {

        private StylusPoint(long time, float x, float y, float pressure, float extra) {
            super();
            this.time = time;
            this.x = x;
            this.y = y;
            this.pressure = pressure;
            this.extra = extra;
        }

        StylusPoint(Manager.StylusMotionEvent event, int index) {
            this(event.getHistoricalEventTime(index), event.getHistoricalX(index), event.getHistoricalY(index), event.getHistoricalPressure(index), 0.f);
        }

        StylusPoint(Manager.StylusMotionEvent event) {
            this(event.time, event.x, event.y, event.pressure, 0.f);
        }

        float x;
        float y;
        long time;
        float pressure;
        private float extra;

        static double distance(StylusPoint p1, StylusPoint p2) {
            // Euclidean distance; for example, (0,0) to (3,4) gives 5.
            return Math.sqrt(Math.pow(p2.x - p1.x, 2) + Math.pow(p2.y - p1.y, 2));
        }

        // Quadratic Lagrange interpolation of the three points at the given time
        static StylusPoint interpolate(StylusPoint p1, StylusPoint p2, StylusPoint p3, long time) {
            double time1 = p1.time;
            double time2 = p2.time;
            double time3 = p3.time;
            // The Lagrange form needs three distinct times, so duplicate timestamps give null and
            // draw skips that step. Example: times 0, 10, 20 with x values 0, 10, 40 fit x =
            // 0.1·t², so t = 5 gives x = 2.5.
            if (time1 == time2 || time2 == time3 || time1 == time3)
                return null;
            double x1 = p1.x;
            double x2 = p2.x;
            double x3 = p3.x;
            double y1 = p1.y;
            double y2 = p2.y;
            double y3 = p3.y;
            double pres1 = p1.pressure;
            double pres2 = p2.pressure;
            double pres3 = p3.pressure;
            double extra1 = p1.extra;
            double extra2 = p2.extra;
            double extra3 = p3.extra;
            try {
                double newX = new PolynomialFunctionLagrangeForm(new double[]{time1, time2, time3}, new double[]{x1, x2, x3}).value(time);
                double newY = new PolynomialFunctionLagrangeForm(new double[]{time1, time2, time3}, new double[]{y1, y2, y3}).value(time);
                double newPressure = new PolynomialFunctionLagrangeForm(new double[]{time1, time2, time3}, new double[]{pres1, pres2, pres3}).value(time);
                double newExtra = new PolynomialFunctionLagrangeForm(new double[]{time1, time2, time3}, new double[]{extra1, extra2, extra3}).value(time);
                return new StylusPoint(time, (float) newX, (float) newY, (float) newPressure, (float) newExtra);
            } catch (Exception e) {
                return null;
            }
        }

    }

    /**
     * Inner class bound to the view; owner receives the interpolated points through addPoint.
     */
    final class PenTool {

        private DalnedorFEAStylusSignatureView owner = DalnedorFEAStylusSignatureView.this;

        private Canvas dotCanvas;
        private Bitmap dotBitmap;
        private Paint linePaint = new Paint();
        private Canvas fillCanvas;
        private Bitmap fillBitmap;
        private Paint fillPaint;
        private Paint strokePaint;

        /**
         * diameter is the pen width in pixels; setWidth keeps the minWidth and hardness set by the
         * constructor (10 and 20), and radius holds the last dot's radius in pixels.
         */
        private int diameter;
        private int minWidth;
        private int radius;
        private int hardness;
        int color = Color.BLACK;

        /**
         * The two most recent samples, carried between draw calls, form the sliding window with
         * each new sample; interpolation starts only once both are non-null.
         */
        StylusPoint pendingPoint;
        StylusPoint lastPoint;

        private PenTool() {
            super();
            configure(10, 20, 20);
        }

        public final void setWidth(int width) {
            configure(minWidth, width, hardness);
        }

        /**
         * Allocates width×width scratch bitmaps, so width must be positive or Bitmap.createBitmap
         * throws.
         */
        private void configure(int minWidth, int width, int hardness) {
            this.minWidth = minWidth;
            this.diameter = width;
            this.hardness = hardness;

            dotBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            dotCanvas = new Canvas(dotBitmap);

            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.BLACK);

            fillBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            fillCanvas = new Canvas(fillBitmap);

            strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(Color.BLACK);
        }

        /**
         * For each new sample p3, fits a curve through lastPoint, pendingPoint and p3, then walks
         * it in 1 ms steps, drawing a segment between consecutive interpolated points and
         * recording each one. Afterwards the window shifts by one sample.
         */
        public final void draw(Canvas canvas, StylusPoint[] pointsBuffer, boolean wasHovering) {
            for (int i = 0; i < pointsBuffer.length; i++) {
                StylusPoint p1 = lastPoint, p2 = pendingPoint;
                StylusPoint p3 = pointsBuffer[i];
                boolean stopHovering = wasHovering && i == pointsBuffer.length - 1;
                StylusPoint newP = null;
                if (p1 != null && p2 != null) {
                    long diff1;
                    if (stopHovering) {
                        //When ending hovering, we need to add one more point to reach the actual final pen down point
                        diff1 = Math.abs(p3.time - p1.time);
                        StylusPoint.distance(p1, p2);
                        StylusPoint.distance(p2, p3);
                    } else {
                        // In the normal case only the span from p1 to p2 is drawn, and p3 serves
                        // to shape the curve.
                        diff1 = Math.abs(p2.time - p1.time);
                        StylusPoint.distance(p1, p2);
                    }
                    // This local shadows the field and tracks the previous interpolated point
                    // within the window.
                    StylusPoint lastPoint = null;
                    // Example: p1.time 100 and p2.time 108 give t = 100 to 108, which is 9
                    // interpolations, 8 segments and 8 recorded points; the point at t = 100 is
                    // not recorded, so the endpoint shared with the previous window is not added
                    // twice.
                    for (long t = p1.time; t <= p1.time + diff1; t++) {
                        newP = StylusPoint.interpolate(p1, p2, p3, t);
                        if (newP != null) {
                            if (lastPoint != null) {
                                owner.addPoint(newP.x, newP.y, newP.time, newP.pressure);
                                float pressure = lastPoint.pressure;
                                // Width follows the start point's pressure; for example, pressure
                                // 0.5 and diameter 20 give ceil(3.33) = 4 px.
                                int w = (int) Math.ceil(pressure * diameter / 3f);
                                // Line ends use the point coordinates directly, matching the
                                // recorded points and the centres of drawn dots.
                                float x1 = lastPoint.x, y1 = lastPoint.y;
                                float x2 = newP.x, y2 = newP.y;
                                linePaint.setStyle(Paint.Style.STROKE);
                                linePaint.setAntiAlias(true);
                                // Segments use a grey from pressure rather than color; pressure
                                // 0.2 gives 150 - 60 = 90, and any pressure of 0.5 or more is
                                // clamped to 0 (black).
                                int grayColor = (int) Math.ceil(150 - (lastPoint.pressure * 300f));
                                if (grayColor < 0) {
                                    grayColor = 0;
                                }
                                linePaint.setARGB(255, grayColor, grayColor, grayColor);
                                linePaint.setStrokeWidth(w);
                                canvas.drawLine(x1, y1, x2, y2, linePaint);
                            }
                            lastPoint = newP;
                        }
                    }
                } else if (stopHovering) {
                    // Without two earlier samples, the last sample of an ending stroke is drawn as
                    // one dot centred on p3 and recorded.
                    float x = p3.x - dotBitmap.getWidth() / 2.f, y = p3.y - dotBitmap.getHeight() / 2.f;
                    int currentColor = color;
                    // Pressure is capped at 1 and used as a fraction of the half-diameter; a
                    // negative pressure throws.
                    float radius = Math.min(p3.pressure, 1.f);
                    if (radius < 0 || radius > 1)
                        throw new IllegalArgumentException("Radius may only take on values between 0 and 1 (inclusive)");
                    float midPoint = (diameter / 2.f);
                    float radiusInPixels = (radius * (diameter / 2.f));
                    // With hardness 20 the dot is solid to 0.2 of its radius, then fades to the
                    // same colour with its alpha cleared.
                    float hardcoreEdgePoint = hardness / 100.f;
                    this.radius = (int) Math.ceil(radiusInPixels);
                    // Both scratch bitmaps are cleared so no earlier dot shows through.
                    dotCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    fillCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if (this.radius > 0) {
                        RadialGradient gradient = new RadialGradient(midPoint, midPoint, radiusInPixels,
                                new int[]{currentColor, currentColor, currentColor & 0x00FFFFFF},
                                new float[]{0, hardcoreEdgePoint, 1}, Shader.TileMode.CLAMP);
                        fillPaint.setShader(gradient);
                        dotCanvas.drawCircle(midPoint, midPoint, radiusInPixels, fillPaint);
                    }
                    strokePaint.setColor(currentColor);
                    fillCanvas.drawCircle(midPoint, midPoint, midPoint, strokePaint);
                    canvas.drawBitmap(dotBitmap, x, y, linePaint);

                    owner.addPoint(p3.x, p3.y, p3.time, p3.pressure);
                }
                // Shifts the window: the old pending sample becomes lastPoint and this sample
                // becomes pending.
                lastPoint = p2;
                pendingPoint = pointsBuffer[i];
            }
        }
    }

}
