/*
 * Adds the donation API headers to each request passing through the OkHttp chain: API version,
 * language, device type and the user token.
 */
package com.dorvano.donation.apiimpl.config.interceptor

import com.dorvano.donation.common.di.CurrentLanguage
import com.dorvano.donation.common.di.DeviceType
import com.dorvano.donation.common.di.UserToken
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

internal class DonationHeaderInterceptor @Inject constructor(
    @param:UserToken private val userToken: Provider<String?>,
    @param:CurrentLanguage private val currentLanguage: Provider<String>,
    @param:DeviceType private val deviceType: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Token and language come through Provider, so each request reads their current values;
        // the device type is fixed when the interceptor is created.
        val token = userToken.get()
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        // Default API version unless the request already sets one
        if (originalRequest.header("accept-version").isNullOrBlank()) {
            builder.addHeader("accept-version", "2.0.0")
        }
        builder.addHeader("Accept-Language", currentLanguage.get())
        // The !! throws NullPointerException if the provider yields null; a blank token is still
        // sent in this header, and only x_default_token is skipped for it.
        builder.addHeader("token", token!!)
        builder.addHeader("Device-Type", deviceType)
        if (token.isNotBlank()) {
            builder.addHeader("x_default_token", token)
        }
        return chain.proceed(builder.build())
    }
}
