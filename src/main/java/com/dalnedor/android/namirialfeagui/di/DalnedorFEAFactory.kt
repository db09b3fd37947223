package com.dalnedor.android.namirialfeagui.di

import com.dalnedor.android.namirialds.DalnedorFEA
import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA

/**
 * Each call builds a new DalnedorFEA; GUIDependencyHolder caches the result.
 */
class DalnedorFEAFactory : GUIDependencyProvider.Factory<IDalnedorFEA> {
    override fun create(): IDalnedorFEA = DalnedorFEA()
}
