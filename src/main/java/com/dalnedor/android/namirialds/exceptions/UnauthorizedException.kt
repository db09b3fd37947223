/*
 * Exception carrying an HTTP status code alongside its message.
 */
package com.dalnedor.android.namirialds.exceptions

class UnauthorizedException(val httpCode: Int, message: String?) : Exception(message)
