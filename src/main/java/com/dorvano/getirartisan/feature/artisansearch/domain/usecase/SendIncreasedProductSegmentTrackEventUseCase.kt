/*
 * Reports a product-added analytics event for one product shown in artisan search results through
 * the repository provider's analytics helper. Its payload uses the same keys and sources as the
 * product-removed event, so the two can be compared field by field; only the event type differs.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import javax.inject.Inject

class SendIncreasedProductSegmentTrackEventUseCase @Inject constructor(
    private val repositoryProvider: ArtisanRepositoryProvider
) {
    /**
     * Each call counts as one unit added, because ProductQuantity is always 1, whatever count the
     * basket holds afterwards.
     */
    fun sendProductAdded(
        artisanProduct: ArtisanSearchShopProductAdapterData,
        source: String,
        searchType: String?,
        searchKeyword: String?,
        spellingCorrection: MutableList<String>?
    ) {
        // The current order is read at send time, so an event sent before any order exists carries
        // an empty OrderId; a null product name or price also falls back to an empty string, while
        // the nullable search arguments are passed through as null.
        repositoryProvider.analyticsHelper.sendEventWithParams(
            event = CommonEvents.ProductAdded, data = mutableMapOf(
                CommonParams.OrderId to (repositoryProvider.artisanOrderRepository.getCurrentOrder()
                    ?.id ?: ""),
                CommonParams.RestaurantId to artisanProduct.shopId,
                CommonParams.ProductId to artisanProduct.id,
                CommonParams.ProductName to (artisanProduct.name ?: ""),
                CommonParams.ProductQuantity to 1,
                CommonParams.ProductPrice to (artisanProduct.priceText ?: ""),
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
                CommonParams.Source to source,
                CommonParams.Position to artisanProduct.position,
                LocalsParams.SearchType to searchType,
                CommonParams.SearchedKeyword to searchKeyword,
                LocalsParams.DiscountedProduct to artisanProduct.struckPriceText.isPresent(),
                LocalsParams.KeywordCorrected to spellingCorrection,
                CommonParams.Cuisine to artisanProduct.cuisines
            )
        )
    }
}
