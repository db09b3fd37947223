package com.dalnedor.android.license

/**
 * The SDK modules a license is bought for
 */
enum class LicenseModule { FEA, MRTD }
