/*
 * Gives the vehicles-and-prices module its network setup and app context. It supplies a fixed base
 * URL, two OkHttp interceptors that share the injected local data source, and the locale and
 * splash activity class read from the bridge.
 */
package com.dorvano.getirmoov.feature.vehiclesandprices

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * Implementación de [VehiclesAndPricesMainHelper] para la aplicación principal.
 */
internal class VehiclesAndPricesMainHelperImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource,
    private val appTempBridge: MoovAppTempBridge
) : VehiclesAndPricesMainHelper {

    override fun getBaseUrl(): String = "https://service.example"

    /**
     * Each call creates a fresh list and fresh interceptors, with the header interceptor placed
     * before host selection.
     */
    override fun getItems(): List<Interceptor> {
        return arrayListOf(
            MoovHeaderInterceptor(localDataSource),
            MoovHostSelectionInterceptor(localDataSource)
        )
    }

    override fun getLocale(): Locale = appTempBridge.getLocale()

    override fun getSplashActivityClass(): Class<*> = appTempBridge.getSplashActivityClass()
}
