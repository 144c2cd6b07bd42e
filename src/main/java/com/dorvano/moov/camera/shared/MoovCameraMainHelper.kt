/*
 * Supplies the camera module's API base URL, splash activity class, HTTP interceptors and locale.
 */
package com.dorvano.moov.camera.shared

import java.util.Locale

interface MoovCameraMainHelper {

    fun getBaseUrl(): String

    fun getSplashActivityClass(): Class<*>

    // Expected to hold okhttp3.Interceptor instances
    fun getInterceptors(): List<Any>

    fun getLocale(): Locale

}
