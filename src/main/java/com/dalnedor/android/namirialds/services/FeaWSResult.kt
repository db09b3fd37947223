/*
 * Holds a web-service outcome: Success carrying the data, or Error carrying the thrown exception.
 */
package com.dalnedor.android.namirialds.services

sealed class FeaWSResult<out T> {
    data class Success<out T>(val data: T) : FeaWSResult<T>()
    data class Error(val exception: Throwable) : FeaWSResult<Nothing>()

    /**
     * Only call this on a Success, because on an Error the cast throws ClassCastException.
     */
    fun peekValue() : T {
        return (this as Success).data
    }
}
