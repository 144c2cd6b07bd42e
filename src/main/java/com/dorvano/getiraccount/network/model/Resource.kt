/*
 * Wraps a result as a Success value or a DeactivationError Failure. Because Failure is typed with
 * Nothing, it fits any Resource<T>.
 */
package com.dorvano.getiraccount.network.model

import com.dorvano.common.error.DeactivationError

sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(val exception: DeactivationError) : Resource<Nothing>()
}
