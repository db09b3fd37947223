/*
 * Each create call returns a new SignTasksImpl, and GUIDependencyHolder keeps the first one.
 */
package com.dalnedor.android.namirialfeagui.di

import com.dalnedor.android.namirialfeagui.interfaces.SignTasks
import com.dalnedor.android.namirialfeagui.pdf.SignTasksImpl

class SignTasksFactory : GUIDependencyProvider.Factory<SignTasks>
{
    override fun create(): SignTasks
    {
        return SignTasksImpl()
    }
}
