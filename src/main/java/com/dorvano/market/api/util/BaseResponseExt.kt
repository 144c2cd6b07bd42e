/*
 * Turns a suspended Retrofit call into a Resource. safeApiCall runs the block and passes its
 * Response to toResource. Success comes only from a successful response that has a body. An
 * UnknownHostException gives a failure with code -202. Any other exception, and any unsuccessful
 * or bodiless response, gives code -203 with the HandledException error type.
 */
package com.dorvano.market.api.util

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import java.net.UnknownHostException
import retrofit2.Response

suspend fun <T : Any> safeApiCall(block: suspend () -> Response<T>): Resource<T> {
    return try {
        block().toResource()
    } catch (e: UnknownHostException) {
        // This catch comes before the general Exception catch, so a host that can't be resolved
        // gets its own code.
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

fun <T : Any> Response<T>.toResource(): Resource<T> {
    return try {
        // Only a successful response with a body counts as success
        val data = if (isSuccessful) body() else null
        if (data != null) {
            Resource.Success(data)
        } else {
            Resource.Failure(
                GetirError(
                    -203,
                    errorType = ErrorType.Server.HandledException
                )
            )
        }
    } catch (e: Exception) {
        // This covers the success check or body() throwing, and gives the same result as an empty
        // body.
        Resource.Failure(
            GetirError(
                -203,
                errorType = ErrorType.Server.HandledException
            )
        )
    }
}
