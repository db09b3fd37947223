/*
 * Builds a new CoroutineDispatcherProviderImpl on every create() call; because it is internal,
 * only this module can use it.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProviderImpl

internal class CoroutineDispatcherProviderFactory : LicenseDependencyProvider.Factory<CoroutineDispatcherProvider> {
    override fun create(): CoroutineDispatcherProvider = CoroutineDispatcherProviderImpl()
}
