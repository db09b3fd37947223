/*
 * Names the kinds of form field a PDF field may have, plus NONE.
 */
package com.dalnedor.android.namirialpdf

enum class PdfEditingFieldType {
    NONE,
    PUSHBUTTON,
    CHECKBOX,
    RADIOBUTTON,
    TEXT,
    LIST,
    COMBO,
    SIGNATURE
}
