/*
 * Exposes the Lottie animation JSON and its cache key by reading them from TaxiAppTempBridge on
 * each access. Callers therefore see the bridge's current values, not ones captured at
 * construction.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.common.TaxiLottieProvider
import com.dorvano.getirtaxi.domain.TaxiAppTempBridge

import javax.inject.Inject

class TaxiLottieProviderImpl @Inject constructor(private val appTempBridge: TaxiAppTempBridge) :
    TaxiLottieProvider {
    override val lottieJsonFile: String?
        get() = appTempBridge.lottieJsonFile

    override val lottieCacheKey: String?
        get() = appTempBridge.lottieCacheKey

}
