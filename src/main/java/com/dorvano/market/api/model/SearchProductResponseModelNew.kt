/*
 * Models a product search response as nested data classes with no logic of their own. Every
 * property is nullable and defaults to null, so an instance can be built with no arguments and any
 * section may be absent. Readers must null-check each level before use.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketFilterBO
import com.dorvano.core.domain.model.business.MarketProductBO

data class SearchProductResponseModelNew(

    val data: Data? = null

) : BaseResponseModel() {

    /**
     * Holds independent sections, and nothing here ties them together, so several sections can be
     * set at once.
     */
    data class Data(

        val searchResults: SearchResultResponseModel? = null,

        val noSearchResults: NoSearchResultsResponseModel? = null,

        val recommendations: RecommendationsResponseModel? = null,

        val redirectionComponent: RedirectionComponent? = null,

        val outOfStockSearchResults: OutOfStockProductsComponent? = null,

        val transactionId: String? = null,

        val modelName: String? = null

    ) {

        /**
         * Pairs a title with product and filter lists that are already business objects.
         */
        data class SearchResultResponseModel(

            val title: String? = null,

            val products: List<MarketProductBO>? = null,

            val filters: List<MarketFilterBO>? = null

        )

        data class NoSearchResultsResponseModel(

            val info: String? = null

        )

        data class RecommendationsResponseModel(

            val title: String? = null,

            val products: List<MarketProductBO>? = null

        )

        /**
         * Carries display fields and a nested delivery estimate. componentType and
         * animationDuration are plain integers with no enforced range.
         */
        data class RedirectionComponent(

            val title: String? = null,

            val products: List<MarketProductBO>? = null,

            val componentType: Int? = null,

            val componentReason: String? = null,

            val buttonText: String? = null,

            val animationDuration: Int? = null,

            val estimatedDeliveryDuration: EstimatedDeliveryDuration? = null

        )

        data class EstimatedDeliveryDuration(

            val title: String? = null,

            val text: String? = null

        )

        data class OutOfStockProductsComponent(

            val info: String? = null,

            val products: List<MarketProductBO>? = null

        )
    }
}
