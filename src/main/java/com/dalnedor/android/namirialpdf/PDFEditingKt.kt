/*
 * Small extension helpers used across the PDF editing code: converting a generic rectangle to a
 * PDFTron Rect, classifying text by Unicode block and by bidirectional direction, matching and
 * replacing text without regard to case, stripping spaces and rounding half-up. Each function is
 * stateless and independent, so they can be called in any order.
 */
package com.dalnedor.android.namirialpdf

import com.pdftron.pdf.Rect
import java.lang.Character.DIRECTIONALITY_LEFT_TO_RIGHT
import java.lang.Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING
import java.lang.Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE
import java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT
import java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
import java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING
import java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE
import java.math.RoundingMode

/**
 * Converts a [PDFEditingRect] to a [Rect].
 *
 * @return The converted [Rect].
 */
fun PDFEditingRect<*>.toRect(): Rect {
    // Rect takes two corners, so width and height are added to the bottom-left corner to get the
    // top-right one; for example, (10, 20, 30, 40) becomes (10, 20, 40, 60).
    return Rect(
        xBottomLeft.toDouble(),
        yBottomLeft.toDouble(),
        xBottomLeft.toDouble() + width.toDouble(),
        yBottomLeft.toDouble() + height.toDouble()
    )
}

/**
 * Returns true as soon as any character lies outside Basic Latin, so "café" is true; an empty
 * string gives false.
 */
fun String.isUnicode(): Boolean {
    return !all { c ->
        Character.UnicodeBlock.of(c) == Character.UnicodeBlock.BASIC_LATIN
    }
}

fun String.isRtl(): Boolean {

    // Only the first strongly directional character decides the result, and neutral or weak
    // characters such as digits and spaces fall into the else branch and are skipped; "12 שלום" is
    // true, while text with no strong character gives false.
    for (c in this) {
        val direction = Character.getDirectionality(c)
        when (direction) {
            DIRECTIONALITY_RIGHT_TO_LEFT,
            DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
            DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,

                //TODO:
                // - valutare come gestire
            DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> return true
            DIRECTIONALITY_LEFT_TO_RIGHT,
            DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
            DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> return false
            else -> null
        }
    }

    return false
}

// Extends the functionality of the CharSequence class,
// allowing for case-insensitive searches and removal of spaces.
fun CharSequence.containsIgnoreCase(str: String): Boolean {
    return this.contains(str, ignoreCase = true)
}

fun String.removeSpaces(): String {
    // Only the plain space character is removed, while tabs and newlines stay.
    return replace(" ", "")
}

fun String.replaceIgnoreCase(old: String, new: String): String {
    return replace(old, new, true)
}

fun Double.roundToInteger(): Double {
    // HALF_UP rounds halves away from zero, so 2.5 becomes 3.0 and -2.5 becomes -3.0; NaN or
    // infinity makes the BigDecimal conversion throw.
    return this.toBigDecimal().setScale(0, RoundingMode.HALF_UP).toDouble()
}
