/*
 * Copies each incoming request and appends headers before passing it down the chain. Values stored
 * in SubscriptionLocalDataSource are added only when they are non-null. The type, app version,
 * device model, OS and device type headers are added on every request.
 */
package com.dorvano.subscription.data.remote.api

import android.os.Build
import com.dorvano.commonlibrary.GetirResourceProvider
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session, locale and device headers to every subscription request.
 */
class SubscriptionHeaderInterceptor @Inject constructor(
    private val localDataSource: SubscriptionLocalDataSource,
    private val resourceProvider: GetirResourceProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()

        // A null value skips its header instead of sending an empty one, and addHeader appends, so
        // a header already on the request is sent twice.
        localDataSource.getGetirId()?.let {
            requestBuilder.addHeader("GetirId", it)
        }

        localDataSource.getToken()?.let {
            requestBuilder.addHeader("GetirToken", it)
        }

        localDataSource.getCountryCode()?.let {
            requestBuilder.addHeader("CountryCode", it)
        }

        localDataSource.getDeviceId()?.let {
            requestBuilder.addHeader("DeviceUniqueId", it)
        }

        localDataSource.getDeviceLanguage()?.let {
            requestBuilder.addHeader("Accept-Language", it)
        }

        localDataSource.getBuildNumber()?.let {
            requestBuilder.addHeader("BuildNumber", it)
        }

        requestBuilder.addHeader("Type", "GETIR_OZEL")
        // The version comes from a string resource looked up by name, not from the local data
        // source.
        requestBuilder.addHeader("AppVersion", resourceProvider.getStringByName("app_version_name"))
        requestBuilder.addHeader(
            "DeviceModel",
            "${Build.MANUFACTURER};${Build.MODEL}"
        )
        requestBuilder.addHeader("DeviceOS", Build.VERSION.RELEASE!!)
        requestBuilder.addHeader("DeviceType", "Android")

        return chain.proceed(requestBuilder.build())
    }
}
