/*
 * Either a Success holding a body of type T or a Failure holding an Error.
 */
package com.dorvano.commonlibrary.network

sealed class NetworkResponse<out T> {
    data class Success<out T>(val body: T) : NetworkResponse<T>()
    data class Failure<out T>(val error: Error) : NetworkResponse<T>()
}
