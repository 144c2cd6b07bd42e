/*
 * Wraps a Retrofit call so that every outcome reaches the caller's callback through onResponse, as
 * a successful Response holding a NetworkResponse. A 2xx reply with a non-null body becomes
 * Success. Any other reply becomes Failure, with an Error built by getError from the error body
 * and the HTTP code. A transport exception becomes Failure, with a type chosen by parseException.
 * Only asynchronous use through enqueue is supported, and cancel, request and timeout queries pass
 * straight to the wrapped call.
 */
package com.dorvano.commonlibrary.network.retrofit

import com.dorvano.commonlibrary.network.APIError
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.toError
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/** Custom Retrofit Call Adapter that is used to convert [Call<T>] to [Call<NetworkResponse<T>>]
 * @param T - the type of response body a successful call should return
 * @param delegate - the retrofit call being adapted
 */
internal class GetirNetworkResponseCall<T : Any>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<ResponseBody, APIError>
) : Call<NetworkResponse<T>> {

    /**
     * Clones the delegate too, since a Retrofit call can run only once; the error converter is
     * shared between the copies.
     */
    override fun clone(): Call<NetworkResponse<T>> = GetirNetworkResponseCall(
        delegate.clone(),
        errorConverter
    )

    /**
     * Synchronous use is rejected, so callers must go through enqueue.
     */
    override fun execute(): Response<NetworkResponse<T>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun isExecuted(): Boolean = delegate.isExecuted()

    override fun enqueue(callback: Callback<NetworkResponse<T>>) = delegate.enqueue(
        object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()

                // Response is successful if body is non-null
                if (response.isSuccessful && body != null)
                    callback.onResponse(
                        this@GetirNetworkResponseCall,
                        Response.success(NetworkResponse.Success(body))
                    )
                else {
                    // A successful status with a null body, such as 204, also lands here and is
                    // turned into a Failure.
                    callback.onResponse(
                        this@GetirNetworkResponseCall,
                        Response.success(NetworkResponse.Failure(getError(response)))
                    )
                }
            }

            // Transport errors are still delivered through onResponse, so the outer callback's
            // onFailure is never invoked by this wrapper.
            override fun onFailure(call: Call<T>, throwable: Throwable) =
                callback.onResponse(
                    this@GetirNetworkResponseCall,
                    Response.success(
                        NetworkResponse.Failure(
                            Error(
                                errorType = parseException(
                                    throwable
                                )
                            )
                        )
                    )
                )

        })

    /**
     * Prefers the parsed error body and falls back to the HTTP status alone when parsing yields
     * nothing.
     */
    internal fun getError(response: Response<T>): Error {
        val body = response.body()
        var error: Error? = parseError(response.errorBody())

        if (error == null) {
            // For example, a 401 with no usable error body gives SessionTimeout, while a 404 gives
            // General.
            error = when (response.code()) {
                401 -> Error(errorType = ErrorType.Server.SessionTimeout)
                else -> Error(errorType = ErrorType.General)
            }
        } else {
            // With a parsed error body the type is refined: a BaseResponse body with a result
            // overrides the parsed fields and takes its type from result.code; any other body uses
            // the HTTP status, so a 500 gives InternalServerError.
            when (body) {
                is BaseResponse<*> -> {
                    // If result is null, the fields and type produced by toError are kept
                    // unchanged.
                    body.result?.let { result ->
                        error.code = result.code
                        error.error = result.error
                        error.errorAction = result.errorAction
                        error.message = result.message
                        error.popup = result.popup
                        error.toastList = result.toasts
                        error.errorType = getErrorType(result.code)
                    }
                }
                else -> error.errorType = getErrorType(response.code())
            }
        }
        return error
    }

    /**
     * Codes other than 401 and 500, including null, map to HandledException.
     */
    private fun getErrorType(errorCode: Int?): ErrorType =
        when (errorCode) {
            401 -> ErrorType.Server.SessionTimeout
            500 -> ErrorType.Server.InternalServerError
            else -> ErrorType.Server.HandledException
        }

    /** Parses [errorBody] to an object of type [APIError] and
     * then maps it to internal data type [Error]
     * */
    private fun parseError(errorBody: ResponseBody?): Error? =
        if (errorBody != null && errorBody.contentLength() != 0L) try {
            // A content length of -1 means unknown and still gets a conversion attempt; a null
            // from the converter also yields null.
            errorConverter.convert(errorBody)?.run { toError() }
        } catch (e: Exception) {
            // Unparseable bodies make getError fall back to status-based errors instead of letting
            // the exception escape.
            null
        } else null

    /** Parses [throwable] and returns appropriate error type for the occurred [throwable]
     * */
    private fun parseException(throwable: Throwable): ErrorType =
        when (throwable) {
            is SocketTimeoutException -> ErrorType.Server.SocketTimeout
            is SSLPeerUnverifiedException -> ErrorType.Server.SSLPeerUnverified
            is UnknownHostException -> ErrorType.Client.NoConnection
            else -> ErrorType.General
        }

    /**
     * These pass through, so cancelling this wrapper cancels the underlying request.
     */
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
