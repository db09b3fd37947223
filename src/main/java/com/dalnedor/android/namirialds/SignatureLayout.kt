package com.dalnedor.android.namirialds

/**
 * Position and size, in PDF units, of the signature field to create, with its page and name.
 */
class SignatureLayout {
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var page = 1
    var fieldName: String? = null
}
