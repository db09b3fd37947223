/*
 * Lazily builds and caches one instance of each utility service, keyed by BASE_KEY followed by the
 * interface's canonical name. Each accessor reads the ConcurrentMap first. On a miss it asks the
 * provider to build the value through a fresh factory, then stores it with putIfAbsent. dispose()
 * empties the cache and resets the provider's network field, so the next accessor call builds
 * again.
 */
package com.dalnedor.android.utils.di

import android.content.Context
import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.canonicalName
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider
import com.dalnedor.android.utils.interfaces.CertInfoProvider
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Network
import com.dalnedor.android.utils.interfaces.Security
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.jvm.JvmStatic

object UtilsDependencyHolder {

    /**
     * Joined directly to each interface name, with no separator, to form the cache key.
     */
    private const val BASE_KEY = "com.dalnedor.android.utils"

    val provider: UtilsDependencyProviderImpl by lazy {
        UtilsDependencyProviderImpl
    }

    /**
     * Resolved on the first network() call, so DalnedorSdk.context() must work by then. dispose()
     * does not reset it.
     */
    private val context: Context by lazy {
        DalnedorSdk.context()
    }

    /**
     * Holds one value per key; each accessor casts what it finds, so a key must only ever map to
     * its own interface type.
     */
    private val map: ConcurrentMap<String, Any> = ConcurrentHashMap()

    /**
     * After this, each accessor builds its dependency anew on its next call; references that
     * callers already hold are not affected.
     */
    fun dispose() {
        map.clear()
        provider.clearDependencies()
    }

    @JvmStatic
    fun certInfoProvider(): CertInfoProvider {
        val key = "$BASE_KEY${CertInfoProvider::class.canonicalName()}"
        var value = map[key]
        if (value == null) {
            value = provider.getCertInfoProvider(CertInfoProviderFactory())
            // When two threads miss at once, both may build a value, but putIfAbsent returns the
            // one stored first, so both callers get that same instance and the other is dropped.
            value = map.putIfAbsent(key, value) ?: value
        }
        return value as CertInfoProvider
    }

    @JvmStatic
    fun network(): Network {
        val key = "$BASE_KEY${Network::class.canonicalName()}"
        var value = map[key]
        if (value == null) {
            // The provider may return its preset network field instead of building from this
            // factory.
            value = provider.getNetwork(NetworkFactory(context))
            value = map.putIfAbsent(key, value) ?: value
        }
        return value as Network
    }

    @JvmStatic
    fun buildVersionProvider(): BuildVersionProvider {
        val key = "$BASE_KEY${BuildVersionProvider::class.canonicalName()}"
        var value = map[key]
        if (value == null) {
            value = provider.getBuildVersionProvider(BuildVersionProviderFactory())
            value = map.putIfAbsent(key, value) ?: value
        }
        return value as BuildVersionProvider
    }

    @JvmStatic
    fun security(): Security {
        val key = "$BASE_KEY${Security::class.canonicalName()}"
        var value = map[key]
        if (value == null) {
            value = provider.getSecurity(SecurityFactory())
            value = map.putIfAbsent(key, value) ?: value
        }
        return value as Security
    }

    @JvmStatic
    fun checkServerProvider(): CheckServerProvider {
        val key = "$BASE_KEY${CheckServerProvider::class.canonicalName()}"
        var value = map[key]
        if (value == null) {
            value = provider.getCheckServerProvider(CheckServerProviderFactory())
            value = map.putIfAbsent(key, value) ?: value
        }
        return value as CheckServerProvider
    }

    @JvmStatic
    fun getCoroutineDispatcherProvider(): CoroutineDispatcherProvider {
        val key = "$BASE_KEY${CoroutineDispatcherProvider::class.canonicalName()}"
        var value = map[key]
        if (value == null) {
            // The factory creates a new dispatcher provider on every call, so this cache is what
            // keeps a single one shared.
            value = provider.getCoroutineDispatcherProvider(CoroutineDispatcherProviderFactory())
            value = map.putIfAbsent(key, value) ?: value
        }
        return value as CoroutineDispatcherProvider
    }
}
