/*
 * Joins string lists with a comma, with or without a space.
 */
package com.dorvano.commonlibrary.extensions

import android.text.TextUtils

fun List<String>.joinWithCommaSpace(): String = TextUtils.join(", ", this)

fun List<String>.joinWithComma(): String = TextUtils.join(",", this)
