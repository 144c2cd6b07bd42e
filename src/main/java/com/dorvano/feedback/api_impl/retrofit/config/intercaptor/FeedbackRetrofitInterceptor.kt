/*
 * Rewrites every outgoing request so it carries the user token, current language and device type.
 * It also fills in a default accept-version header when the caller left none.
 */
package com.dorvano.feedback.api_impl.retrofit.config.intercaptor

import com.dorvano.feedback.common.di.CurrentLanguage
import com.dorvano.feedback.common.di.DeviceType
import com.dorvano.feedback.common.di.UserToken
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class FeedbackRetrofitInterceptor @Inject constructor(
    @UserToken private val userTokenProvider: Provider<String>,
    @CurrentLanguage private val currentLanguageProvider: Provider<String>,
    @DeviceType private val deviceType: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token and language are fetched from providers on every request rather than captured
        // once when the interceptor is built.
        val token = userTokenProvider.get()
        val request = chain.request()
        val newRequest = request.newBuilder()
        val acceptVersionHeader = request.header("accept-version")
        // An accept-version value set by the caller is kept. Only a missing or empty one gets
        // 2.0.0 added.
        if (acceptVersionHeader.isNullOrEmpty()) newRequest.addHeader(
            "accept-version", "2.0.0"
        )
        // Any token headers already on the request are removed first. addHeader appends, so
        // keeping them would send two values.
        if (request.header("token").orEmpty().isNotEmpty()) {
            newRequest.removeHeader("token")
        }
        if (request.header("x_default_token").orEmpty().isNotEmpty()) {
            newRequest.removeHeader("x_default_token")
        }
        newRequest.addHeader("Accept-Language", currentLanguageProvider.get())
        newRequest.addHeader("token", token)
        newRequest.addHeader("access_token", token)
        newRequest.addHeader("Device-Type", deviceType)
        // An empty token is still sent as token and access_token, but x_default_token is only
        // added when the token is non-empty.
        if (token.isNotEmpty()) {
            newRequest.addHeader("x_default_token", token)
        }
        return chain.proceed(newRequest.build())
    }
}
