/*
 * Declares an abstract base whose subclasses save their state to an Android Bundle and restore it
 * from one.
 */
package com.dalnedor.android.namirialds;

import android.os.Bundle;

public abstract class SavableObject {

	public abstract void saveToBundle(Bundle b);

	public abstract void setFromBundle(Bundle b);

}
