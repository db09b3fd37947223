/*
 * Computes the four-table round function over the shared CipherTables instance and reverses int
 * arrays in place.
 */
package com.dalnedor.android.namirialfeastylus;

public final class RoundHelper {

    public static final Object LOCK = new Object();

    public static int word0;

    public static int word1;

    public static int word2;

    /** Round function combining the four S-boxes of the shared cipher tables. */
    public static int substitute(int value) {
        final CipherTables j = CipherTables.instance;
        int[][] s = j.sBoxes;
        // The result is ((S0[b3] + S1[b2]) ^ S2[b1]) + S3[b0], with b3 the high byte, matching the
        // Feistel loop.
        return s[3][value & 0xFF] +
            (s[2][(value >> 8) & 0xFF] ^
                (s[0][value >>> 24] + s[1][(value >> 16) & 0xFF]));
    }

    public static void reverse(int[] array) {
        // Swaps from both ends toward the middle; an odd length leaves the center element in
        // place.
        for (int i = 0; i < array.length / 2; ++i) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }
}
