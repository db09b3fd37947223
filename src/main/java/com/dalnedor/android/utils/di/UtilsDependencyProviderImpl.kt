/*
 * Implements the provider as a singleton that builds every service straight from the factory it is
 * given, except network, which can be preset through the public network field. No getter caches
 * anything here; caching happens in UtilsDependencyHolder.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider
import com.dalnedor.android.utils.interfaces.CertInfoProvider
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Network
import com.dalnedor.android.utils.interfaces.Security

object UtilsDependencyProviderImpl : UtilsDependencyProvider {

    /**
     * Set from outside to override what getNetwork returns; getNetwork never writes it, so it
     * stays null until something assigns it.
     */
    var network: Network? = null

    /**
     * Only network is reset, since it is the one piece of state this object keeps.
     */
    override fun clearDependencies() {
        network = null
    }

    override fun getCertInfoProvider(factory: CertInfoProviderFactory): CertInfoProvider {
        return factory.create()
    }

    override fun getNetwork(factory: NetworkFactory): Network {
        return network ?: factory.create()
    }

    override fun getBuildVersionProvider(factory: BuildVersionProviderFactory): BuildVersionProvider {
        return factory.create()
    }

    override fun getSecurity(factory: SecurityFactory): Security {
        return factory.create()
    }

    override fun getCheckServerProvider(factory: CheckServerProviderFactory): CheckServerProvider {
        return factory.create()
    }

    override fun getCoroutineDispatcherProvider(factory: CoroutineDispatcherProviderFactory): CoroutineDispatcherProvider {
        return factory.create()
    }
}
