package com.dalnedor.android.namirialds

/**
 * A certificate given as its encoded bytes (DER or PEM), as the signing classes hand it on.
 */
open class Certificate(val certBytes: ByteArray?)
