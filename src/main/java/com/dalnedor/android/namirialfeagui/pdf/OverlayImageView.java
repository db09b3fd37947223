package com.dalnedor.android.namirialfeagui.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.dalnedor.android.utils.Dimension;

/**
 * Custom View for image overlay
 */
public class OverlayImageView extends View implements View.OnTouchListener{

    /**
     * GestureDetector
     */
    private GestureDetectorCompat mDetector;

    /**
     * Start bmp
     */
    private Bitmap mStartBmp;

    /**
     * Bitmap
     */
    private Bitmap mBmp;

    /**
     * Paint
     */
    private Paint mPaint;

    /**
     * Margins
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    /**
     * Listener
     */
    private OnOverlayImageViewListener mOnOverlayImageViewListener;

    /**
     * Width and height
     */
    private int mWidth;
    private int mHeight;

    /**
     * Matrix
     */
    private Matrix mMatrix;

    /**
     * float values
     */
    private float[] values;

    /**
     * Start float values
     */
    private float[] startValues;

    /**
     * Constructor
     * @param context
     */
    public OverlayImageView(Context context) {
        super(context);
        // The arrays are allocated before init because initMatrix writes into them.
        values = new float[9];
        startValues = new float[9];
        init(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public OverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        values = new float[9];
        startValues = new float[9];
        init(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     * @param defStyle
     */
    public OverlayImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        values = new float[9];
        startValues = new float[9];
        init(context);
    }

    /**
     * Init method
     * @param context a context
     */
    public void init(Context context){
        //Set listener on touch
        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);

        //Creating gesture detector
        mDetector = new GestureDetectorCompat(context, new GestureListener());

        //Setting drawable objet
        mPaint = new Paint();

        //Init Matrix
        initMatrix();

    }

    /**
     * Init matrix
     */
    private void initMatrix(){
        //Init the matrix
        mMatrix = new Matrix();
        // This is the identity matrix in the row-major order that Matrix.setValues expects:
        // indices 0 and 4 hold scale, and 2 and 5 hold translation. mMatrix picks these values up
        // only on the next translate or scale.
        values[0] = 1;
        values[1] = 0;
        values[2] = 0;
        values[3] = 0;
        values[4] = 1;
        values[5] = 0;
        values[6] = 0;
        values[7] = 0;
        values[8] = 1;
    }

    /**
     * Setting a new OnOverlayImageViewListener
     * @param listener
     */
    public void setOnOverlayImageViewListener(OnOverlayImageViewListener listener){
        mOnOverlayImageViewListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // All touches go to the gesture detector. onDown returns true so the detector keeps the
        // gesture stream and can report scrolls.
        return mDetector.onTouchEvent(motionEvent);
    }


    /**
     * Translate values
     * @param dx delta on x
     * @param dy delta on y
     * @param iff if true, the translation is not clamped to the margins
     */
    private void translate(float dx, float dy, boolean iff){
        if(mMatrix != null){
            int imageWidth = 0;
            int imageHeight = 0;

            // Translation is relative: it adds to the current offset rather than replacing it.
            values[2] += dx;
            values[5] += dy;

            // iff skips clamping. Bounds use the current scale, so the scaled image is kept inside
            // mLeft..mRight and mTop..mBottom.
            if(mBmp != null && !iff){
                synchronized (mBmp){
                    imageWidth = (int)(mBmp.getWidth()*values[0]);
                    imageHeight = (int)(mBmp.getHeight()*values[4]);

                    //Right
                    if(values[2] > mRight - imageWidth){
                        values[2] = mRight - imageWidth;
                    }
                    //Bottom
                    if(values[5] > mBottom - imageHeight){
                        values[5] = mBottom - imageHeight;
                    }
                    //Left
                    if(values[2] < mLeft){
                        values[2] = mLeft;
                    }
                    //Top
                    if(values[5] < mTop){
                        values[5] = mTop;
                    }
                }
            }

            mMatrix.setValues(values);
        }
    }

    /**
     * Scale bitmap
     * @param scale
     */
    private void scale(float scale){
        if(mMatrix != null){
            //Scale
            values[0] = scale;
            values[4] = scale;
            mMatrix.setValues(values);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mBmp != null){
            synchronized (mBmp){
                canvas.drawBitmap(mBmp, mMatrix, mPaint);
            }

        }

        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        destroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(mDetector == null){
            mDetector = new GestureDetectorCompat(getContext(), new GestureListener());
        }
    }


    /**
     * Set the overlay image
     * @param imagePath
     * @param scale
     */
    public void setImage(String imagePath, float scale){
        // decodeFile returns null for a path it cannot decode; the current image is then kept.
        Bitmap loadingBmp = BitmapFactory.decodeFile(imagePath);

        if(loadingBmp == null){
            return;
        }

        setImage(loadingBmp, scale);

        if(loadingBmp != mStartBmp && loadingBmp != mBmp){
            loadingBmp.recycle();
        }
    }

    /**
     * Set image
     * @param loadingBmp
     * @param scale
     */
    public void setImage(Bitmap loadingBmp, float scale){

        //Recycle
        if(mStartBmp != null){
            mStartBmp.recycle();
        }

        //Recycle mBmp
        if(mBmp != null){
            mBmp.recycle();
        }

        mStartBmp = Bitmap.createBitmap(loadingBmp);
        mBmp = Bitmap.createBitmap(mStartBmp);

        values[2] = mWidth/2.0f;
        values[5] = mHeight/2.0f;


        //Centering image
        float dx = -(int)(mBmp.getWidth()*scale) / 2.0f;
        // Shifts by half the scaled size. For example, 200x100 at scale 0.5 gives dx -50 and dy
        // -25; once onLayout adds the view centre, the image sits centred. The shift is unclamped
        // and starts from the view centre applied so far.
        float dy = -(int)(mBmp.getHeight()*scale) / 2.0f;

        //Translate at center
        translate(dx, dy, true);

        //Scale bitmap
        scale(scale);

        //Save matrix values
        startValues[0] = values[0];
        // This snapshot, used by clearAll, includes the centring offset and scale but not the
        // view-centre shift from onLayout.
        startValues[1] = values[1];
        startValues[2] = values[2] - mWidth/2.0f;
        startValues[3] = values[3];
        startValues[4] = values[4];
        startValues[5] = values[5] - mHeight/2.0f;
        startValues[6] = values[6];
        startValues[7] = values[7];
        startValues[8] = values[8];
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each changed layout shifts the translation by the change of the view centre. For
        // example, a first layout at 800x600 adds 400 and 300.
        if(changed){
            int oldWidth = mWidth;
            int oldHeight = mHeight;
            mWidth = getWidth();
            mHeight = getHeight();

            if(mWidth != oldWidth || mHeight != oldHeight){
                float cx = (mWidth - oldWidth)/2.0f;
                float cy = (mHeight - oldHeight)/2.0f;

                translate(cx, cy, true);
            }

            // super receives the view's own bounds starting at 0.
            l = 0;
            t = 0;
            r = mWidth;
            b = mHeight;
        }

        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Set margins
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setMargins(int left, int top, int right, int bottom){
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    /**
     * Destroy
     */
    public void destroy(){
        // Called from onDetachedFromWindow, so the bitmaps are released whenever the view leaves
        // the window; setImage is needed again after reattaching.
        if(mBmp != null){
            mBmp.recycle();
            mBmp = null;
        }

        if(mStartBmp != null){
            mStartBmp.recycle();
            mStartBmp = null;
        }

        mDetector = null;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the base view state is saved; the matrix values and bitmaps are not.
        Parcelable parcelable = super.onSaveInstanceState();

        return parcelable;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * ClearAll
     */
    public void clearAll(){
        // Restores the matrix values captured at the end of setImage.
        values[0] = startValues[0];
        values[1] = startValues[1];
        values[2] = startValues[2] + mWidth/2.0f;
        values[3] = startValues[3];
        values[4] = startValues[4];
        values[5] = startValues[5] + mHeight/2.0f;
        values[6] = startValues[6];
        values[7] = startValues[7];
        values[8] = startValues[8];

        mMatrix.setValues(values);
        invalidate();
        requestLayout();
    }

    public Result getResult(){
        Result toRet = new Result();

        //Margins
        toRet.marginLeft = mLeft;
        toRet.marginTop = mTop;
        toRet.marginRight = mRight;
        toRet.marginBottom = mBottom;

        //Scale
        toRet.scale = values[0];

        toRet.dx = values[2];
        // dx is the left edge, while dy is the bottom edge: the top translation plus the scaled
        // height. For example, top 40, height 100 and scale 0.5 give 90.
        toRet.dy = (mBmp != null ? values[5]+mBmp.getHeight()*toRet.scale : values[5]);
        return toRet;
    }

    /**
     * GestureListener
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if(mOnOverlayImageViewListener != null){
                // Velocities are converted to dp before reaching the listener. Returning false
                // leaves the fling unconsumed.
                mOnOverlayImageViewListener.onFling(Dimension.getDPFromPixels(getContext(), velocityX), Dimension.getDPFromPixels(getContext(), velocityY));
            }

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll distances are the previous position minus the current one, so they are
            // negated to move the image with the finger, clamped to the margins.
            translate(-distanceX, -distanceY, false);
            invalidate();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Must return true, or the detector drops the rest of the gesture and no scroll events
            // arrive.
            return true;
        }
    }

    /**
     * OnOverlayImageViewListener
     */
    public interface OnOverlayImageViewListener{
        /**
         *
         * @param velocityX velocity X in DP
         * @param velocityY velocity Y in DP
         */
        void onFling(float velocityX, float velocityY);
    }

    /**
     * Result
     */
    public class Result{
        int marginLeft;
        int marginTop;
        int marginRight;
        int marginBottom;

        float scale;
        float dx;
        float dy;
    }
}
