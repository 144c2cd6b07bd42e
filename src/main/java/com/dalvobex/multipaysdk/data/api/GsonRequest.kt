/*
 * Volley request that sends a request model as JSON, serialized with the SDK's shared Gson
 * instance, and turns the reply body back into the given response class. The body is built once in
 * the constructor. Volley then calls parseNetworkResponse to build the result and deliverResponse
 * to hand the parsed object to the listener, while getHeaders supplies the caller's headers.
 * Charset and JSON syntax failures become VolleyParseError, so they reach the error listener
 * instead of the success listener.
 */
package com.dalvobex.multipaysdk.data.api

import com.google.gson.JsonSyntaxException
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.data.api.error.VolleyParseError
import com.dalvobex.multipaysdk.data.model.request.BaseRequest
import com.dalvobex.multipaysdk.data.model.response.BaseResponse
import com.dalvobex.multipaysdk.data.model.type.RequestMethod
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal class GsonRequest<RequestT : BaseRequest, ResponseT : BaseResponse>(
    private val requestUrl: String,
    private val requestClass: RequestT,
    private val responseClass: Class<ResponseT>,
    private val headers: Map<String, String>?,
    private val responseListener: Response.Listener<ResponseT>,
    private val responseErrorListener: Response.ErrorListener,
    private val requestMethod: RequestMethod
) : JsonRequest<ResponseT>(
    requestMethod.volleyMethod(),
    requestUrl,
    MultiPaySdk.getComponent().gson().toJson(requestClass),
    responseListener,
    responseErrorListener
) {

    init {
        // Each attempt waits DEFAULT_TIMEOUT_MS (one minute) and is retried once; the backoff
        // multiplier of 0 keeps the retry's timeout at the same minute instead of growing it.
        setRetryPolicy(DefaultRetryPolicy(NetworkManager.DEFAULT_TIMEOUT_MS, 1, 0f))
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<ResponseT> {

        return try {

            // A null response decodes as an empty byte array, and the charset is taken from the
            // response headers, with HttpHeaderParser falling back to its default charset when
            // none is declared.
            val json = String(
                response?.data ?: byteArrayOf(),
                Charset.forName(HttpHeaderParser.parseCharset(response?.headers))
            )

            Response.success(
                MultiPaySdk.getComponent().gson().fromJson(json, responseClass),
                HttpHeaderParser.parseCacheHeaders(response)
            )

        } catch (e: UnsupportedEncodingException) {
            Response.error(VolleyParseError(response))
        } catch (e: JsonSyntaxException) {
            Response.error(VolleyParseError(response))
        }
    }

    override fun deliverResponse(response: ResponseT) {
        responseListener.onResponse(response)
    }

    override fun getHeaders(): Map<String, String> {
        // A non-null map replaces the base class's headers entirely rather than being merged with
        // them.
        return headers ?: super.getHeaders()
    }

    override fun toString(): String {
        return "GsonRequest(requestUrl=$requestUrl, requestMethod=$requestMethod, requestClass=($requestClass, walletAppToken=${requestClass.walletAppToken}, languageCode=${requestClass.languageCode}), headers=$headers)"
    }
}
