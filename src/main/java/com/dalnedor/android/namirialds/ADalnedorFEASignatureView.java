package com.dalnedor.android.namirialds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Abstract view that captures a handwritten signature
 */
public abstract class ADalnedorFEASignatureView extends View {

    /**
     * Returns the raw points of the captured signature
     */
    abstract ArrayList<DalnedorFEAData.RawPoint> getRawSignature();
    /**
     * Callback registered through setOnStylusTouchedListener; each subclass decides when it fires.
     */
    public interface OnStylusTouchedListener {
        /**
         * Called after the user has touched the screen with a stylus
         */
        void onStylusTouched();
    }

    /**
     * Constructor for creating the view from code.
     */
    public ADalnedorFEASignatureView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from a layout; attrs are passed straight to View.
     */
    public ADalnedorFEASignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the signature
     */
    public abstract void clearAll();
    /**
     * Frees signature resources
     */
    public abstract void destroy();
    /**
     * Returns a {@link DalnedorFEAData.SignatureData} object that contains
     * the data of the user's signature
     */
    public abstract DalnedorFEAData.SignatureData getSignature();
    /**
     * Whether or not the signature is inconsistent
     */
    public abstract boolean isInconsistent();
    /**
     * Tests whether or not the {@link ADalnedorFEASignatureView} is empty.
     *
     * @return True if the signature was not written, false otherwise
     */
    public abstract boolean isEmpty();
    /**
     * Returns whether the {@link ADalnedorFEASignatureView} was touched outside the
     * writing area or not
     */
    public abstract boolean isOutOfBounds();
    /**
     * Whether or not the user has touched the screen with the stylus
     */
    public abstract boolean isStylusTouched();
    /**
     * Sets the pen width
     */
    public abstract void setPenWidth(int width);
    /**
     * Sets the input method type.
     *
     * @param fingerIsEnabled true if this signature accepts the finger as input method, false otherwise
     */
    public abstract void setFingerIsEnabled(boolean fingerIsEnabled);
    /**
     * Sets the view to the given dimensions
     */
    public abstract void setDimensions(int width, int height, boolean keepAspectRatio);
    /**
     * Sets the pen ink color to the given ARGB value
     */
    public abstract void setPenColor(int color);
    /**
     * Sets the callback that will be invoked when the {@link ADalnedorFEASignatureView} is touched
     *
     * @param listener the callback used to monitor when the {@link ADalnedorFEASignatureView} is touched
     */
    public abstract void setOnStylusTouchedListener(OnStylusTouchedListener listener);
    /**
     * Shows the view
     */
    public abstract void show();
}
