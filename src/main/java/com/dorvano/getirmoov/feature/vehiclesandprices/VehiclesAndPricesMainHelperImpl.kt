/*
 * Feeds the vehicles-and-prices module a fixed base URL, the locale and splash activity class from
 * MoovAppTempBridge, and an OkHttp interceptor list. The header interceptor comes before the
 * host-selection one in that list, and both read the injected MoovLocalDataSource.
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

    override val baseUrl: String
        get() = "https://service.example"

    override val items: List<Interceptor>
        get() {
        // Each access returns a fresh mutable list with new interceptor instances, so nothing is
        // shared between callers.
        return arrayListOf(
            MoovHeaderInterceptor(localDataSource),
            MoovHostSelectionInterceptor(localDataSource)
        )
    }

    override val locale: Locale
        get() = appTempBridge.getLocale()

    override val splashActivityClass: Class<*>
        get() = appTempBridge.getSplashActivityClass()
}
