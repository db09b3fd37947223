package com.dalnedor.android.license.services

const val DEFAULT_NULL_INT_RESULT = -999
