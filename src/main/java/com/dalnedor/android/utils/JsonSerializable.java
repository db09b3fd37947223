package com.dalnedor.android.utils;

/**
 * An object that writes itself to a JSON string and reads an instance back from one.
 */
public interface JsonSerializable<T> {
    String serialize();

    T deserialize(String serialized);
}
