/*
 * Models a call's state: Loading, Success holding nullable data, or Failure holding an ApiError,
 * read via peekData and peekError.
 */
package com.dalvobex.multipaysdk.data.model

import com.dalvobex.multipaysdk.data.api.error.ApiError

sealed class Resource<out T> {
    class Loading<out T>: Resource<T>()
    data class Success<out T>(private val data: T?): Resource<T>() {
        val peekData: T? get() = data
    }

    data class Failure<out T>(private val error: ApiError): Resource<T>() {
        val peekError: ApiError get() = error
    }
}
