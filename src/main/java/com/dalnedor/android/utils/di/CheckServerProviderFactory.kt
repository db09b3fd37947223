/*
 * Supplies the CheckServerProviderImpl object, so every create() call returns one shared
 * CheckServerProvider rather than a new one.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.services.CheckServerProviderImpl

class CheckServerProviderFactory : UtilsDependencyProvider.Factory<CheckServerProvider>{
    override fun create(): CheckServerProvider = CheckServerProviderImpl
}
