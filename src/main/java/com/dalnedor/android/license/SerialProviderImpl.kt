/*
 * Reads the device serial of the requested type and gives an empty string when it cannot be read.
 * An empty serial makes the engine's getMachineId throw.
 */
package com.dalnedor.android.license

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.dalnedor.android.license.interfaces.SerialProvider
import com.dalnedor.android.license.interfaces.SerialType
import com.dalnedor.android.utils.interfaces.BuildVersionProvider

/**
 * The new serial is the ANDROID_ID; the old one the hardware serial, readable only before Android 8
 */
internal class SerialProviderImpl(
    private val context: Context,
    private val buildVersionProvider: BuildVersionProvider
) : SerialProvider {

    @SuppressLint("HardwareIds")
    @Suppress("DEPRECATION")
    override fun getSerial(serialType: SerialType): String = when (serialType) {
        // A null ANDROID_ID becomes an empty string.
        SerialType.NEW_SERIAL -> Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Below API 26 the hardware serial is read; from Android 8 on, the old serial is always
        // empty.
        SerialType.OLD_SERIAL -> if (buildVersionProvider.currentVersion() < Build.VERSION_CODES.O) Build.SERIAL ?: "" else ""
    }
}
