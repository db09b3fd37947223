/*
 * Adds a list lookup that matches a license while ignoring its update date.
 */
package com.dalnedor.android.license.utils

import com.dalnedor.android.license.LicenseData

fun List<LicenseData>.containsExcludeLastUpdate(licenseData: LicenseData): Boolean = lastOrNull { licenseData.equalsExceptUpdateDate(it) } != null
