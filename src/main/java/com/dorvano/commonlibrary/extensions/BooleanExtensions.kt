package com.dorvano.commonlibrary.extensions

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * True when the value is null or false.
 */
fun Boolean?.isNullOrFalse(): Boolean = this.orFalse().not()

/**
 * True only when the value is false; null gives false.
 */
fun Boolean?.isFalse(): Boolean = this == false
