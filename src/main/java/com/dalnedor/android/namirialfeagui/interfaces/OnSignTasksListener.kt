/*
 * Callback receiving the SignTasksResult from the listener form of SignTasks.sign.
 */
package com.dalnedor.android.namirialfeagui.interfaces

import com.dalnedor.android.namirialfeagui.pdf.data.SignTasksResult

interface OnSignTasksListener {
    fun onEnd(result: SignTasksResult)
}
