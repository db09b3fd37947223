/*
 * Extends SavableObject with bundle save and restore methods that write and read nothing.
 */
package com.dalnedor.android.namirialds.digitalsign;

import android.os.Bundle;

import com.dalnedor.android.namirialds.SavableObject;

public class Verify extends SavableObject {

    @Override
    public void saveToBundle(Bundle bundle) {

    }

    @Override
    public void setFromBundle(Bundle bundle) {

    }
}
