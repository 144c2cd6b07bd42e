@file:JvmName("FibaResultKt")

package com.misalix.gfsdk.api.common

/**
 * Shorthand for operations with no payload. Each call builds a new Success(Unit), but data class
 * equality makes any two of them equal.
 */
fun FibaResult.Companion.success(): FibaResult<Unit> = FibaResult.Success(Unit)

/**
 * Extension property to check if the result is an error.
 *
 * @return true if the result is an error, false otherwise.
 */
val <T> FibaResult<T>.isError: Boolean
    get() = this is FibaResult.Error

/**
 * Extension property to check if the result is successful.
 *
 * @return true if the result is successful, false otherwise.
 */
val <T> FibaResult<T>.isSuccess: Boolean
    get() = this is FibaResult.Success<T>

/**
 * Extension property to get the result data or null if the result is not successful.
 *
 * @return the result data if successful, null otherwise.
 */
val <T> FibaResult<T>.dataOrNull: T?
    get() = (this as? FibaResult.Success<T>)?.data
