/*
 * Callback receiving the nullable Intent from the listener form of createInformativeAndSave.
 */
package com.dalnedor.android.namirialfeagui.interfaces

import android.content.Intent

interface OnCreateInformativeAndSaveListener {
    fun onEnd(result: Intent?)
}
