package com.dalnedor.android.license

/**
 * Marks classes that are made `open` for testing, so that testing frameworks can mock them
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
