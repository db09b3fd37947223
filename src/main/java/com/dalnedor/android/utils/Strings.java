/*
 * Static string checks over varargs that test for null or empty entries, plus a whole-file reader
 * and a plain decimal integer check. The three varargs checks stop at the first element that
 * settles the answer. They differ in what they return for a null or empty argument list.
 */
package com.dalnedor.android.utils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;

public class Strings {
    /**
     * True if the array is null, has no elements, or has any null or empty entry. For example,
     * ("a", "") gives true and ("a", "b") gives false.
     */
    public static boolean isNullOrEmpty(String... strs) {
        boolean res = true;
        if (strs != null) {
            for (int i = 0; i < strs.length; i++) {
				if (strs[i] == null || strs[i].equals("")) {
					res = true;
				} else {
					res = false;
				}
                if (res == true)
                	break;
            }
        }
        return res;
    }
    /**
     * True only when the array has at least one element and every element is non-empty. A null or
     * empty array gives false.
     */
    public static boolean isNotNullOrEmptyAND(String... strs) {
        boolean res = false;
        if (strs != null) {
            for (int i = 0; i < strs.length; i++) {
                if (strs[i] == null || strs[i].equals("")) {
                    res = false;
                } else {
                    res = true;
                }
                if (res == false)
                    break;
            }
        }
        return res;
    }
    /**
     * True when at least one element is non-empty. A null or empty array gives false.
     */
    public static boolean isNotNullOrEmptyOR(String... strs) {
        boolean res = false;
        if (strs != null) {
            for (int i = 0; i < strs.length; i++) {
                if (strs[i] == null || strs[i].equals("")) {
                    res = false;
                } else {
                    res = true;
                }
                if (res == true)
                    break;
            }
        }
        return res;
    }
    public static String getStringFromFile(File file) throws IOException {
        StringWriter sw = new StringWriter();
        // Reads one char at a time through FileReader, so the platform default charset applies.
        try (FileReader fr = new FileReader(file)) {
            int read = fr.read();
            while (read != -1) {
                sw.write(read);
                read = fr.read();
            }
        }
        return sw.toString();
    }
    public static String getStringFromFile(String filename) throws IOException {
        return getStringFromFile(new File(filename));
    }
    /**
     * Accepts an optional leading minus followed by ASCII digits only. '/' and ':' sit just
     * outside '0' to '9'. No range check is made, so "99999999999" returns true although it
     * exceeds int. "-" and "+5" return false.
     */
    public static boolean isInteger(String s) {
        if (s == null)
            return false;
        int length = s.length();
        if (length == 0)
            return false;
        int i = 0;
        if (s.charAt(0) == '-') {
            if (length == 1)
                return false;
            i = 1;
        }
        for (; i < length; i++) {
            char c = s.charAt(i);
            if (c <= '/' || c >= ':')
                return false;
        }
        return true;
    }
}
