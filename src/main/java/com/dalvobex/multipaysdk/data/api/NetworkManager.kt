/*
 * Sends SDK API requests through VolleyManager and reduces every outcome to a single onSuccess or
 * onError call on the caller's callback. sendRequest joins the environment's base URL and service
 * path, adds a fixed OS header and wraps the caller's callback. Both branches of that wrapper feed
 * processResponse, which decides success or failure and hands the result to notifyCallback. A
 * Result reply whose isSuccess is false is turned into an ApiError. An error body that parses as a
 * non-empty Result replaces Volley's message and code.
 */
package com.dalvobex.multipaysdk.data.api

import com.google.gson.JsonSyntaxException
import com.dalvobex.multipaysdk.Environment
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.data.api.callback.NetworkCallback
import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.dalvobex.multipaysdk.data.model.request.BaseRequest
import com.dalvobex.multipaysdk.data.model.response.BaseResponse
import com.dalvobex.multipaysdk.data.model.response.Result
import com.dalvobex.multipaysdk.data.model.type.RequestMethod
import java.util.concurrent.TimeUnit

internal class NetworkManager(
    private val volleyManager: VolleyManager,
    environment: Environment
) {

    companion object {
        /**
         * 60000 ms, also used by GsonRequest as its per-attempt timeout.
         */
        val DEFAULT_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1).toInt()
    }

    private val baseUrl = environment.baseUrl()
    private val servicePath = environment.apiServicePath()

    /**
     * The base URL and service path default to the environment's values, read once at
     * construction, but either can be overridden per call; requestPath is passed on separately to
     * VolleyManager.
     */
    fun <T : BaseResponse>sendRequest(
        request: BaseRequest,
        requestPath: String,
        responseModel: Class<T>,
        networkCallback: NetworkCallback<T>,
        requestMethod: RequestMethod = RequestMethod.POST,
        requestBaseUrl: String = this.baseUrl,
        requestApiServicePath: String = this.servicePath
    ) {
        volleyManager.sendRequest(
            url = requestBaseUrl + requestApiServicePath,
            request = request,
            requestPath = requestPath,
            headers = mutableMapOf("device-os-version" to "Android"),
            responseModel = responseModel,
            callback = object : NetworkCallback<T> {
                override fun onError(volleyError: ApiError) {
                    processResponse(
                        response = null,
                        volleyError = volleyError,
                        callback = networkCallback
                    )
                }

                override fun onSuccess(response: T?) {
                    processResponse(
                        response = response,
                        volleyError = null,
                        callback = networkCallback
                    )
                }
            },
            requestMethod = requestMethod
        )
    }

    private fun <T : BaseResponse>processResponse(
        response: T?,
        volleyError: ApiError?,
        callback: NetworkCallback<T>
    ) {
        if(volleyError == null) {
            when {
                // Replies that are not a Result go straight to onSuccess, and so does a null
                // reply, since null is not a Result.
                response !is Result -> notifyCallback(response = response, apiError = null, callback = callback)
                // A Result with isSuccess false reaches the else branch and becomes an ApiError
                // with httpErrorCode 0, because Volley reported no error, and it carries the
                // Result's own message and code.
                response.isSuccess -> notifyCallback(response = response, apiError = null, callback = callback)
                else -> notifyCallback(
                    response = null,
                    apiError = ApiError.create(
                        externalMessage = response.resultMessage,
                        internalErrorCode = response.resultCode,
                        httpErrorCode = 0,
                        parsedException = response
                    ),
                    callback = callback
                )
            }
        } else {
            // The error body is decoded with the platform default charset, not with a charset
            // declared by the response.
            val volleyErrorBody = volleyError.data?.let { String(it) }
            if (volleyErrorBody.isNullOrEmpty()) { // jei nøra error body
                notifyCallback(response = null, apiError = volleyError, callback = callback)
            } else {
                try {
                    val networkError: Result = MultiPaySdk.getComponent().gson().fromJson(volleyErrorBody, Result::class.java)
                    // If the parsed Result is empty, Volley's message and error code are kept and
                    // the parsed body is attached. Otherwise the body's resultMessage and
                    // resultCode are used. In both cases the HTTP status comes from Volley, so a
                    // 400 whose body carries a resultCode yields that code with status 400.
                    notifyCallback(response = null, apiError = if(networkError.isEmpty) {
                        ApiError.create(
                            externalMessage = volleyError.message,
                            internalErrorCode = volleyError.errorCode,
                            httpErrorCode = volleyError.statusCode,
                            parsedException = networkError
                        )
                    } else {
                        ApiError.create(
                            externalMessage = networkError.resultMessage,
                            internalErrorCode = networkError.resultCode,
                            httpErrorCode = volleyError.statusCode,
                            parsedException = networkError
                        )
                    }, callback = callback)
                } catch (e: JsonSyntaxException) {
                    // A body that is not valid JSON falls back to the unchanged Volley error.
                    notifyCallback(response = null, apiError = volleyError, callback = callback)
                }
            }
        }
    }

    private fun <T : BaseResponse>notifyCallback(
        response: T?,
        apiError: ApiError?,
        callback: NetworkCallback<T>
    ) {
        // A null apiError always means success, so onSuccess can receive a null response.
        if(apiError == null) {
            callback.onSuccess(response)
        } else {
            callback.onError(apiError)
        }
    }
}
