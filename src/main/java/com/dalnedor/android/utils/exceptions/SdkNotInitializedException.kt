package com.dalnedor.android.utils.exceptions

/**
 * The exception thrown when the SDK has not been initialized before use.
 * This exception is a subclass of Kotlin's standard Exception class.
 */
class SdkNotInitializedException : Exception() {
    /**
     * Fixed message; the constructor accepts no cause or custom text.
     */
    override val message: String = "SDK not inizialized"
}
