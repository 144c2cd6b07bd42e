/*
 * Builds and sends a product-clicked analytics event for the market basket. The suspend sender
 * runs on the IO dispatcher and reads the current merged order from the basket repository for the
 * active service. It fills a parameter map from the product, that order and the store, adds ad
 * fields for ad clicks, then hands the map to the analytics helper. Both repository getters look
 * up the active service on every call, so they follow whichever service is current at that moment.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecoAdInfo
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.product.GetProductAdvertisementEventParamsUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepository
import com.zaltario.extensions.ifListNotEmpty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductClickedEventUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun getBadgeType(marketProductBO: MarketProductBO): String {
        // The mix-and-match check runs first, so a product with promoMechanicFeature 1 and a
        // promoId reports "Mix and Match"; a null badgeInfo falls through to "No Badge".
        return if (marketProductBO.badgeInfo?.promoMechanicFeature == 1) {
            "Mix and Match"
        } else if (marketProductBO.badgeInfo?.promoId != null) {
            "PD"
        } else "No Badge"
    }

    fun getBasketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)
    }

    fun getMarketStoreRepository(): MarketStoreRepository {
        return marketRepositoryProvider.getMarketStoreRepository(configurationRepository.currentActiveService)
    }

    suspend fun sendBasketClickedEvent(
        product: MarketProductBO,
        isHero: Boolean,
        position: Int,
        source: String,
        isAd: Boolean = false,
        adInfo: RecoAdInfo? = null
    ): Unit = withContext(ioDispatcher) {
        // No event is sent when there is no merged order in the basket
        val currentMergedOrder = getBasketRepository().currentMergeOrder ?: return@withContext

        // These keys are always present, though some values may be null, hence Any?; FinalSource
        // is fixed to "list" while the caller's source goes under Source.
        val prodMap: HashMap<BaseParams, Any?> = hashMapOf(
            CommonParams.OrderId to currentMergedOrder.id,
            CommonParams.ProductId to product.id,
            CommonParams.ProductQuantity to product.orderCount,
            CommonParams.ProductName to product.name,
            CommonParams.ProductPrice to product.price,
            MarketParams.IsFavorited to product.isFavorite,
            CommonParams.ProductType to product.type,
            MarketParams.FinalSource to "list",
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
            MarketParams.IsHero to isHero,
            CommonParams.Position to position,
            CommonParams.ServiceType to configurationRepository.currentActiveService,
            CommonParams.Source to source,
            MarketParams.BadgeType to getBadgeType(product)
        )
        // Category and subcategory id lists are added only when non-empty, so an empty list leaves
        // its key out of the event.
        product.categoryIds.ifListNotEmpty {
            prodMap[CommonParams.ProductCategoryId] = product.categoryIds
        }
        product.subCategories.ifListNotEmpty {
            prodMap[CommonParams.ProductSubcategoryId] = product.subCategories
        }
        // BasketPosition is the zero-based index of the first basket product with the same id; for
        // example, a product third in the list sends 2. A null product list or no match (-1)
        // leaves the key out.
        currentMergedOrder.products?.indexOfFirst {
            it.id == product.id
        }?.let { index ->
            if (index != -1) {
                prodMap[CommonParams.BasketPosition] = index
            }
        }
        // Store id, subcategory name and subcategory id are each added only when non-null and
        // isPresent holds for them.
        getMarketStoreRepository().getStoreId()?.let {
            if (it.isPresent()) prodMap[MarketParams.WarehouseId] = it
        }
        product.subCategory?.let {
            if (it.isPresent()) prodMap[CommonParams.SubCategoryName] = it
        }
        product.subCategoryId?.let {
            if (it.isPresent()) prodMap[CommonParams.SubcategoryId] = it
        }
        currentMergedOrder.basketId?.let {
            prodMap[CommonParams.BasketId] = it
        }

        // Ad fields need both isAd true and a non-null adInfo; either one alone adds nothing. The
        // ad content id reuses the product id, and the ad category fields come from the product,
        // not from adInfo.
        if (isAd && adInfo != null) {
            prodMap[CommonParams.AdId] = adInfo.adId
            prodMap[CommonParams.AdAction] = GetProductAdvertisementEventParamsUseCase.AdActionType.CLICK.paramName
            prodMap[MarketParams.AdCategoryId] = product.category
            prodMap[MarketParams.AdSubCategoryId] = product.subCategory
            prodMap[CommonParams.AdContentId] = product.id
            prodMap[CommonParams.AdType] = adInfo.adType
        }

        // Optional keys that were skipped above are absent from the map rather than sent as null.
        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, prodMap)
    }
}
