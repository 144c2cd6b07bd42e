/*
 * Negative values give an empty string, so -1 yields "" while 0 yields "0".
 */
package com.dorvano.commonlibrary.extensions

fun Long.toStringOrEmpty(): String = if (this < 0) "" else toString()
