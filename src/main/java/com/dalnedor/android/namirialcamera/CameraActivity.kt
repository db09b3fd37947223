package com.dalnedor.android.namirialcamera

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the camera activities; CameraXActivity builds its screen and result on it.
 */
abstract class CameraActivity : AppCompatActivity()
