package com.dalnedor.android.namirialds

/** One captured point of a signature: view coordinates, pressure (0..1) and event time in ms. */
class SignaturePoint(val x: Float, val y: Float, val pressure: Float, val eventtime: Long)
