package com.dorvano.feedback.api_impl.extension

import com.dorvano.feedback.common.di.exceptions.GenericException
import retrofit2.Response

/**
 * Any Exception from block, including network errors and unwrapBody's own GenericException, is
 * rewrapped with just its message.
 */
suspend fun <T> handleCall(block: suspend () -> Response<T>): T {
    return try {
        block().unwrapBody()
    } catch (e: Exception) {
        throw GenericException(e.message, false)
    }
}

// Returns the body of a successful response; an unsuccessful response or a missing body becomes a GenericException.
@Throws(GenericException::class)
fun <T> Response<T>.unwrapBody(): T {
    return try {
        // For a failed response takeIf yields null, so the NullPointerException from !! supplies
        // the message.
        takeIf { it.isSuccessful }?.body()!!
    } catch (e: Exception) {
        throw GenericException(e.message, false)
    }
}
