package com.dalnedor.android.namirialfeastylus;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptInputStream extends FilterInputStream {

    /* Golden-ratio derived constant, truncated to a short  */
    private static final short goldenRatio = (short)(((Math.sqrt(5.0) - 1) * Math.pow(2.0, 15)));

    /* Lookahead byte  */
    private int lookahead = Integer.MAX_VALUE;

    /* Decrypted bytes are read from this buffer  */
    private byte[] block = new byte[8];

    /*
     * The following variables hold the keys used for decryption
     */
    private int key0, key1, key2, key3;

    /* The rounds at which the decryption is performed  */
    private int rounds;

    /* The cipher type  */
    private int cipherType;

    /* Initial vector and copy of it, used in CBC mode */
    private byte[] iv = new byte[8];
    private byte[] nextIv = new byte[8];

    /* Current position in the decrypted block and the limit of the bytes available. */
    private int pos = 8, limit = 8;

    /**
     * Create a new {@link DecryptInputStream} reading from the provided input stream and using the supplied
     * parameters for decryption.
     *
     * @param in         The underlying input stream to read encrypted bytes from.
     * @param key        The key used to perform decryption.
     * @param h          The additional parameter for the key derivation.
     * @param iv         The eight byte Initial Vector, only used when cipherType is 3 (CBC mode).
     * @param rounds     The number of rounds at which the TEA algorithm should run during the decryption.
     *                   The value is clamped to the range 5 to 16.
     * @param cipherType 3 selects CBC mode; any other value decrypts each block on its own.
     */
    public DecryptInputStream(InputStream in, int[] key, int h, byte[] iv, int rounds, int cipherType)
        throws IOException {
        super(in);

        /* Place the rounds in the bounds of 5-16 range */
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.cipherType = cipherType;

        if (cipherType == 3) {
            /* Initialize the IV for first block decryption */
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        long k = (key[0] & 0xFFFFFFFFL);
        k = (k << 32) | (key[1] & 0xFFFFFFFFL);

        /* Derive the four round keys from the 64-bit key */
        if (h == 0) {
            this.key0 = (int)(k);
            this.key1 = (int)((goldenRatio * (k >> 3)) >> 32);
            this.key2 = (int)(k >> 32);
            this.key3 = (int)((k >> 3) + goldenRatio);
        } else {
            this.key0 = (int)(k);
            this.key1 = this.key0 * h;
            this.key2 = this.key0 ^ h;
            this.key3 = (int)(k >> 32);
        }
    }

    /**
     * Create a new {@link DecryptInputStream} reading from the provided input stream and using the supplied
     * parameters for decryption in CBC mode.
     *
     * @param in     The underlying input stream to read encrypted bytes from.
     * @param key    The key used to perform decryption.
     * @param params Cipher parameters.
     * @param rounds The number of rounds at which the TEA algorithm should run during the decryption.
     *               The value is clamped to the range 5 to 16.
     */
    public DecryptInputStream(InputStream in, int[] key, CipherParams params, int rounds) throws IOException {
        this(in, key, params.mode, params.iv, rounds,
            3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read() throws IOException {
        fillBuffer();
        return pos < limit ? block[pos++] & 0xFF : -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBuffer();
            if (pos < limit) {
                b[i] = block[pos++];
            } else {
                return i == off ? -1 : len - (end - i);
            }
        }

        return len;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        while (i < n) {
            if (read() != -1) {
                i++;
            } else {
                break;
            }
        }
        return i;
    }

    /**
     * Method that returns the number of bytes available in decryption buffer.
     */
    @Override
    public int available() throws IOException {
        fillBuffer();
        return limit - pos;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * Method that actually performs the process of decrypting the block
     * The method chains blocks (CBC) when value of cipherType is 3
     */
    private void decryptBlock() {
        if (cipherType == 3) {
            /* Backup the current encrypted block for later */
            System.arraycopy(block, 0, nextIv, 0, block.length);
        }

        int y, z, a;

		/* Form different pieces into integers */
        int p0 = ((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0x00FF0000)
            + ((block[2] << 8) & 0x0000FF00) + ((block[3]) & 0x000000FF);

        int p1 = ((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0x00FF0000)
            + ((block[6] << 8) & 0x0000FF00) + ((block[7]) & 0x000000FF);

        y = p0;
        z = p1;
        a = goldenRatio * rounds;

		/* Run the configured number of rounds */
        for (int i = 0; i < rounds; i++) {
            /* Run the rounds loop to decrypt the block */
            z -= ((y << 4) + key2) ^ (y + a) ^ ((y >>> 5) + key3);
            y -= ((z << 4) + key0) ^ (z + a) ^ ((z >>> 5) + key1);
            a -= goldenRatio;
        }

		/* Set the block value*/
        block[0] = (byte)(y >> 24);
        block[1] = (byte)(y >> 16);
        block[2] = (byte)(y >> 8);
        block[3] = (byte)(y);
        block[4] = (byte)(z >> 24);
        block[5] = (byte)(z >> 16);
        block[6] = (byte)(z >> 8);
        block[7] = (byte)(z);

        if (cipherType == 3) {
            /* XOR the decrypted block with the previous ciphertext block */
            for (int i = 0; i < 8; i++) {
                block[i] ^= iv[i];
            }

            /* The current ciphertext block becomes the IV for the next one */
            System.arraycopy(nextIv, 0, iv, 0, nextIv.length);
        }
    }

    /**
     * Fill the buffer with new bytes
     */
    private int fillBuffer() throws IOException {
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = in.read();
        }

        if (pos == 8) {
            block[0] = (byte)lookahead;

            if (lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int n = 1;

            do {
                int i = in.read(block, n, 8 - n);
                if (i <= 0) {
                    break;
                }

                n += i;
            } while (n < 8);

            if (n < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            decryptBlock();

            lookahead = in.read();
            pos = 0;
            limit = lookahead < 0
                ? 8 - (block[7] & 0xFF)
                : 8;
        }

        return limit;
    }
}
