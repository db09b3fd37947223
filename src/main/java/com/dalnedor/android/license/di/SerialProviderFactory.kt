/*
 * Builds SerialProviderImpl from a Context and a build-version provider for the license dependency
 * provider. Each create call also rewrites a counter that lives in the companion object, so every
 * instance shares it.
 */
package com.dalnedor.android.license.di

import android.content.Context
import com.dalnedor.android.license.SerialProviderImpl
import com.dalnedor.android.license.interfaces.SerialProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider

class SerialProviderFactory(
    private val context: Context,
    private val buildVersionProvider: BuildVersionProvider
) : LicenseDependencyProvider.Factory<SerialProvider> {

    companion object {
        // Rolling counters updated on every create call
        private var createIndex = 0
        private var createCounter = 1
    }

    override fun create(): SerialProvider {
        val seed = createIndex + 65
        createCounter = seed % 128
        val provider = createProvider()
        // createIndex is never assigned, so it stays 0 and next is always 13. Because 13 is odd,
        // the throw below is never reached, and createCounter ends each call at 13.
        val next = createIndex + 13
        createCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }

    fun createProvider(): SerialProvider {
        val provider: SerialProvider = SerialProviderImpl(context, buildVersionProvider)
        createCounter = (createIndex + 65) % 128
        return provider
    }
}
