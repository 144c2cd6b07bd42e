/*
 * Rewrites only the host of each request to the stored base URL, keeping the scheme, port, path
 * and query unchanged.
 */
package com.dorvano.subscription.data.remote.api

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SubscriptionHostSelectionInterceptor @Inject constructor(
    private val localDataSource: SubscriptionLocalDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // HttpUrl.Builder.host() takes a bare host name, without a scheme
        val baseUrl = localDataSource.getBaseUrl() ?: "subscription-api.example"
        // A null stored value falls back to the fixed host, and host() throws
        // IllegalArgumentException for a value that is not a valid host name.
        val newUrl = request.url.newBuilder().host(baseUrl).build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
