package com.dalnedor.android.namirialds.digitalsign

/**
 * Single callback; every outcome arrives inside the TimeStampResponse.
 */
internal interface OnTimeStampEndListener {
    fun onTimeStampEnd(response: TimeStampResponse)
}
