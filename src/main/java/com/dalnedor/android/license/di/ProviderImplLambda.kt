/*
 * Invoking returns the LicenseDependencyProviderImpl object itself, typed only as Any?.
 */
package com.dalnedor.android.license.di

internal object ProviderImplLambda : () -> Any? {
    override fun invoke() = LicenseDependencyProviderImpl
}
