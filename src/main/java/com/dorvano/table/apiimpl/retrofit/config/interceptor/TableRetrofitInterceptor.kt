package com.dorvano.table.apiimpl.retrofit.config.interceptor

import com.dorvano.table.di.CurrentLanguage
import com.dorvano.table.di.CurrentUserLocationFlow
import com.dorvano.table.di.DeviceType
import com.dorvano.table.di.UserToken
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * TableRetrofitInterceptor is responsible for adding to the headers of the request to perform activities such as authentication required for the request.
 */
class TableRetrofitInterceptor @Inject constructor(
    @UserToken private val userToken: Provider<String>,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    @CurrentUserLocationFlow private val userLocationFlow: Flow<Pair<Double, Double>>,
    @DeviceType private val deviceType: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read once per request; a null value makes the !! below throw before
        // anything is sent.
        val currentUserToken = userToken.get()
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // A caller-supplied accept-version wins; only a missing or blank one gets the default.
        val currentApiVersion = request.header("accept-version")
        if (currentApiVersion.isNullOrBlank())
            requestBuilder.addHeader("accept-version", "2.0.0")

        // Set language header to each request
        requestBuilder.addHeader("Accept-Language", currentLanguage.get())

        // Set user token header to each request
        requestBuilder.addHeader("token", currentUserToken!!)

        // Set location header to each request
        try {
            // Blocks the calling thread until the location flow completes; each emitted location
            // appends another header pair, and any failure is ignored so the request still
            // proceeds.
            runBlocking {
                userLocationFlow.collectLatest { location ->
                    requestBuilder.addHeader("x-latitude", "${location.first}")
                    requestBuilder.addHeader("x-longitude", "${location.second}")
                }
            }
        } catch (e: Exception) {
            // ignore
        }

        // Set device type header to each request
        requestBuilder.addHeader("Device-Type", deviceType)

        // Set token also as a header named x_default_token
        if (currentUserToken.isNotBlank()) {
            // The token header above is sent even when blank; this copy only when non-blank.
            requestBuilder.addHeader("x_default_token", currentUserToken)
        }

        return chain.proceed(requestBuilder.build())
    }
}
