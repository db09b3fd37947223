/*
 * Lets GUIDependencyHolder obtain each service through one getter per service, each taking its
 * concrete factory. clearDependencies is called by the holder's dispose.
 */
package com.dalnedor.android.namirialfeagui.di

import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA
import com.dalnedor.android.namirialfeagui.interfaces.FileRepository
import com.dalnedor.android.namirialfeagui.interfaces.InformativeHelper
import com.dalnedor.android.namirialfeagui.interfaces.SignTasks

interface GUIDependencyProvider
{
    fun clearDependencies()

    fun getDalnedorFEA(factory: DalnedorFEAFactory) : IDalnedorFEA
    fun getSignTasks(factory: SignTasksFactory) : SignTasks
    fun getInformativeHelper(factory: InformativeHelperFactory) : InformativeHelper
    fun getFileRepository(factory: FileRepositoryFactory) : FileRepository

    // Generic creation hook, and each service has one implementation of it.
    interface Factory<T>
    {
        fun create(): T
    }
}
