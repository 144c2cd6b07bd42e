/*
 * Chaining helpers for a Resource: each runs its action only for the matching state and returns
 * the same Resource unchanged.
 */
package com.dorvano.commonlibrary.extensions

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError

fun <T> Resource<T>.onFailure(action: (error: GetirError) -> Unit): Resource<T> {
    if (this is Resource.Failure) {
        action(this.error)
    }
    return this
}

fun <T> Resource<T>.onSuccess(action: (data: T) -> Unit): Resource<T> {
    if (this is Resource.Success) {
        action(this.data)
    }
    return this
}
