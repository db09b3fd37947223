/*
 * Marker annotation for classes, kept at runtime and visible only inside this module.
 */
package com.dalnedor.android.namirialds

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OpenForTesting
