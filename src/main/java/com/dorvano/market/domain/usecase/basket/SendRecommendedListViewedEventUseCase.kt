/*
 * Builds and sends a single analytics event recording that a list of recommended products was
 * viewed, with the current basket's contents alongside it. Work runs on the injected IO
 * dispatcher. The basket and recommendation repositories are looked up through the provider for
 * the currently active service. The method copies fields from the product lists into parallel
 * lists and product models, collects them in a parameter map keyed by `BaseParams`, and passes
 * that map to the analytics helper.
 */
package com.dorvano.market.domain.usecase.basket

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.RecommendedProductsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SendRecommendedListViewedEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * This getter runs again on every access, so it always uses the repository for whatever
     * service is active at that moment, not the one active when this object was built.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())

    private val recommendedProductsRepository: RecommendedProductsRepository
        get() = marketRepositoryProvider.getRecommendedProductsRepository(configurationRepository.getCurrentActiveService())

    suspend fun sendRecommendedListViewedEvent(productList: List<MarketProductBO>): Unit = withContext(ioDispatcher) {
        // This is null when there is no current merge order. The basket lists below then stay
        // empty, but they are still sent as empty lists.
        val basketList: List<MarketProductBO>? = basketRepository.currentMergeOrder?.products

        // These are parallel lists filled in one pass, so index i in the ids matches index i in
        // the prices. Null ids or prices are kept, so the positions stay aligned.
        val recommendedListIds: ArrayList<String?> = arrayListOf()
        val recommendedListPrices: ArrayList<Double?> = arrayListOf()
        productList.forEach {
            recommendedListIds.add(it.id)
            recommendedListPrices.add(it.price)
        }

        // The five basket lists are filled in the same loop, so they share one order. For example,
        // the third entry of each list describes the third basket product.
        val basketListIds: ArrayList<String?> = arrayListOf()
        val basketListPrice: ArrayList<Double?> = arrayListOf()
        val basketListCount: ArrayList<Int?> = arrayListOf()
        val basketListName: ArrayList<String?> = arrayListOf()
        val basketListProørducts: ArrayList<ProductModel> = arrayListOf()

        basketList?.forEach {
            basketListIds.add(it.id)
            basketListPrice.add(it.price)
            basketListCount.add(it.orderCount)
            basketListName.add(it.name)
            // Both `quantity` and `orderCount` take the product's order count. `subCategory` is
            // left null here, while the recommended-product models below fill it in.
            basketListProørducts.add(
                ProductModel(
                    id = it.id,
                    name = it.name,
                    category = it.category,
                    subCategory = null,
                    orderCount = it.orderCount,
                    price = it.price,
                    type = it.type,
                    serviceType = configurationRepository.getCurrentActiveService(),
                    quantity = it.orderCount,
                    brand = it.brand?.name
                )
            )
        }

        // `RecommendedListCount` is the size of the input list, not the number of non-null ids.
        // For example, three products give 3 even if one of them has a null id.
        val eventParams: HashMap<BaseParams, Any?> = hashMapOf(
            MarketParams.BasketListIds to basketListIds,
            MarketParams.BasketListPrices to basketListPrice,
            MarketParams.BasketListCounts to basketListCount,
            MarketParams.BasketListNames to basketListName,

            CommonParams.BasketList to basketListProørducts,
            CommonParams.RecommendedListIds to recommendedListIds,
            CommonParams.RecommendedListCount to productList.size,
            MarketParams.RecommendedListPrices to recommendedListPrices,
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Source to "basketRecommendation",
            CommonParams.TransactionId to recommendedProductsRepository.getRecommendationSetTitle(),
            MarketParams.ModelName to recommendedProductsRepository.getRecommendationSetId(),
        )

        // Unlike the basket models, these also carry the category and sub-category id lists. The
        // active service is read again for each product.
        val recommendedProducts: List<ProductModel> = productList.map { recommendedProduct ->
            ProductModel(
                id = recommendedProduct.id,
                categoryIds = recommendedProduct.categoriesList,
                subCategoryIds = recommendedProduct.subCategoriesList,
                name = recommendedProduct.name,
                category = recommendedProduct.category,
                subCategory = recommendedProduct.subCategoryId,
                orderCount = recommendedProduct.orderCount,
                price = recommendedProduct.price,
                type = recommendedProduct.type,
                serviceType = configurationRepository.getCurrentActiveService(),
                quantity = recommendedProduct.orderCount,
                brand = recommendedProduct.brand?.name
            )
        }

        // This entry is added after the map is built, so the map must stay a mutable `HashMap` for
        // this line to compile.
        eventParams[CommonParams.RecommendedList] = recommendedProducts

        clientRepository.getAnalyticsHelper().sendEventWithParams(
            event = CommonEvents.RecommendedListViewed,
            data = eventParams
        )
    }
}
