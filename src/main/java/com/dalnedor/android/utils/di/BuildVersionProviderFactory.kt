/*
 * Supplies the shared BuildVersionProviderImpl object whenever a BuildVersionProvider is
 * requested.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.BuildVersionProviderImpl
import com.dalnedor.android.utils.interfaces.BuildVersionProvider

class BuildVersionProviderFactory : UtilsDependencyProvider.Factory<BuildVersionProvider> {
    override fun create(): BuildVersionProvider = BuildVersionProviderImpl
}
