/*
 * Marker annotation for classes, kept at runtime, with no parameters.
 */
package com.dalnedor.android.namirialfeagui

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
