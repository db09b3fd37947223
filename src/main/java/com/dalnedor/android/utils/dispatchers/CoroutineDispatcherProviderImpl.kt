package com.dalnedor.android.utils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * `CoroutineDispatcherProviderImpl` is an implementation of the `CoroutineDispatcherProvider` interface.
 * Each getter returns the corresponding dispatcher from [Dispatchers].
 */
internal class CoroutineDispatcherProviderImpl : CoroutineDispatcherProvider {
    /**
     * Each getter reads Dispatchers on every access instead of caching, so it returns whatever
     * Dispatchers exposes at that moment.
     */
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main

    override val io: CoroutineDispatcher
        get() = Dispatchers.IO

    override val default: CoroutineDispatcher
        get() = Dispatchers.Default

    override val unconfined: CoroutineDispatcher
        get() = Dispatchers.Unconfined
}
