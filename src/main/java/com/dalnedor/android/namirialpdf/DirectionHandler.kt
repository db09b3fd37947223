/*
 * Declares a single callback that takes one line of text and returns a string.
 */
package com.dalnedor.android.namirialpdf

interface DirectionHandler {
    fun resolveDirection(line: String): String
}
