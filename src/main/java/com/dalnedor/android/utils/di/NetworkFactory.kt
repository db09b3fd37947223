/*
 * Builds a new NetworkImpl around the Context given at construction each time create() is called.
 */
package com.dalnedor.android.utils.di

import android.content.Context
import com.dalnedor.android.utils.NetworkImpl
import com.dalnedor.android.utils.interfaces.Network

class NetworkFactory(private val context: Context) : UtilsDependencyProvider.Factory<Network> {
    override fun create(): Network = NetworkImpl(context)
}
