package com.dorvano.finance.gfcore.extensions

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

/**
 * Executes the given [result] block if both [t1] and [t2] are not null.
 *
 * If either [t1] or [t2] is null, the function returns null.
 *
 * @param T1 The type of the first argument [t1].
 * @param T2 The type of the second argument [t2].
 * @param R The return type of the [result] block.
 * @param t1 The first, nullable argument.
 * @param t2 The second, nullable argument.
 * @param result The lambda expression to be executed with non-null [t1] and [t2].
 * @return The result of the [result] block, or null if any of the input arguments are null.
 */
inline fun <T1 : Any, T2 : Any, R : Any> ifBothNotNull(
    t1: T1?,
    t2: T2?,
    result: (T1, T2) -> R
): R? {
    // The block runs only when both values are non-null. Because R is non-null, a null result
    // always means at least one input was null.
    return if (t1 != null && t2 != null) {
        result(t1, t2)
    } else {
        null
    }
}

/**
 * Checks if [this] value is not null.
 *
 * @receiver The value to check for null.
 * @return Returns true if [this] is not null, otherwise false.
 */
fun Any?.isNotNull(): Boolean {
    return this != null
}

/**
 * Checks if [this] value is null.
 *
 * @receiver The value to check for null.
 * @return Returns true if [this] is null, otherwise false.
 */
fun Any?.isNull(): Boolean {
    return this == null
}

/**
 * Returns the nullable [T] if it is not null, otherwise evaluates the given block
 * and returns its result.
 */
inline fun <T> T?.orElse(obj: () -> T): T = this ?: obj()

/**
 * It will trigger a log if the parent object is null.
 */
fun Any?.logIfNull(message: String) {
    // Logs at error level with no throwable and no tag. A non-null receiver produces no log at
    // all.
    if (this == null) GFLogger.baseLog(GFLogLevel.E, null, message, tag = null)
}

/**
 * If receiver is null, throws given exception.
 * If not, returns receiver itself.
 *
 * @param exception an exception to be throw if receiver is null
 *
 * @return
 * receiver: if it is not null
 *
 * @throws [exception] if receiver is null
 */
inline fun <T : Any> T?.throwIfNull(exception: Throwable): T {
    // The exception is built at the call site even when the receiver is non-null, because it is a
    // plain argument rather than a lambda.
    if (this == null) {
        throw exception
    } else {
        return this
    }
}

/**
 * Executes the given block on [this] if [condition] is true
 * Returns the result of the block or null
 *
 * @param block the execution block in case of `true` condition
 */
inline fun <T : Any, R : Any> T.letIf(
    condition: Boolean,
    block: (T) -> R,
): R? = if (condition) block(this) else null

/**
 * Returns [this] only if [condition] is true
 *
 * @param condition return [this] if true
 *
 * @return [this] if [condition] is true, otherwise null
 */
inline fun <T : Any> T.takeIfTrue(
    condition: Boolean,
): T? = if (condition) this else null
