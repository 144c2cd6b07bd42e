package com.dorvano.market.domain.usecase.product

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject

class GetProductAdvertisementEventParamsUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val marketRepository: MarketRepositoryProvider
) {
    data class Params(
        val adId: String?,
        val productId: String?,
        val adType: String?,
        val adDisplayPosition: Int?,
        val cityId: String?,
        val pageId: Int?
    )

    enum class AdActionType(val value: String) {
        CLICK("click"),
        IMPRESSION("impression");

        val paramName: String get() = value
    }

    suspend operator fun invoke(params: Params): HashMap<BaseParams, Any?> {
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.AdId to params.adId,
            CommonParams.AdContentId to params.productId,
            CommonParams.AdType to params.adType,
            CommonParams.AdDisplayPosition to params.adDisplayPosition,
            CommonParams.CityId to params.cityId,
            CommonParams.PageId to params.pageId
        )
        marketRepository.getMarketStoreRepository(configurationRepository.currentActiveService).getStoreId()?.let {
            if (it.isNotEmpty()) eventParams[MarketParams.WarehouseId] = it
        }
        return eventParams
    }
}
