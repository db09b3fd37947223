/*
 * Lazy process-wide registry for the GUI's shared services. Each property asks the provider to
 * build its service with the matching factory, stores it in a concurrent map and returns the
 * stored instance on later calls. Two threads can both build an instance on first access.
 * putIfAbsent keeps whichever was stored first, and both threads return that same object. dispose
 * empties the map and calls the provider's clearDependencies, so the next access builds fresh
 * instances.
 */
package com.dalnedor.android.namirialfeagui.di

import android.content.Context
import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA
import com.dalnedor.android.namirialfeagui.interfaces.FileRepository
import com.dalnedor.android.namirialfeagui.interfaces.InformativeHelper
import com.dalnedor.android.namirialfeagui.interfaces.SignTasks
import com.dalnedor.android.utils.canonicalName
import com.dalnedor.android.utils.api.DalnedorSdk
import java.util.concurrent.ConcurrentHashMap

object GUIDependencyHolder
{
    private const val BASE_KEY = "com.dalnedor.android.namirialfeagui"

    // Values are typed Any and each getter casts by its own key, so a key must only ever hold its
    // own service type.
    private val map = ConcurrentHashMap<String, Any>()
    val provider by lazy { GUIDependencyProviderImpl }

    private val context : Context by lazy { DalnedorSdk.context() }

    fun dispose()
    {
        // Callers that still hold an old instance keep using it, and only later getter calls see a
        // new one.
        map.clear()
        provider.clearDependencies()
    }

    @JvmStatic
    val dalnedorFEA : IDalnedorFEA
        get()
        {
            // The key is BASE_KEY followed directly by the interface's canonicalName(), with no
            // separator, so each interface gets its own entry.
            val key = BASE_KEY + IDalnedorFEA::class.canonicalName()
            var signTasks = map[key]
            if (signTasks == null)
            {
                signTasks = provider.getDalnedorFEA(DalnedorFEAFactory())
                // putIfAbsent returns the value another thread already stored, or null if this one
                // was stored.
                val currentValue = map.putIfAbsent(key, signTasks)
                if (currentValue != null)
                    signTasks = currentValue
            }

            return signTasks as IDalnedorFEA
        }

    @JvmStatic
    val signTasks : SignTasks
        get()
        {
            val key = BASE_KEY + SignTasks::class.canonicalName()
            var signTasks = map[key]
            if (signTasks == null)
            {
                signTasks = provider.getSignTasks(SignTasksFactory())
                val currentValue = map.putIfAbsent(key, signTasks)
                if (currentValue != null)
                    signTasks = currentValue
            }

            return signTasks as SignTasks
        }

    @JvmStatic
    val informativeHelper : InformativeHelper
        get()
        {
            val key = BASE_KEY + InformativeHelper::class.canonicalName()
            var informativeHelper = map[key]
            if (informativeHelper == null)
            {
                informativeHelper = provider.getInformativeHelper(InformativeHelperFactory())
                val currentValue = map.putIfAbsent(key, informativeHelper)
                if (currentValue != null)
                    informativeHelper = currentValue
            }

            return informativeHelper as InformativeHelper
        }

    @JvmStatic
    val fileRepository : FileRepository
        get()
        {
            val key = BASE_KEY + FileRepository::class.canonicalName()
            var fileRepository = map[key]
            if (fileRepository == null)
            {
                fileRepository = provider.getFileRepository(FileRepositoryFactory())
                val currentValue = map.putIfAbsent(key, fileRepository)
                if (currentValue != null)
                    fileRepository = currentValue
            }

            return fileRepository as FileRepository
        }
}
