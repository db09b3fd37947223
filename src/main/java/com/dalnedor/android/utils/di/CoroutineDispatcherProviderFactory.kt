/*
 * Builds a fresh CoroutineDispatcherProviderImpl on each create() call, unlike the factories that
 * return an object; UtilsDependencyHolder keeps the first one it gets until dispose().
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProviderImpl

class CoroutineDispatcherProviderFactory : UtilsDependencyProvider.Factory<CoroutineDispatcherProvider> {
    override fun create(): CoroutineDispatcherProvider = CoroutineDispatcherProviderImpl()
}
