/*
 * Returns a new FileRepositoryImpl on each create call, and GUIDependencyHolder keeps the first
 * one.
 */
package com.dalnedor.android.namirialfeagui.di

import com.dalnedor.android.namirialfeagui.interfaces.FileRepository
import com.dalnedor.android.namirialfeagui.pdf.FileRepositoryImpl

class FileRepositoryFactory : GUIDependencyProvider.Factory<FileRepository>
{
    override fun create(): FileRepository
    {
        return FileRepositoryImpl()
    }
}
