package com.dalnedor.android.license.services.wsdl.certificate;

import com.dalnedor.org.kobjects.base64.Base64;

/**
 * Value helpers of this package's generated client.
 */
class Helper {
    /** The bytes of a base64Binary value (its text), or the bytes themselves; null for none. */
    static byte[] getBinary(Object value, boolean isSwaRef) {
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
