package com.dalnedor.android.namirialfeastylus;

/** The shared cipher tables, with only the members their callers use; the tables are empty. */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();
    public final int[][] sBoxes = new int[4][0];
}
