/*
 * Supplies IFeaLicense by returning FeaLicense.getInstance() rather than constructing a new object
 * in create().
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.namirialfea.license.FeaLicense
import com.dalnedor.android.namirialfea.license.interfaces.IFeaLicense

class FeaLicenseFactory : LicenseDependencyProvider.Factory<IFeaLicense> {
    override fun create(): IFeaLicense = FeaLicense.getInstance()
}
