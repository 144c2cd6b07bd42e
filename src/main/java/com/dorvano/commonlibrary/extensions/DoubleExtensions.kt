/*
 * Treats a null Double as 0.0.
 */
package com.dorvano.commonlibrary.extensions

fun Double?.orZero(): Double = this ?: 0.0
