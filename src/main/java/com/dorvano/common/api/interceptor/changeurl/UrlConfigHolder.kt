/*
 * Holds a mutable base URL and service number that are read on each call, as UrlInterceptor does
 * per request. toHttpUrl yields null when the URL is unset or malformed. assignBaseUrl always
 * overwrites, while updateBaseUrl ignores absent or unchanged values.
 */
package com.dorvano.common.api.interceptor.changeurl

import com.dorvano.commonlibrary.extensions.isPresent

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

data class UrlConfigHolder(
    private var baseUrl: String? = null,
    private var service: Int? = null
) {
    fun peekBaseUrl(): String? = baseUrl

    fun toHttpUrl(): HttpUrl? = try {
        baseUrl?.let { it.toHttpUrl() }
    } catch (e: IllegalArgumentException) {
        null
    }

    fun peekService(): Int? = service

    fun assignBaseUrl(baseUrl: String?) {
        this.baseUrl = baseUrl
    }

    fun updateBaseUrl(baseUrl: String?) {
        if (baseUrl.isPresent().and(baseUrl != this.baseUrl)) {
            this.baseUrl = baseUrl
        }
    }

    fun assignService(service: Int?) {
        this.service = service
    }
}
