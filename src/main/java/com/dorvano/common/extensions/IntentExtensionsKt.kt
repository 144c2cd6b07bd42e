/*
 * Reads a string extra, and returns an empty string when the intent or the extra is null.
 */
package com.dorvano.common.extensions

import android.content.Intent

fun Intent?.getStringExtraOrEmpty(key: String) =
    this?.getStringExtra(key) ?: ""
