package com.dalnedor.android.namirialfeastylus;

public final class CharShuffler {

    public static final Object LOCK = new Object();

    public static int first;

    public static int second;

    /**
     * Moves up to four characters whose mask bit equals {@code bit} to the front;
     * all other characters follow from index four on.
     */
    public static char[] shuffle(long mask, char[] input, int bit) {
        int length = input.length;
        char[] result = new char[length];
        int i = 0;
        int j = 4;
        for (int k = 0; k < input.length; ++k) {
            boolean isSelected = ((mask >>> k) & 1) == bit;
            if (isSelected && i < 4 || j >= length) {
                result[i++] = input[k];
            } else {
                result[j++] = input[k];
            }
        }
        return result;
    }
}
