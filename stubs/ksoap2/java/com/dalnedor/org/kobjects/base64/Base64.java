// Stand-in for kobjects' Base64 (com.dalnedor.org.kobjects), which can't be had.
package com.dalnedor.org.kobjects.base64;

/** Base64 of the SOAP base64Binary values. */
public final class Base64 {
    private Base64() { }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
