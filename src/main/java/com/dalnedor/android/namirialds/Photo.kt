package com.dalnedor.android.namirialds

/** The signer's photo, as image bytes. */
class Photo(val photoBytes: ByteArray?)
