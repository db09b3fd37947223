/*
 * Runs a keyed Feistel network over one 64-bit block held as two ints, using four lookup tables
 * indexed by single bytes. Decryption reuses the same loop by reading the key words in reverse
 * order.
 */
package com.dalnedor.android.namirialfeastylus;

public class BlockCipher {

    /**
     * Runs Feistel rounds over one 64-bit block. For decryption the key words are
     * reversed before processing and restored afterwards.
     */
    public static void processBlock(
        int inA,
        int inB,
        boolean forEncryption,
        int finalRound,
        int[] key,
        int[][] S,
        int[] result)
    {
        // The caller's key array is reversed in place and reversed back before the results are
        // written, so its order is unchanged on return.
        if (!forEncryption)
        {
            reverseWords(key);
        }

        int a = inA;
        int b = inB;

        for (int i = 0; i < finalRound; ++i)
        {
            int temp0 = a ^ key[i];
            // The round function splits temp0 into bytes, high byte first, and computes ((S0 + S1)
            // ^ S2) + S3 with wrapping int addition.
            int v = S[0][temp0 >>> 24] + S[1][(temp0 >> 16) & 0xFF];
            int temp1 = v ^ S[2][(temp0 >> 8) & 0xFF];
            v = temp1 + S[3][temp0 & 0xFF];
            v = b ^ v;

            b = temp0;
            a = v;
        }

        // The last two key words whiten both halves after the loop, whatever finalRound is.
        a ^= key[key.length - 2];
        b ^= key[key.length - 1];

        if (!forEncryption)
        {
            reverseWords(key);
        }

        // The halves are written swapped, which undoes the exchange made by the last round.
        result[0] = b;
        result[1] = a;
    }

    private static void reverseWords(int[] array)
    {
        for (int i = 0; i < array.length / 2; ++i)
        {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }
}
