/*
 * Acts as an OkHttp interceptor that copies each outgoing request and attaches identity tokens,
 * device language and device and build details as headers before passing it on. Token, id and
 * language values are read from local storage and sent only when not null. Version, model, OS,
 * type, SDK and build number headers are always sent, and each is also written back to local
 * storage on every request, so the stored values match the last ones sent.
 */
package com.dorvano.getirtaxi.data.remote.api

import android.os.Build
import com.dorvano.getirtaxi.common.ResourceProvider
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val localDataSource: LocalDataSource,
    private val resourceProvider: ResourceProvider
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder leaves the original request untouched, and addHeader appends, so a header
        // already on the request stays alongside the added one.
        val builder: Request.Builder = chain.request().newBuilder()
        val taxiToken: String? = localDataSource.getTaxiToken()
        if (taxiToken != null) {
            builder.addHeader("BiTaxiToken", taxiToken)
        }
        val getirToken: String? = localDataSource.getGetirToken()
        if (getirToken != null) {
            builder.addHeader("GetirToken", getirToken)
        }
        val getirId: String? = localDataSource.getGetirId()
        if (getirId != null) {
            builder.addHeader("GetirId", getirId)
        }
        val deviceId: String? = localDataSource.getDeviceId()
        if (deviceId != null) {
            builder.addHeader("DeviceUniqueId", deviceId)
        }
        val language: String? = localDataSource.getDeviceLanguage()
        if (language != null) {
            builder.addHeader("Accept-Language", language)
        }
        val appVersion = resourceProvider.getString("app_version_name")
        builder.addHeader("AppVersion", appVersion)
        localDataSource.setAppVersion(appVersion)

        // Manufacturer and model are joined by a semicolon into one header value.
        val deviceModel = Build.MANUFACTURER + ";" + Build.MODEL
        builder.addHeader("DeviceModel", deviceModel)
        localDataSource.setDeviceModel(deviceModel)

        val deviceOs = Build.VERSION.RELEASE!!
        builder.addHeader("DeviceOS", deviceOs)
        localDataSource.setDeviceOs(deviceOs)

        val deviceType = "Android"
        builder.addHeader("DeviceType", deviceType)
        localDataSource.setDeviceType(deviceType)

        val sdk = Build.VERSION.SDK_INT.toString()
        builder.addHeader("SDK", sdk)
        localDataSource.setSdkVersion(sdk)

        val buildNumber: Long = resourceProvider.getBuildNumber()
        builder.addHeader("BuildNumber", buildNumber.toString())
        localDataSource.setBuildNumber(buildNumber.toString())
        // Only the rebuilt request goes down the chain, and its response is returned unchanged.
        return chain.proceed(builder.build())
    }
}
