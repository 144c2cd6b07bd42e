package com.dorvano.finance.gfcore.extensions

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * This extension resumes this continuation with the specified [value] only if it is still active.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    GFLogger.baseLog(GFLogLevel.I, message = "continuation isActive $isActive")
    // Resuming an already resumed continuation throws IllegalStateException, so the isActive check
    // drops late results instead.
    if (isActive) resume(value)
}

/**
 * This extension resumes this continuation with the specified [throwable] only if it is still active.
 */
fun CancellableContinuation<*>.resumeIfActiveWithException(throwable: Throwable) {
    GFLogger.baseLog(GFLogLevel.I, message = "continuation isActive $isActive")
    if (isActive) resumeWithException(throwable)
}

/**
 * Runs [block] after [initialDelay], then again every [period] while the scope is active and [period] is positive.
 */
fun CoroutineScope.timer(
    period: Duration = Duration.ZERO,
    initialDelay: Duration = period,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Unit,
): Job = launch(context) {
    // With the defaults and a zero period, block runs once right away. delay(0) returns at once
    // and the loop is skipped.
    delay(initialDelay)
    block()
    delay(period)
    while (isActive && period > Duration.ZERO) {
        block()
        delay(period)
    }
}

@Suppress("unused")
suspend fun CoroutineScope.runWithDelayMillis(timeMillis: Long, block: () -> Unit) {
    delay(timeMillis)
    if (isActive) block.invoke()
}

suspend fun CoroutineScope.runWithDelay(duration: Duration, block: () -> Unit) {
    // isActive reads the receiver scope, which may differ from the calling coroutine whose
    // cancellation makes delay throw.
    delay(duration)
    if (isActive) block.invoke()
}
