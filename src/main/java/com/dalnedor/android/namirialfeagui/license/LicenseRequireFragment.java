/*
 * A base for request-form pages that the pager adapter fills with parsed promo-code data.
 */
package com.dalnedor.android.namirialfeagui.license;

import com.dalnedor.android.license.RequireLicenseData;

public abstract class LicenseRequireFragment extends LicenseFragment
{
    //<editor-fold desc="setRequireLicenseData">
    public abstract void setRequireLicenseData(RequireLicenseData data);
    //</editor-fold>
}
