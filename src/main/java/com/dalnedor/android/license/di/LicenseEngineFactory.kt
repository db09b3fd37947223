/*
 * Builds the license engine from the Android Context held by the factory, returning a new
 * LicenseEngineImpl on each create call.
 */
package com.dalnedor.android.license.di

import android.content.Context
import com.dalnedor.android.license.LicenseEngineImpl
import com.dalnedor.android.license.interfaces.LicenseEngine

class LicenseEngineFactory(private val context: Context) : LicenseDependencyProvider.Factory<LicenseEngine> {
    override fun create(): LicenseEngine = LicenseEngineImpl(context)
}
