package com.dalnedor.android.namirialcamera

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The shutter button of the camera screen (`camera_fab_shot`).
 */
class ShotFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle) :
    FloatingActionButton(context, attrs, defStyleAttr)
