/*
 * Default provider. Each getter only calls the given factory's create, so it caches nothing
 * itself, and GUIDependencyHolder's map does the caching.
 */
package com.dalnedor.android.namirialfeagui.di

import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA
import com.dalnedor.android.namirialfeagui.interfaces.FileRepository
import com.dalnedor.android.namirialfeagui.interfaces.InformativeHelper
import com.dalnedor.android.namirialfeagui.interfaces.SignTasks

object GUIDependencyProviderImpl : GUIDependencyProvider
{
    // Empty because this provider stores no instances to release.
    override fun clearDependencies() { }

    override fun getDalnedorFEA(factory: DalnedorFEAFactory): IDalnedorFEA = factory.create()

    override fun getSignTasks(factory: SignTasksFactory): SignTasks  = factory.create()

    override fun getInformativeHelper(factory: InformativeHelperFactory): InformativeHelper = factory.create()

    override fun getFileRepository(factory: FileRepositoryFactory): FileRepository = factory.create()
}
