/*
 * Holds a device name and certificate validity dates, copied to and from a Bundle through the
 * SavableObject overrides.
 */
package com.dalnedor.android.namirialds.digitalsign

import android.os.Bundle
import com.dalnedor.android.namirialds.OpenForTesting
import com.dalnedor.android.namirialds.SavableObject
import java.util.Date

@OpenForTesting
class VirtualDevice(
    var name: String?, var certStartValidity: Date?,
    var certEndValidity: Date?
) : SavableObject() {

    override fun setFromBundle(bundle: Bundle) {
        name = bundle.getString("name")
        // Dates travel as epoch milliseconds, so a null date saved as 0, or a missing key, comes
        // back as Date(0), not null.
        certStartValidity = Date(bundle.getLong("certStartValidity"))
        certEndValidity = Date(bundle.getLong("certEndValidity"))
    }

    override fun saveToBundle(bundle: Bundle) {
        bundle.putString("name", name)
        bundle.putLong("certStartValidity", if (certStartValidity == null) 0 else certStartValidity!!.time)
        bundle.putLong("certEndValidity", if (certEndValidity == null) 0 else certEndValidity!!.time)
    }

}
