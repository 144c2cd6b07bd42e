/*
 * Turns a suspending Retrofit call into a Resource: handleCall runs the block and hands the
 * response to handleResponse, mapping an unknown host to code -202 and any other exception to
 * -203.
 */
package com.dorvano.getirfood.domain.model.util

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import java.net.UnknownHostException
import retrofit2.Response

suspend fun <T : Any> handleCall(block: suspend () -> Response<T>): Resource<T> {
    return try {
        block().handleResponse()
    } catch (e: UnknownHostException) {
        Resource.Failure(GetirError(-202))
    } catch (e: Exception) {
        Resource.Failure(
            GetirError(
                -203,
                errorType = ErrorType.Server.HandledException
            )
        )
    }
}

fun <T : Any> Response<T>.handleResponse(): Resource<T> {
    return try {
        apply {
            if (this.isSuccessful) {
                this.body()?.let {
                    // Non-local return out of handleResponse: only a successful status with a
                    // non-null body gets here; anything else falls through to the -203 Failure.
                    return Resource.Success(it)
                }
            }
        }
        Resource.Failure(GetirError(-203, errorType = ErrorType.Server.HandledException))
    } catch (e: Exception) {
        Resource.Failure(GetirError(-203, errorType = ErrorType.Server.HandledException))
    }
}
