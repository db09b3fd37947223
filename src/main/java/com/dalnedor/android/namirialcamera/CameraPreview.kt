package com.dalnedor.android.namirialcamera

import android.view.Surface
import android.view.View

/**
 * Width and height hold only what setSize last stored; both are 0 until it is called.
 */
internal abstract class CameraPreview {
    /**
     * Callback for monitoring events about [CameraPreview].
     */
    interface Callback {
        fun onSurfaceChanged()
    }

    private var callback: CameraPreview.Callback? = null

    private var width: Int = 0
    private var height: Int = 0

    internal abstract fun getView(): View
    internal abstract fun getOutputClass(): Class<*>
    internal abstract fun getSurface(): Surface
    internal abstract fun isReady(): Boolean
    internal abstract fun setDisplayOrientation(displayOrientation: Int)
    internal abstract fun setBufferSize(width: Int, height: Int)

    /**
     * @return The width of the preview, in pixels.
     */
    fun getWidth(): Int {
        return width
    }

    /**
     * @return The height of the preview, in pixels.
     */
    fun getHeight(): Int {
        return height
    }

    /**
     * Subclasses call this when their surface changes; with no callback set it does nothing.
     */
    protected fun dispatchSurfaceChanged() {
        callback?.onSurfaceChanged()
    }

    /**
     * @param callback The [CameraPreview.Callback] to receive callbacks.
     */
    fun setCallback(callback: CameraPreview.Callback) {
        // Only one callback is kept, so a later call replaces the earlier one.
        this.callback = callback
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
}
