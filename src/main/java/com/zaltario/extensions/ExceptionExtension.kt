package com.zaltario.extensions

/**
 * Does nothing; the receiver is discarded.
 */
fun Exception.ignoreException() {
    // no-op
}

fun Throwable.ignoreThrowable() {
    // Ignore
}
