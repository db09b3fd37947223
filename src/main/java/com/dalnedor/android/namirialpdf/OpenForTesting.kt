package com.dalnedor.android.namirialpdf

/**
 * This annotation indicates a class intended to be open
 * for testing purposes only.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
