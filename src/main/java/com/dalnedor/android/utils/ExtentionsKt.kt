/*
 * Gives a Kotlin class's Java canonical name, throwing for local or anonymous classes.
 */
@file:JvmName("ExtentionsKt")

package com.dalnedor.android.utils

import kotlin.reflect.KClass

fun KClass<*>.canonicalName(): String {
    return this.java.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes not supported")
}
