/*
 * Converts a throwable into an error value with toGFError, passes that value through errorMapper,
 * and emits the result to this collector.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitError(
    error: Throwable,
    errorMapper: suspend (Any?) -> Any?,
    messageBoxStore: GFMessageBoxStore,
    key: String,
    retry: () -> Unit
) {
    error.toGFError(
        messageBoxStore,
        key,
        retryHandler = retry
    ).run {
        // errorMapper receives the converted error, not the raw throwable, and whatever it returns
        // is emitted, including null.
        errorMapper(this)
    }.let { emit(it) }
}
