/*
 * Wraps one Volley request queue for the SDK. It sends JSON requests, turns each result into a
 * callback call, and provides an image loader that is built on first use. The queue is built and
 * started in init, so requests can be added as soon as the object exists. sendRequest builds a
 * GsonRequest whose listeners lead to deliverSuccess or deliverError, then tags it so
 * cancelSdkRequests can find it, and queues it. getImageLoader shares the same queue and uses the
 * bitmap cache from getBitmapCache.
 */
package com.dalvobex.multipaysdk.data.api

import android.content.Context

import com.dalvobex.multipaysdk.data.api.cache.LruBitmapCache
import com.dalvobex.multipaysdk.data.api.callback.NetworkCallback
import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.android.volley.NetworkError as VolleyNetworkError
import com.dalvobex.multipaysdk.data.api.error.VolleyParseError
import com.dalvobex.multipaysdk.data.model.request.BaseRequest
import com.dalvobex.multipaysdk.data.model.response.BaseResponse
import com.dalvobex.multipaysdk.data.model.type.RequestMethod
import com.dalvobex.multipaysdk.util.Logger
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.ImageLoader

import java.io.File

class VolleyManager(private val context: Context) {
    private val requestQueue: RequestQueue
    private var imageLoader: ImageLoader? = null
    private var bitmapCache: LruBitmapCache? = null

    companion object {
        /**
         * True only for requests that carry the tag set in sendRequest; the check compares by
         * reference against the same string literal.
         */
        fun Request<*>.isSdkRequest(): Boolean {
            return tag === "MultiPaySdkRequestTag"
        }

        fun <T : BaseResponse> deliverSuccess(callback: NetworkCallback<T>, response: T) {
            callback.onSuccess(response)
            Logger.d(response.toString())
        }

        fun <T : BaseResponse> deliverError(
            callback: NetworkCallback<T>,
            databaseError: VolleyError?
        ) {
            // The cases are checked in order: a null error becomes a general error, and the
            // network, timeout and parse types are matched before any status code is read.
            val error = when (databaseError) {
                null -> ApiError.createGeneralError()
                is VolleyNetworkError, is NoConnectionError ->
                    ApiError.createDefaultNetworkError()
                is TimeoutError -> ApiError.createNetworkError(ApiError.connectionTimeoutMessage)
                is VolleyParseError -> ApiError.createDefaultInvalidResponseError()
                else -> {
                    // A missing response or status code is not in the range, so it falls to the
                    // message branch. For example, a 404 becomes a server error with status 404
                    // and the response body bytes.
                    if (databaseError.networkResponse?.statusCode in 400..600) {
                        ApiError.createServerErrorWithData(
                            errorMessage = ApiError.serverErrorMessage,
                            data = databaseError.networkResponse?.data,
                            statusCode = databaseError.networkResponse?.statusCode!!
                        )
                    } else {
                        // Uses Volley's message when there is one, and otherwise the default
                        // general error.
                        if (!databaseError.message.isNullOrEmpty()) ApiError.createGeneralError(
                            errorMessage = databaseError.message!!
                        ) else ApiError.createGeneralError()
                    }
                }
            }
            Logger.d(error.toString())
            callback.onError(error)
        }
    }

    init {
        val cacheDir = File(context.cacheDir, "volley")
        val network = BasicNetwork(HurlStack())
        // With one thread, queued requests go out one at a time. The disk cache lives in a
        // "volley" folder under the app's cache directory.
        requestQueue = RequestQueue(
            /* cache= */ DiskBasedCache(cacheDir),
            /* network= */ network,
            /* threadPoolSize= */ 1
        )
        // Without start, the queue accepts requests but never sends them.
        requestQueue.start()
    }

    fun cancelSdkRequests() {
        requestQueue.cancelAll { request -> request.isSdkRequest() }
    }

    fun getBitmapCache(): LruBitmapCache {
        // Created on first use and then kept, so the image loader and any other callers share one
        // cache.
        return bitmapCache ?: LruBitmapCache(context).also {
            bitmapCache = it
        }
    }

    fun getImageLoader(): ImageLoader {
        return imageLoader ?: ImageLoader(requestQueue, getBitmapCache()).also {
            imageLoader = it
        }
    }

    fun <T : BaseResponse> sendRequest(
        requestUrl: String,
        baseRequest: BaseRequest,
        requestPath: String,
        headers: MutableMap<String, String>,
        responseModel: Class<T>,
        callback: NetworkCallback<T>,
        requestMethod: RequestMethod,
    ) {
        // The URL is built by plain concatenation, so requestUrl and requestPath must supply any
        // slash between them.
        val result: Request<T> = GsonRequest(
            url = requestUrl + requestPath,
            body = baseRequest,
            clazz = responseModel,
            headers = headers,
            listener = { response -> deliverSuccess(callback, response) },
            errorListener = { error -> deliverError(callback, error) },
            requestMethod = requestMethod
        )
        result.headers.putAll(headers)
        result.setTag("MultiPaySdkRequestTag")
        // These responses are never stored in the disk cache.
        result.setShouldCache(false)
        Logger.d(result.toString())
        requestQueue.add(result)
    }

}
