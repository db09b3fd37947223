/*
 * Treats an activity as dying when it is null, finishing, or already destroyed.
 */
package com.dalnedor.android.utils

import android.app.Activity

class ActivityUtils {
    companion object {
        @JvmStatic
        fun isDying(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }
    }
}
