/*
 * Extensions for copying a stream into a file, formatting doubles with a fixed count of decimals,
 * finding a byte pattern and writing bytes as uppercase hex text.
 */
package com.dalnedor.android.namirialds

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DecimalFormat

fun InputStream.copyTo(path: String) {
    val output = FileOutputStream(File(path))
    // Closes the file stream after copying, even on failure, but leaves the input stream open.
    output.use {
        copyTo(it)
    }
}

fun Double.format(fracDigits: Int): String {
    val df = DecimalFormat()
    df.maximumFractionDigits = fracDigits
    df.minimumFractionDigits = fracDigits
    df.isGroupingUsed = false
    // Grouping is off and a comma decimal separator becomes a dot, so 1234.5 with two digits gives
    // 1234.50 in any locale.
    return df.format(this).replace(',', '.')
}


/**
 * Returns the first match index at or after startIntex, or -1 when there is none or the pattern is
 * empty.
 */
fun ByteArray.findSubArray(startIntex: Int, subArray: ByteArray): Int {

    if (subArray.isEmpty()) return -1

    // Only positions where the whole subArray still fits are checked
    for (index in startIntex until size - subArray.size + 1) {
        val found = subArray.indices.all {
            this[index + it] == subArray[it]
        }
        if (found) return index
    }
    return -1
}

fun ByteArray.toHex(len: Int = -1): ByteArray {
    val sb = StringBuilder()
    // A len outside 1 until size falls back to the whole array, so the default -1 converts every
    // byte, for example 0x0A becomes "0A".
    val realLen = if(len in 1 until size) len else size
    for (i in 0 until realLen) {
        sb.append(this[i].toUByte().toString(16).padStart(2, '0').uppercase())
    }
    return sb.toString().toByteArray()
}
