/*
 * Carries a task's data on success or error, with errors also holding the exception.
 */
package com.dalnedor.android.license.utils

sealed class LicenseTaskResult<out T>(val data: T) {

	class Success<out T>(d: T) : LicenseTaskResult<T>(d)

	class Error<out T>(d: T, val exception: Throwable) : LicenseTaskResult<T>(d)

}
