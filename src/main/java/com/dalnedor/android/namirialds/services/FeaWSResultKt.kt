/*
 * Extension helpers: succeeded tests for Success, and error reads an Error's exception, which
 * throws ClassCastException on a Success.
 */
@file:JvmName("FeaWSResultKt")

package com.dalnedor.android.namirialds.services

val FeaWSResult<*>.succeeded
    get() = this is FeaWSResult.Success

val FeaWSResult<*>.error
    get() = (this as FeaWSResult.Error).exception
