package com.dorvano.table.extension

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Toggles the boolean value of [MutableStateFlow].
 */
fun MutableStateFlow<Boolean>.toggle() {
    value = !value
}

/**
 * Emits the last value recorded in the cache of [MutableSharedFlow]
 */
fun <T> MutableSharedFlow<T>.replayLast() {
    // No-op on an empty cache; tryEmit's false result on a full buffer is ignored.
    if (replayCache.isNotEmpty()) {
        tryEmit(replayCache.last())
    }
}
