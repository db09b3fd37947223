/*
 * Captures a handwritten signature. Touch events from a stylus, or from any pointer when finger
 * mode is on, are recorded as timed raw points with pressure. They are also stamped as soft round
 * dots onto an offscreen bitmap, which onDraw copies to the screen. onTouch calls changeTool to
 * pick a Brush per device and tool, then drawFill records and draws the event's points; onHover
 * adds zero-pressure points only after the first supported touch. The shared points list feeds
 * getSignature, isOutOfBounds and isInconsistent, and onLayout keeps the bitmap sized to the view.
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

import java.util.ArrayList;

public class DalnedorFEASignatureView extends ADalnedorFEASignatureView implements View.OnHoverListener, View.OnTouchListener {
	/**
	 * Brushes keyed by the device-and-tool id built in changeTool, so each input tool keeps its
	 * own width, color and last stroke point.
	 */
	private SparseArray<Brush> brushes = new SparseArray<Brush>();
	private Brush currentBrush;
	private Bitmap bitmap;
	private Canvas bitmapCanvas;
	/**
	 * Set by the first supported touch and cleared only by clearAll; until then getSignature
	 * returns null and hover points are ignored.
	 */
	private boolean isStylusTouched = false;
	private boolean fingerEnabled = false;
	/**
	 * Shared by touch and hover recording; additions lock on the list, and getSignature hands out
	 * this same list rather than a copy.
	 */
	private ArrayList<DalnedorFEAData.RawPoint> points = new ArrayList<DalnedorFEAData.RawPoint>();
	private int penColor = Color.BLACK;
	private int penWidth = 20;
	private OnStylusTouchedListener stylusTouchedListener;
	/**
	 * Set by setDimensions when adaptRatio is requested and consumed by the next onLayout.
	 */
	private boolean pendingDimensions = false;
	/**
	 * Set after a lift in finger mode so the next drawFill prepends a zero-pressure point to the
	 * new stroke.
	 */
	private boolean pendingFingerStart = false;

	private Paint bitmapPaint = new Paint();

	private Matrix identityMatrix = new Matrix();

	public DalnedorFEASignatureView(Context context) {
		super(context);
		this.init(false);
	}

	public DalnedorFEASignatureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(false);
	}

	public DalnedorFEASignatureView(Context context, Boolean fingerEnabled) {
		super(context);
		this.init(fingerEnabled);
	}

	public void init(Boolean fingerEnabled) {
		DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
		float averageDpi = (metrics.xdpi + metrics.ydpi) / 2;
		// Pen diameter scales with screen density, e.g. xdpi 400 and ydpi 440 average 420, giving
		// 420 / 21 = 20 pixels.
		this.penWidth = (int) (averageDpi / 21);

		this.setOnTouchListener(this);
		this.setOnHoverListener(this);
		this.setBackgroundColor(Color.TRANSPARENT);

		this.setFingerIsEnabled(!FCUtils.isDeviceSupported() || fingerEnabled); // Attiva la finger mode se questo device è sconosciuto, oppure se è stato forzato il parametro
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {

		if (pendingDimensions) {
			ViewGroup parent = (ViewGroup)getParent();

			if (parent != null) {
				int parentWidth = parent.getWidth();
				int parentHeight = parent.getHeight();

				if ((parentWidth > 0) && (parentHeight > 0)) {
					// Fits the view's aspect ratio inside the parent. A 1000x500 parent (ratio
					// 2.0) with a 300x300 view (ratio 1.0) takes the first branch, giving 500x500.
					// A 500x1000 parent takes the else branch, also giving 500x500.
					float parentRatio = (float)parentWidth / (float)parentHeight;
					float imageRatio = (float)(right - left) / (float)(bottom - top);
					final DalnedorFEASignatureView view = this;
					final int finalWidth;
					final int finalHeight;

					if (parentRatio > imageRatio) {
						finalWidth = (int)(parentHeight * imageRatio);
						finalHeight = parentHeight;
					} else {
						finalWidth = parentWidth;
						finalHeight = (int)(parentWidth / imageRatio);
					}

					// The new size is applied through post, so it runs after the current layout
					// pass instead of changing layout params while onLayout is running.
					post(new Runnable() {
						public final void run() {
							ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

							layoutParams.width = finalWidth;
							layoutParams.height = finalHeight;

							view.setLayoutParams(layoutParams);
						}
					});
				}
			}

			// Cleared even when the parent has no size yet, so the refit is tried only on the
			// first layout after setDimensions.
			pendingDimensions = false;
		}

		// The bitmap is replaced only when the view size changes, and the ink drawn so far is
		// copied onto the new one.
		if ((this.bitmap == null) || (this.bitmap.getWidth() != Math.max(this.getWidth(), 1)) || (this.bitmap.getHeight() != Math.max(this.getHeight(), 1))) {
			Bitmap oldBitmap = this.bitmap;
			this.initBitmaps();
			if (oldBitmap != null) {
				// The old ink is copied at its original scale and position, so shrinking the view
				// crops it.
				this.bitmapCanvas.drawBitmap(oldBitmap, 0, 0, null);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (this.bitmap == null) {
			this.initBitmaps();
		}

		canvas.drawBitmap(this.bitmap, this.identityMatrix, this.bitmapPaint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the tool type of pointer index 0 is checked.
		boolean touchSupported = ((event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) || this.fingerEnabled);

		if (touchSupported) {
			// The listener fires once per signature, because isStylusTouched stays true until
			// clearAll.
			if (!this.isStylusTouched) {
				if (this.stylusTouchedListener != null) {
					this.stylusTouchedListener.onStylusTouched();
				}
			}

			this.isStylusTouched = true;
		}

		if (touchSupported) {
			this.changeTool(event);
			return this.drawFill(event);
		} else {
			return (this.isStylusTouched || this.fingerEnabled); // Senza penna e con la modalità finger disabilitata non si disegna: il tocco è consumato solo se la penna ha già toccato
		}
	}

	@Override
	public void setFingerIsEnabled(boolean fingerEnabled) {
		this.fingerEnabled = fingerEnabled;
	}

	@Override
	public final DalnedorFEAData.SignatureData getSignature() {
		if (this.isStylusTouched) {
			DalnedorFEAData.SignatureData ret = new DalnedorFEAData.SignatureData();

			// Because rawPoints is the live list, the checks below lock on it while iterating.
			ret.rawPoints = this.getRawSignature();

			// isOutOfBounds compares the points against the view's width and height.
			ret.height = this.getHeight();
			ret.width = this.getWidth();

			if (FCUtils.isDeviceSupported()) {
				ret.device = FCUtils.getDevice();
			} else {
				ret.device = FCUtils.getGenericDevice(this.getContext());
			}

			return ret;
		} else {
			return null;
		}
	}

	@Override
	public void setDimensions(int width, int height, boolean adaptRatio) {
		ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

		if (layoutParams != null) {
			layoutParams.width = width;
			layoutParams.height = height;
			this.setLayoutParams(layoutParams);
		} else {
			this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		}

		// The requested size is set now; when adaptRatio is true, onLayout later shrinks it to the
		// parent's aspect ratio.
		this.pendingDimensions = adaptRatio;
	}

	@Override
	public boolean onHover(View v, MotionEvent event) { // Registra i punti di hover della penna con pressione nulla
		if (this.isStylusTouched) {
			TouchPoint[] points = TouchPoint.createPoints(event, this.fingerEnabled);
			for(int i=0; i<points.length; i++) {
				// Hover samples are stored with pressure 0, so the bounds and consistency checks
				// skip them.
				DalnedorFEAData.RawPoint newData = new DalnedorFEAData.RawPoint(points[i].x, points[i].y, points[i].time, 0);

				synchronized(this.points) {
					this.points.add(newData);
				}
			}
		}

		return true;
	}

	@Override
	public void setPenColor(int clr) {
		// Before any brush exists the value becomes the default for new brushes; afterwards it
		// changes only the current tool's brush, and brushes created later still get the old
		// default.
		if (this.currentBrush == null) {
			this.penColor = clr;
		} else {
			this.currentBrush.color = clr;
		}
	}

	@Override
	public void setPenWidth(int width) {
		if (this.currentBrush == null) {
			this.penWidth = width;
		} else {
			this.currentBrush.setWidth(width);
		}
	}

	private void addPoint(float x, float y, long time, float pressure) {
		DalnedorFEAData.RawPoint data = new DalnedorFEAData.RawPoint(x, y, time, pressure);

		synchronized(this.points) {
			this.points.add(data);
		}
	}

	protected boolean drawFill(MotionEvent event) {
		TouchPoint[] points = TouchPoint.createPoints(event, this.fingerEnabled);

		for (int i=0; i<points.length; i++) {
			float myPressure = (this.fingerEnabled ? 0.8f : points[i].pressure);

			this.addPoint(points[i].x, points[i].y, points[i].time, myPressure);
		}

		// Other actions, such as extra fingers going down or up, return false after their points
		// are already recorded, without drawing.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				break;

			case MotionEvent.ACTION_UP:
				// On lift the final samples are drawn, then the CANCEL path clears lastPoint so
				// the next stroke is not joined to this one.
				this.currentBrush.draw(bitmapCanvas, points, this.fingerEnabled);

				/* Fallthrough */

			case MotionEvent.ACTION_CANCEL:
				currentBrush.lastPoint = null;

				if (this.fingerEnabled) {
					this.pendingFingerStart = true;
				}

				{
					// Two zero-pressure points mark the pen lift in the raw data. For a last point
					// (100, 50) at 1000 ms they are (101, 51) at 1001 ms and (102, 52) at 1002 ms.
					// createPoints always returns at least one point, so the index is valid.
					TouchPoint tmpPoint = points[points.length-1];

					this.addPoint(tmpPoint.x+1, tmpPoint.y+1, tmpPoint.time+1, 0);
					this.addPoint(tmpPoint.x+2, tmpPoint.y+2, tmpPoint.time+2, 0);
				}

				invalidate();
				return true;

			default:
				return false;
		}

		// Set only after a lift, so the first finger stroke gets no leading point. Later strokes
		// get one at their first position, 1 ms earlier.
		if (this.pendingFingerStart) {
			this.addPoint(points[0].x, points[0].y, points[0].time-1, (float)0);

			this.pendingFingerStart = false;
		}

		// On ACTION_DOWN lastPoint is null, so a single sample draws nothing yet and only becomes
		// lastPoint. A tap is then stamped once by the zero-length segment drawn on ACTION_UP.
		currentBrush.draw(bitmapCanvas, points, this.fingerEnabled);

		invalidate();
		return true;
	}

	protected void changeTool(MotionEvent event) {
		int id = event.getDeviceId();
		int toolType = event.getToolType(0);
		// Packs the tool type above the device id, e.g. device 5 with stylus tool type 2 gives 5 |
		// 512 = 517.
		int toolId = id | (toolType << 8);

		currentBrush = brushes.get(toolId);
		if (currentBrush == null) {
			currentBrush = new Brush();
			currentBrush.color = this.penColor;
			currentBrush.setWidth(this.penWidth);
			brushes.put(toolId, currentBrush);
		}
	}

	protected void initBitmaps() {
		initBitmaps(this.getWidth(), this.getHeight());
		this.invalidate();
	}

	protected void initBitmaps(int width, int height) {
		  // Each side is clamped to at least 1 because Bitmap.createBitmap rejects zero or
		  // negative dimensions.
		  this.bitmap = Bitmap.createBitmap(width>0?width:1, height>0?height:1, Bitmap.Config.ARGB_8888);
		  this.bitmapCanvas = new Canvas(bitmap);
	}

	@Override
	public void clearAll() {
		// Resetting the flag makes getSignature return null again and lets the stylus listener
		// fire on the next touch.
		this.isStylusTouched = false;
		this.initBitmaps();
		this.points.clear();
	}

	@Override
	public boolean isEmpty() {
		// Hover and pen-lift marker points count too, so a view that only saw zero-pressure points
		// is not empty.
		return (this.points.size() == 0);
	}

	@Override
	public boolean isOutOfBounds() {
				// With no signature yet, getSignature returns null and the check reports false.
				DalnedorFEAData.SignatureData sigData = this.getSignature();

				if (sigData != null) {
					synchronized(sigData.rawPoints) {
						for (DalnedorFEAData.RawPoint data : sigData.rawPoints) {
							if (data.pressure > 0) {
								// Only points with pressure > 0 are checked. Any coordinate
								// outside 0..width or 0..height makes the signature out of
								// bounds.
								if ((data.x < 0) || (data.x > sigData.width) || (data.y < 0) || (data.y > sigData.height)) {
									return true;
								}
							}
						}
					}
				}

				return false;
			}

			@Override
			public boolean isInconsistent() {
				// Returns true when nothing has been touched; 41 points with pressure above 0 are
				// enough to return false.
				DalnedorFEAData.SignatureData sigData = this.getSignature();

				if (sigData != null) {
					synchronized(sigData.rawPoints) {
						int countDrawed = 0;

						for (DalnedorFEAData.RawPoint data : sigData.rawPoints) {
							if (data.pressure > 0) {
								// La firma è consistente solo con più di 40 punti disegnati
								countDrawed++;
								if (countDrawed > 40) {
									return false;
								}
							}
						}
					}
				}

				return true;
			}

	@Override
	protected final ArrayList<DalnedorFEAData.RawPoint> getRawSignature() {
		return this.points;
	}

	@Override
	public void show() {
		this.setVisibility(VISIBLE);
	}

	@Override
	public void destroy() {
		if (bitmap != null) {
			this.bitmap.recycle();
			this.bitmap = null;
		}
	}

	@Override
	public void setOnStylusTouchedListener(OnStylusTouchedListener listener) {
		this.stylusTouchedListener = listener;
	}

	@Override
	public boolean isStylusTouched() {
		return this.isStylusTouched;
	}

	/**
	 * Draws strokes by repeatedly stamping a radial-gradient dot, sized by pressure, along
	 * straight segments between samples.
	 */
	final class Brush {
		private Bitmap stampBitmap;
		private Canvas stampCanvas;
		private Paint stampPaint;
		private Bitmap strokeBitmap;
		private Canvas strokeCanvas;
		private Paint strokePaint;
			private int spacing;
			private int diameter;
		private int hardness;

			private int radius;

		TouchPoint lastPoint;

			int color = Color.BLACK;

		private Paint bitmapPaint = new Paint();

		private Brush() {
			// Defaults are spacing 10 percent of the stamp diameter, a diameter of 20 and hardness
			// 20; changeTool replaces the width right away.
			init(10, 20, 20);
		}

		/**
		 * Rebuilds the stamp bitmaps at the new diameter and keeps spacing and hardness.
		 */
		public final void setWidth(int width) {
			init(spacing, width, hardness);
		}

		private void init(int spacing, int diameter, int hardness) {
			this.spacing = spacing;
			this.diameter = diameter;
			this.hardness = hardness;

			this.stampBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
			this.stampCanvas = new Canvas(stampBitmap);
			this.stampPaint = new Paint();
			this.stampPaint.setStyle(Paint.Style.FILL);
			this.stampPaint.setColor(Color.BLACK);

			this.strokeBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
			this.strokeCanvas = new Canvas(strokeBitmap);
			this.strokePaint = new Paint();
			this.strokePaint.setStyle(Paint.Style.STROKE);
			this.strokePaint.setColor(Color.BLACK);
		}

		public final void draw(Canvas canvas, TouchPoint[] path, boolean forceMaxPressure) {
			// Joins the first sample of this event to the last one of the previous event, so a
			// stroke stays continuous across MOVE events.
			if (lastPoint != null) {
				drawSegment(canvas, lastPoint, path[0], forceMaxPressure);
			}
			for (int i = 1; i < path.length; i++) {
				drawSegment(canvas, path[i - 1], path[i], forceMaxPressure);
			}
			lastPoint = path[path.length - 1];
		}

		private void drawSegment(Canvas canvas, TouchPoint start, TouchPoint end, boolean forceMaxPressure) {
			float distance = TouchPoint.distance(start, end);
			float i = 0;
			// Il passo dipende dal raggio dell'ultimo punto disegnato
			do {
				// t runs over [0, 1). Each segment's end point is not stamped here; it is stamped
				// as the start of the next segment. A zero-length segment still gets one stamp
				// from the do-while.
				float t = (distance != 0) ? i / distance : 0;
				drawStamp(canvas, TouchPoint.interpolate(start, end, t, forceMaxPressure));
				// With diameter 20 and pressure 1, radius is 10 and the step is 10 * 2 * 10 / 100
				// = 2, so a 10-pixel segment gets stamps at 0, 2, 4, 6 and 8. A step of 0 falls
				// back to 1 pixel.
				double step = this.radius * 2 * this.spacing / 100.0;
				i += (step > 0) ? step : 1;
			} while (i < distance);
		}

		private void drawStamp(Canvas canvas, TouchPoint point) {
			// Centers the stamp bitmap on the point.
			float left = (point.x - (this.stampBitmap.getWidth()  / 2f));
			float top  = (point.y - (this.stampBitmap.getHeight() / 2f));
			// Pressure can exceed 1 on some devices, so it is capped to keep drawDot's range check
			// from throwing.
			drawDot(this.color, Math.min(point.pressure, 1f));
			canvas.drawBitmap(this.stampBitmap, left, top, bitmapPaint);
		}

		private void drawDot(int color, float radius) {
			if ((radius < 0) || (radius > 1)) {
				throw new IllegalArgumentException("Radius may only take on values between 0 and 1 (inclusive)");
			}

			float halfDiameter = this.diameter / 2f;
			float outerRadius = halfDiameter * radius;
			// Hardness is the gradient stop where the color starts to fade. With hardness 20, the
			// dot is solid to 20 percent of its radius and fades to zero alpha at the edge, since
			// the mask drops the alpha byte.
			float innerRadius = this.hardness / 100f;

			this.radius = (int)Math.ceil(outerRadius);

			// Both scratch bitmaps are cleared each time, so the stamp holds only the current dot.
			this.stampCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			this.strokeCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

			// An outer radius of exactly 0 leaves the stamp transparent. This avoids building a
			// RadialGradient with a zero radius, which Android rejects.
			if (this.radius > 0) {
				RadialGradient gradient = new RadialGradient(
					halfDiameter,
					halfDiameter,
					outerRadius,
					new int[]{ color, color, (color & 0x00FFFFFF) },
					new float[]{ 0f, innerRadius, 1f },
					Shader.TileMode.CLAMP);
				this.stampPaint.setShader(gradient);

				this.stampCanvas.drawCircle(halfDiameter, halfDiameter, outerRadius, this.stampPaint);

			}

			this.strokePaint.setColor(color);

			this.strokeCanvas.drawCircle(halfDiameter, halfDiameter, halfDiameter, strokePaint);

		}
	}

	static final class TouchPoint {
		float pressure;
		float x;
		float y;
		long time;

		private float size;

		static TouchPoint[] createPoints(MotionEvent event, boolean forceMaxPressure) {
			int historicalSize = event.getHistorySize();
			// Historical samples come first and the current one last, ordered oldest to newest, so
			// the array always has at least one element.
			TouchPoint[] result = new TouchPoint[historicalSize + 1];
			for (int i = 0; i < historicalSize; i++) {
				result[i] = new TouchPoint(event, i, forceMaxPressure);
			}
			result[historicalSize] = new TouchPoint(event, forceMaxPressure);

			return result;
		}

		private TouchPoint(MotionEvent event, int pos, boolean forceMaxPressure) {
			this(event.getHistoricalEventTime(pos), event.getHistoricalX(pos), event.getHistoricalY(pos), event.getHistoricalPressure(pos), event.getHistoricalSize(pos), forceMaxPressure);
		}

		private TouchPoint(MotionEvent event, boolean forceMaxPressure) {
			this(event.getEventTime(), event.getX(), event.getY(), event.getPressure(), event.getSize(), forceMaxPressure);
		}

		private TouchPoint(long paramTime, float x, float y, float pressure, float size, boolean fingerMode) {
			time = paramTime;

			this.x = x;
			this.y = y;
			// In finger mode every point, including interpolated ones, gets pressure 0.8 whatever
			// the hardware reports.
			this.pressure = (fingerMode ? 0.8f : pressure);

			this.size = size;
		}

		static TouchPoint interpolate(TouchPoint start, TouchPoint end, float t, boolean forceMaxPressure) {
			// Time is interpolated in float, e.g. 1000 ms to 1010 ms at t = 0.5 gives 1005 ms.
			long time = (long)(start.time + (end.time - (float)start.time) * t);
			float x = (start.x + (end.x - start.x) * t);
			float y = (start.y + (end.y - start.y) * t);
			float pressure = (start.pressure + (end.pressure - start.pressure) * t);
			float size = (start.size + (end.size - start.size) * t);

			return new TouchPoint(time, x, y, pressure, size, forceMaxPressure);
		}

		static float distance(TouchPoint start, TouchPoint end) { // Valuta la distanza fra due punti
			return (float)Math.sqrt(Math.pow(end.x - start.x, 2) + Math.pow(end.y - start.y, 2));
		}

	}
}
