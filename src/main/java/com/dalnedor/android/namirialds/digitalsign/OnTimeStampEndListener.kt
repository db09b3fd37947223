/*
 * Callback that receives the TimeStampResponse once a timestamp request finishes.
 */
package com.dalnedor.android.namirialds.digitalsign

interface OnTimeStampEndListener {
    fun onTimeStampEnd(response: TimeStampResponse)
}
