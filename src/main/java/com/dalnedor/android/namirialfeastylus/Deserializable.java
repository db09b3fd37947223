/*
 * Contract for types that refill their own fields from an ObjectReader.
 */
package com.dalnedor.android.namirialfeastylus;

import java.io.IOException;

public interface Deserializable {
    void deserialize(ObjectReader reader) throws IOException;
}
