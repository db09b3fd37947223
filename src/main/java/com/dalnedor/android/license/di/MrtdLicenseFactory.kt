/*
 * Hands the license dependency provider whatever MrtdLicense.getInstance returns, on each create
 * call.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.mrtd.license.MrtdLicense
import com.dalnedor.android.mrtd.license.interfaces.IMrtdLicense

class MrtdLicenseFactory : LicenseDependencyProvider.Factory<IMrtdLicense> {
    override fun create(): IMrtdLicense {
        return MrtdLicense.getInstance()
    }
}
