package com.dorvano.getirartisan.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class ArtisanResponseInterceptor : Interceptor {

    fun JSONObject.getStringOrNullValue(key: String): String? {
        var value: String? = null
        try {
            if (has(key) && !isNull(key)) {
                value = getString(key)
            }
        } catch (e: Exception) {
            // A value that cannot be read as a string counts as absent
        }
        return value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        try {
            // peekBody reads a copy, so the returned response body stays unread for callers;
            // Long.MAX_VALUE buffers the whole body.
            val bodyString = response.peekBody(Long.MAX_VALUE).string()
            val jsonBody = JSONObject(bodyString)

            val result = jsonBody.getJSONObject("result")
            val errorMessage: String? = result.getStringOrNullValue("error")

            // A successful HTTP response that carries an error in its body is rewritten to status 498
            if (response.isSuccessful && errorMessage != null) {
                // Only the status code changes while body and headers are kept, and 498 makes
                // isSuccessful false downstream.
                response = response.newBuilder()
                    .code(498)
                    .build()
            }
        } catch (e: Exception) {
            // Bodies that are not JSON with a "result" object are passed through unchanged
        }

        return response
    }

    companion object
}
