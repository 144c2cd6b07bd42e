/*
 * OkHttp interceptor that rebuilds each request it intercepts with identity and app headers read
 * from the local data source, adding each only when its stored value is non-null, then always
 * adding device model, OS release and type from the platform and writing those three back to the
 * data source.
 */
package com.dorvano.getirmoov.data.remote.api

import android.os.Build
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MoovHeaderInterceptor(
    private val moovLocalDataSource: MoovLocalDataSource,
) : Interceptor {

    companion object {}

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addHeader on this builder appends rather than replaces, so a header already on the
        // original request with the same name ends up duplicated.
        val request = originalRequest.newBuilder()
        request.apply {
            moovLocalDataSource.getToken()?.let {
                addHeader("GetirToken", it)
            }
            moovLocalDataSource.getGetirId()?.let {
                addHeader("GetirId", it)
            }
            moovLocalDataSource.getDeviceId()?.let {
                addHeader("DeviceUniqueId", it)
            }
            moovLocalDataSource.getDeviceLanguage()?.let {
                addHeader("Accept-Language", it)
            }
            moovLocalDataSource.getBuildNumber()?.let {
                addHeader("BuildNumber", it)
            }
            moovLocalDataSource.getAppVersion()?.let {
                addHeader("AppVersion", it)
            }

            (Build.MANUFACTURER + ";" + Build.MODEL)
                .also {
                    // Manufacturer and model are joined with a semicolon, e.g. Acme and X1 give
                    // Acme;X1.
                    addHeader("DeviceModel", it)
                    moovLocalDataSource.setDeviceModel(it)
                }

            Build.VERSION.RELEASE
                .also {
                    addHeader("DeviceOS", it)
                    moovLocalDataSource.setDeviceOs(it)
                }
            "Android".also {
                addHeader("DeviceType", it)
                moovLocalDataSource.setDeviceType(it)
            }

        }


        // Values are read on every call, so a token stored later applies to the next request.
        val response = chain.proceed(request.build())

        return response
    }

}
