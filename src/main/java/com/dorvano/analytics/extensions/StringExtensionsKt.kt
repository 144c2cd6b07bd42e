package com.dorvano.analytics.extensions

import androidx.annotation.RestrictTo

/**
 * Runs func only for a non-null, non-empty string. A string of spaces still counts as non-empty.
 */
fun String?.ifNotEmpty(func: ((String) -> Unit)) {
    if (this != null && this.isNotEmpty()) {
        func.invoke(this)
    }
}

/**
 * Limited to library callers. It returns false for null and for "".
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun String?.isNotEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

/**
 * Runs func with the string as receiver only when it is neither null nor empty.
 */
fun String?.isNotEmptyOrNull(func: String.() -> Unit) {
    if (!this.isNullOrEmpty()) {
        func.invoke(this)
    }
}
