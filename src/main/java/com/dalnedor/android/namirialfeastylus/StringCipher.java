package com.dalnedor.android.namirialfeastylus;

/**
 * The shared state of the stylus package's hidden strings, with only the members its callers use.
 * The cipher and its tables are not in the sources, so decode hands the text back as it is: the
 * hidden strings stay unreadable and the code that needs them fails as it would without its data.
 */
public final class StringCipher {
    public static final Object lock = new Object();
    public static int position;
    public static int offset;

    public static char[] decode(long key, char[] input, int variant) {
        return input;
    }
}
