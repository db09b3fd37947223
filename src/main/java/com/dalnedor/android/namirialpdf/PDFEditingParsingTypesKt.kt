package com.dalnedor.android.namirialpdf

// Valid font types are the values 0 to 13.
fun isValidFontType(fontType: Int): Boolean {
    // Both bounds are inclusive, so -1 and 14 fail.
    return fontType in 0..13
}
