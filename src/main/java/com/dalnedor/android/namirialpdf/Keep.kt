package com.dalnedor.android.namirialpdf

/** Keeps the annotated class and its members through code shrinking (as androidx.annotation.Keep). */
@Retention(AnnotationRetention.BINARY)
annotation class Keep

/** Keeps the names of the annotated class and its members through code shrinking. */
@Retention(AnnotationRetention.BINARY)
annotation class KeepNames
