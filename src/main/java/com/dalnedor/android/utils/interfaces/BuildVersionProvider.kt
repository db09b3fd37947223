package com.dalnedor.android.utils.interfaces

/**
 * A provider that gets the current Android version.
 */
interface BuildVersionProvider {
    /**
     * Returns the current Android version.
     * @return The current Android version.
     */
    fun currentVersion(): Int
}
