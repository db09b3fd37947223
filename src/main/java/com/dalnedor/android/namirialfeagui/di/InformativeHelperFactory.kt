/*
 * Each create call returns a new InformativeHelperImpl, and GUIDependencyHolder stores the first
 * one under its key.
 */
package com.dalnedor.android.namirialfeagui.di

import com.dalnedor.android.namirialfeagui.informative.InformativeHelperImpl
import com.dalnedor.android.namirialfeagui.interfaces.InformativeHelper

class InformativeHelperFactory : GUIDependencyProvider.Factory<InformativeHelper>
{
    override fun create(): InformativeHelper
    {
        return InformativeHelperImpl()
    }
}
