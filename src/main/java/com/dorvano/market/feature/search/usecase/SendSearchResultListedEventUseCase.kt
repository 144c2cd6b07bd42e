/*
 * Builds and sends one search-result-listed analytics event from a finished search. A caller
 * builds a Params, which may carry a SponsoredProductsData, and invokes the use case. Invoke
 * switches to the injected dispatcher, derives id lists, counts and a transaction id, reads the
 * current active service from ConfigurationRepository, and fills a hash map keyed by CommonParams
 * and MarketParams. Optional keys are written only when their inputs are non-empty or a prediction
 * model is present, and the finished map goes to AnalyticsHelper.sendEventWithParams as
 * CommonEvents.SearchResultListed. Nothing is kept between calls.
 */
package com.dorvano.market.feature.search.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.extensions.ifNotEmpty
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendSearchResultListedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Immutable input for one event, read only through its accessors. A caller passing only the
     * five required fields gets no component-type, component-reason, redirection or prediction
     * keys, Component false, and null sponsored values in the event.
     */
    data class Params(
        private val products: List<MarketProductBO>,
        private val recommendedProducts: List<MarketProductBO>,
        private val keyword: String?,
        private val transactionId: String,
        private val source: String,
        private val isRedirectionComponentShown: Boolean = false,
        private val componentType: String = "",
        private val componentReason: String = "",
        private val redirectionComponentClicked: String? = "",
        private val predictionModel: PredictionSegmentModel? = null,
        private val sponsoredProductsData: SponsoredProductsData? = null,
        private val basketExist: Boolean = false,
        private val searchType: String = ""
    ) {
        fun readProducts(): List<MarketProductBO> = products

        fun readRecommendedProducts(): List<MarketProductBO> = recommendedProducts

        fun isRedirectionShown(): Boolean = isRedirectionComponentShown

        fun readComponentType(): String = componentType

        fun readComponentReason(): String = componentReason

        fun readRedirectionComponentClicked(): String? = redirectionComponentClicked

        fun readKeyword(): String? = keyword

        fun readTransactionId(): String = transactionId

        fun readSource(): String = source

        fun readPredictionModel(): PredictionSegmentModel? = predictionModel

        fun readSponsoredProductsData(): SponsoredProductsData? = sponsoredProductsData

        fun isBasketExist(): Boolean = basketExist

        fun readSearchType(): String = searchType
    }


    /**
     * The whole build-and-send runs on the injected dispatcher, so the repository lookup and the
     * send leave the caller's context, and the call returns whatever sendEventWithParams returns.
     */
    suspend operator fun invoke(params: Params) = withContext(dispatcher) {
        val products = params.readProducts()
        val recommendedProducts = params.readRecommendedProducts()
        val productIds = products.map { it.id }
        val recommendationProductIds = recommendedProducts.map {
            it.id
        }
        // Only result products are filtered, never the recommended ones, so the out-of-stock
        // figures describe results alone.
        val outOfStockProducts = products.filterWithProductConfig()
        val sponsoredProductsData = params.readSponsoredProductsData()

        val predictionModel = params.readPredictionModel()
        // The prediction model's transaction id wins when present: an id of "p-1" is sent as
        // "p-1". A null model, a null id or an empty id falls back to the transaction id in
        // params. The orEmpty only satisfies the nullable type, since this branch is reached only
        // with a non-empty id.
        val transactionId = if (predictionModel?.predictionTransactionId.isNullOrEmpty()) {
            params.readTransactionId()
        } else {
            predictionModel?.predictionTransactionId.orEmpty()
        }

        // ProductId lists the result ids first, then the recommended ids. With 10 results and 4
        // recommendations that is a 14-element list and a TotalProductCount of 14. If 3 of the
        // results have productConfigB set, OutOfStockProductCount is 3 and AvailableProductCount
        // is 10 - 3 = 7. Sponsored entries map to null when no SponsoredProductsData was supplied.
        val hashMap = hashMapOf(
            // Common params
            CommonParams.ProductId to (productIds + recommendationProductIds),
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.SearchedKeyword to params.readKeyword(),
            CommonParams.TransactionId to transactionId,
            CommonParams.Source to params.readSource(),
            CommonParams.HasResult to products.isNotEmpty(),
            CommonParams.SearchType to params.readSearchType(),

            // Market params
            MarketParams.RecommendedProductId to recommendationProductIds,
            MarketParams.ResultProductId to productIds,
            MarketParams.BasketExists to params.isBasketExist(),
            MarketParams.TotalProductCount to products.size + recommendedProducts.size,
            MarketParams.ResultProductCount to products.size,
            MarketParams.RecommendedProductCount to recommendedProducts.size,
            MarketParams.Component to params.isRedirectionShown(),
            MarketParams.SourceSubtype to "search_reco",
            MarketParams.HasRecoResult to recommendedProducts.isNotEmpty(),
            MarketParams.OutOfStockProductCount to outOfStockProducts.size,
            MarketParams.OutOfStockProductId to outOfStockProducts.getProductIds(),
            MarketParams.AvailableProductCount to countAvailableProducts(
                outOfStockProducts.size,
                products.size
            ),
            MarketParams.ResultProductCount to products.size,
            MarketParams.HasSponsoredProducts to sponsoredProductsData?.isHasSponsoredProducts(),
            MarketParams.SponsoredProductCount to sponsoredProductsData?.readSponsoredProductCount(),
            MarketParams.SponsoredProductIds to sponsoredProductsData?.readSponsoredProductIds(),
            MarketParams.SponsoredProductPosition to sponsoredProductsData?.readSponsoredProductPositions(),
            CommonParams.AdId to sponsoredProductsData?.readSponsoredProductAdIds()
        )

        // A null or empty clicked value leaves RedirectionComponentClickedType out of the map
        // instead of sending an empty string.
        if (!params.readRedirectionComponentClicked().isNullOrEmpty()) {
            hashMap[CommonParams.RedirectionComponentClickedType] =
                params.readRedirectionComponentClicked()
        }
        // ComponentType and ComponentReason are checked independently, so either can appear
        // without the other.
        if (params.readComponentType().isNotEmpty()) {
            hashMap[MarketParams.ComponentType] = params.readComponentType()
        }
        if (params.readComponentReason().isNotEmpty()) {
            hashMap[MarketParams.ComponentReason] = params.readComponentReason()
        }

        // With a prediction model, both boolean flags are always sent. The keyword and badge
        // strings go through ifNotEmpty, whose block receives the string as this and writes it
        // under its key.
        if (predictionModel != null) {
            hashMap[MarketParams.IsAutoCompleteSelected] = predictionModel.isAutoCompleteSelected
            hashMap[MarketParams.IsBadged] = predictionModel.isBadged
            predictionModel.autoCompletedKeyword.ifNotEmpty {
                hashMap[MarketParams.AutoCompletedKeyword] = this
            }
            predictionModel.badgeType.ifNotEmpty {
                hashMap[MarketParams.BadgeType] = this
            }
        }

        // The map is handed over only after every conditional key is written, so all optional
        // entries belong to the sent event.
        analyticsHelper.sendEventWithParams(
            CommonEvents.SearchResultListed,
            hashMap
        )
    }

    /**
     * Sponsored-product details copied into the event as given. The count is stored separately
     * from the id list, and nothing here checks that the two agree.
     */
    data class SponsoredProductsData(
        private val hasSponsoredProducts: Boolean,
        private val sponsoredProductIds: List<String>,
        private val sponsoredProductCount: Int,
        private val sponsoredProductPositions: List<Int>,
        private val sponsoredProductAdIds: List<String>
    ) {
        fun isHasSponsoredProducts(): Boolean = hasSponsoredProducts

        fun readSponsoredProductIds(): List<String> = sponsoredProductIds

        fun readSponsoredProductCount(): Int = sponsoredProductCount

        fun readSponsoredProductPositions(): List<Int> = sponsoredProductPositions

        fun readSponsoredProductAdIds(): List<String> = sponsoredProductAdIds
    }

    /**
     * Because the out-of-stock list is filtered from these same results, the difference stays
     * between 0 and the result count.
     */
    private fun countAvailableProducts(outOfStockProducts: Int, totalProducts: Int) =
        totalProducts - outOfStockProducts

    private fun List<MarketProductBO>.getProductIds(): List<String> = map { it.id }

    /**
     * Keeps products whose productConfigB is non-null, in their original order. An empty list
     * gives an empty list.
     */
    private fun List<MarketProductBO>.filterWithProductConfig(): List<MarketProductBO> =
        filter { it.productConfigB != null }

}
