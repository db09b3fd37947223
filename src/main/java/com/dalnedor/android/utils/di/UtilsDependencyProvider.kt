/*
 * Defines how UtilsDependencyHolder obtains each utility service: one getter per service, each
 * given the matching factory so an implementation can build with it or return something else.
 * clearDependencies() lets dispose() drop whatever state the implementation holds.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider
import com.dalnedor.android.utils.interfaces.CertInfoProvider
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Network
import com.dalnedor.android.utils.interfaces.Security

interface UtilsDependencyProvider {
    fun getCertInfoProvider(factory: CertInfoProviderFactory): CertInfoProvider
    fun getNetwork(factory: NetworkFactory): Network
    fun getBuildVersionProvider(factory: BuildVersionProviderFactory): BuildVersionProvider
    fun getSecurity(factory: SecurityFactory): Security
    fun getCheckServerProvider(factory: CheckServerProviderFactory): CheckServerProvider
    fun getCoroutineDispatcherProvider(factory: CoroutineDispatcherProviderFactory): CoroutineDispatcherProvider
    fun clearDependencies()

    /**
     * Builds one value of type T per call; whether that value is new or shared depends on the
     * implementation.
     */
    interface Factory<T> {
        fun create(): T
    }
}
