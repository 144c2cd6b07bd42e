/*
 * Replaces the host of each request with the host stored in MoovLocalDataSource, or a fixed host
 * when none is stored. The scheme, port, path and query of the original URL are kept, so the
 * stored value picks the server at call time.
 */
package com.dorvano.getirmoov.data.remote.api

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MoovHostSelectionInterceptor(
    private val moovLocalDataSource: MoovLocalDataSource
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // HttpUrl.Builder.host() takes a bare host name, without a scheme
        val baseUrl = moovLocalDataSource.getBaseUrl() ?: "api.example"

        val newUrl = originalRequest.url.newBuilder()
            .host(baseUrl)
            .build()

        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
