/*
 * Reports a product-removed analytics event for one product shown in artisan search results,
 * sending it through the repository provider's analytics helper. The payload mixes the current
 * order id, fields from the product's adapter data, fixed values for quantity, currency and
 * service type, and the search context the caller passes in.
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

class SendDeleteProductSegmentTrackEventUseCase @Inject constructor(
    private val repositoryProvider: ArtisanRepositoryProvider
) {
    /**
     * Each call reports exactly one unit removed, since ProductQuantity is fixed at 1; the caller
     * supplies the source and search context, which go into the payload unchanged.
     */
    fun sendProductRemoved(
        artisanProduct: ArtisanSearchShopProductAdapterData,
        source: String,
        searchType: String?,
        searchKeyword: String?,
        spellingCorrection: MutableList<String>?
    ) {
        // A missing order id, product name or price becomes an empty string, whereas searchType,
        // searchKeyword and spellingCorrection go into the map as they are, including null;
        // DiscountedProduct is true when struckPriceText passes isPresent.
        repositoryProvider.analyticsHelper.sendEventWithParams(
            event = CommonEvents.ProductRemoved, data = mutableMapOf(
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
