/*
 * Answers the camera module's configuration requests with a fixed base URL, a newly built pair of
 * header and host-selection interceptors that read the local data source, and the locale and
 * splash activity class taken from the bridge.
 */
package com.dorvano.getirmoov.feature.camera

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.camera.shared.MoovCameraMainHelper
import okhttp3.Interceptor
import java.util.Locale
import javax.inject.Inject

/**
 * Supplies the camera module with the app's base URL, network interceptors, locale and
 * splash screen.
 */
class MoovCameraMainHelperImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge,
) : MoovCameraMainHelper {
    override fun getBaseUrl(): String = "https://app.example"

    /**
     * Builds new interceptor instances on every call, the header interceptor first and then host
     * selection, with both sharing the one injected local data source.
     */
    override fun getInterceptors(): List<Interceptor> =
        listOf(MoovHeaderInterceptor(localDataSource), MoovHostSelectionInterceptor(localDataSource))

    override fun getLocale(): Locale = bridge.getLocale()

    override fun getSplashActivityClass(): Class<*> = bridge.getSplashActivityClass()
}
