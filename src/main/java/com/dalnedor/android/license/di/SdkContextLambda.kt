/*
 * Invoking returns DalnedorSdk.context() typed as Any?, so callers must cast the result.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.utils.api.DalnedorSdk

internal object SdkContextLambda : () -> Any? {
    override fun invoke() = DalnedorSdk.context()
}
