/*
 * Hands out the CertInfoProviderImpl object, so every create() call yields the same
 * CertInfoProvider instance.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.CertInfoProviderImpl
import com.dalnedor.android.utils.interfaces.CertInfoProvider

class CertInfoProviderFactory : UtilsDependencyProvider.Factory<CertInfoProvider> {
    override fun create(): CertInfoProvider = CertInfoProviderImpl
}
