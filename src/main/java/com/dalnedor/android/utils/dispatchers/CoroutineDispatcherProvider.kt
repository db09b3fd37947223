package com.dalnedor.android.utils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * `CoroutineDispatcherProvider` is an interface that provides coroutine dispatchers.
 * This can be useful for managing coroutine dispatchers in different contexts.
 *
 * @property main A dispatcher for the main thread. Use it to perform any UI updates.
 * @property io A dispatcher for I/O operations (like reading from the network or database).
 * @property default A general purpose dispatcher that can be used when the context of the coroutine is not clear.
 * It may run coroutines on a pool of threads.
 * @property unconfined A dispatcher that is not confined to any specific thread.
 */
interface CoroutineDispatcherProvider {
    /**
     * Callers take dispatchers through this interface rather than from Dispatchers directly, so
     * another implementation can substitute different dispatchers without changing calling code.
     */
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
