/*
 * Points each request at the stored taxi host, or at a fixed fallback host when none is stored.
 */
package com.dorvano.getirtaxi.data.remote.api

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HostSelectionInterceptor(
    private val localDataSource: LocalDataSource
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val httpRequest: Request = chain.request()
        // HttpUrl.Builder.host() expects a bare host name, without a scheme.
        val baseUrl: String = localDataSource.getTaxiBaseUrl() ?: "app.example"
        // Only the host changes: the scheme, port, path and query are kept.
        val newUrl: HttpUrl = httpRequest.url.newBuilder().host(baseUrl).build()
        return chain.proceed(httpRequest.newBuilder().url(newUrl).build())
    }
}
