package com.dalnedor.android.namirialfeagui.pdf

/** Where a signature goes: an existing field, an area, or an area cropped to the drawing. Saved by ordinal. */
enum class SignatureFieldType {
    FIELD,
    AREA,
    AREA_AUTOCROP
}
