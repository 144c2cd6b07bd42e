package com.dorvano.finance.fx.data.repository

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the producer channel is closed, then runs [block] (also when cancelled or failing).
 */
suspend fun ProducerScope<*>.awaitSuspendClose(
    block: suspend () -> Unit = {
    }
) {
    // The calling coroutine's context, not the scope's own coroutineContext property.
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose {
                // Resumes the suspended caller once the channel closes. invokeOnClose accepts only
                // one handler per channel, so a second registration throws IllegalStateException.
                continuation.resume(Unit)
            }
        }
    } finally {
        // Runs on a normal close and also when the wait is cancelled.
        block()
    }
}
