package com.dalnedor.com.easywsdl.exksoap2.serialization;

import com.dalnedor.org.kobjects.base64.Base64;

/**
 * Value helpers of the generated clients; each wsdl package's Helper is this class under the name
 * its client uses.
 */
public class Helper {
    /** The bytes of a base64Binary value (its text), or the bytes themselves; null for none. */
    public static byte[] getBinary(Object value, boolean isSwaRef) {
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        String text = value.toString();
        return text == null ? null : Base64.decode(text);
    }
}
