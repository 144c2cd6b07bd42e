/*
 * Sends backend requests over one OkHttp client per instance and passes each asynchronous result
 * to an HttpResponseCallback wrapped around the caller's ErrorListener2. sendRequest builds the
 * URL from MasterPass.baseUrl, the endpoint path and the query params, then sets the method, body
 * and headers, and enqueues the call, returning at once. The companion's correlationId is shared
 * state: HttpResponseCallback writes it from responses, and sendRequest reads it for the two
 * correlated endpoint types.
 */
package com.mirovia

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.mp.Loggable

import java.net.URI
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

class ApiClient {
    private val httpClient: OkHttpClient

    /**
     * The logging level is fixed at construction, so later changes to MasterPass.logVerbose only
     * affect new instances.
     */
    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // logVerbose is compared with true, so null counts as off; BODY logs full request and
        // response bodies.
        loggingInterceptor.level = if (MasterPass.logVerbose == true) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Keeps the auth token out of verbose HTTP logs
        loggingInterceptor.redactHeader("Authorization")

        // Each phase is capped at 30 s, and callTimeout also caps the whole call at 30 s, so a
        // slow connect leaves less time for reading.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun sendRequest(
        requestType: EndpointType,
        params: HashMap<String, String>?,
        payload: String?,
        callback: ErrorListener2) {

        var fullUrl = MasterPass.baseUrl + requestType.endpoint.path
        // This check runs before the query params are added, so only the base URL and endpoint
        // path decide it; the match ignores case.
        val isVerifyRequest = fullUrl.contains("verify", ignoreCase = true)

        Loggable.pushLog("HTTP Method: ${requestType.method}")
        // Each pair is appended to any existing query with &, e.g. a path ending in ?x=1 plus
        // {id=7} gives ?x=1&id=7. The order of the pairs follows HashMap iteration, which is not
        // defined.
        if (params != null) {
            for ((key, value) in params) {
                val query = "$key=$value"
                val uri = URI(fullUrl)
                var combinedQuery = uri.query
                combinedQuery = if (combinedQuery == null) query else "$combinedQuery&$query"

                fullUrl = URI(uri.scheme, uri.authority, uri.path, combinedQuery, uri.fragment).toString()
            }
        }

        Loggable.pushLog("URL: $fullUrl")

        val requestBuilder = Request.Builder()
            .url(fullUrl)

        val httpMethod = requestType.method
        // GET is sent with a null body; for other methods a null payload leaves the method unset,
        // so the builder's default GET applies.
        if (httpMethod == HttpMethod2.GET) {
            requestBuilder.method(httpMethod.value, null)
        } else {
            if (payload != null) {
                requestBuilder.method(httpMethod.value, payload.toRequestBody(jsonMediaType))
            }
        }

        val headerEntries = requestType.headers.entries
        // Header entries with null values are skipped.
        for (entry in headerEntries) {
            val entryValue = entry.value

            if (entryValue != null) {
                val entryKey = entry.key

                requestBuilder.addHeader(entryKey, entryValue)
            }
        }

        // Read once into a local, so the check and addHeader see the same value even if a response
        // callback writes it meanwhile.
        val currentCorrelationId = correlationId
        if (currentCorrelationId != null) {
            // Only the two correlated endpoint types carry the id; other requests ignore it even
            // when it is set.
            if (requestType == EndpointType.CORRELATED_PRIMARY || requestType == EndpointType.CORRELATED_SECONDARY) {
                requestBuilder.addHeader("x-correlation-id", currentCorrelationId)
            }
        }
        requestBuilder.addHeader("Authorization", MasterPass.tokenAuthorization)
        requestBuilder.build().headers.toString()
        val call = httpClient.newCall(requestBuilder.build())

        call.toString()
        // isVerifyRequest travels with the callback, so the response handler knows whether a 200
        // should store verify data.
        call.enqueue(HttpResponseCallback(callback, isVerifyRequest))
    }

    companion object {
        private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

        // Set from verify responses and sent along with the follow-up requests
        var correlationId: String? = null
    }
}
