/*
 * Keeps one process-wide instance holding the application context, created by initialize with
 * double-checked locking on a volatile field. context() throws SdkNotInitializedException until
 * initialize has run.
 */
package com.dalnedor.android.utils.api

import android.content.Context
import com.dalnedor.android.utils.exceptions.SdkNotInitializedException

class DalnedorSdk private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: DalnedorSdk? = null

        fun initialize(context: Context): DalnedorSdk {
            return INSTANCE ?: synchronized(this) {
                // Keeps the application context rather than the caller's, so a passed Activity is
                // not retained.
                INSTANCE ?: DalnedorSdk(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }

        fun context(): Context {
            INSTANCE?.let {
                return it.context
            } ?: run {
                throw SdkNotInitializedException()
            }
        }
    }
}
