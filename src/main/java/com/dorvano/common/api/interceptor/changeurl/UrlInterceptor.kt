/*
 * Moves each OkHttp request onto the scheme, host and port of the holder's base URL, keeping its
 * path and query. Excluded URLs pass unchanged, as do all requests when the base URL is null or
 * does not parse. The holder is read per request, so a new base URL applies from the next call.
 */
package com.dorvano.common.api.interceptor.changeurl

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class UrlInterceptor(
    var urlConfigHolder: UrlConfigHolder
) : Interceptor {
    // Replaces scheme, host and port with those of the configured base URL.
    private fun rewriteUrl(url: HttpUrl): HttpUrl? =
        urlConfigHolder.toHttpUrl()?.let { newUrl ->
            url.newBuilder()
                .scheme(newUrl.scheme)
                .host(newUrl.host)
                .port(newUrl.port)
                .build()
        }

    /**
     * A URL that throws during this check counts as not excluded, so it may still be rewritten.
     */
    private fun isExcludedUrl(url: HttpUrl): Boolean = try {
        val httpHost = url.host
        httpHost.isNotEmpty()
                && ((httpHost.contains("googleapis") || url.toUrl().path.contains("getEvents")))
    } catch (e: Exception) {
        false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        val request = originalRequest.newBuilder().let { builder ->
            when {
                isExcludedUrl(originalUrl) -> builder
                urlConfigHolder.peekBaseUrl() != null -> when (val newUrl = rewriteUrl(originalUrl)) {
                    null -> builder
                    else -> builder.url(newUrl)
                }

                else -> builder
            }.build()
        }
        return chain.proceed(request)
    }

    companion object
}
