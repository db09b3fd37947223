package com.dalnedor.android.license.interfaces

/**
 * Which device serial a license is bound to: the current one or the one used before the migration
 */
enum class SerialType { NEW_SERIAL, OLD_SERIAL }
