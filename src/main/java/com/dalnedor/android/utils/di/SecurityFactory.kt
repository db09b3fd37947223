/*
 * Returns the SecurityImpl object, so all create() calls share one Security instance.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.SecurityImpl
import com.dalnedor.android.utils.interfaces.Security

class SecurityFactory : UtilsDependencyProvider.Factory<Security> {
    override fun create(): Security = SecurityImpl
}
