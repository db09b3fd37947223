package com.dalnedor.android.namirialpdf

// Valid font types are the values 0 to 13.
fun Int.isValidFontType(): Boolean {
    // Both bounds are inclusive, so -1 and 14 fail.
    return this in 0..13
}
