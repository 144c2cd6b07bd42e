/*
 * Builds and sends one analytics event for a basket product whose quantity went up. getExecutable
 * looks up the product in the basket repository of the currently active service. It then fills a
 * property map from the UpdateBasketAnalyticsModel, adding name, category and favourite details
 * only when the product is found. Finally it passes the event and map to the client repository's
 * analytics helper. hasCategoryIds and hasSubCategories decide whether the product's category
 * lists are added, and the call returns Success after the hand-off.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Work runs on the injected IO dispatcher, which is passed to the SingleUseCase base.
 */
class SendIncreasedBasketSegmentEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleUseCase<SendIncreasedBasketSegmentEventUseCase.Params, Unit>(ioDispatcher) {
    data class Params(
        val baseEvent: BaseEvents,
        val updateBasketAnalyticsModel: UpdateBasketAnalyticsModel
    )

    /**
     * The getter runs again on each access, so the repository matches the service active at call
     * time, not at construction.
     */
    private val currentBasketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())

    /**
     * Returns false for a null product, a null list or an empty list; the !! is reached only after
     * the null check in the same expression.
     */
    fun hasCategoryIds(marketProductBO: MarketProductBO?): Boolean {
        return marketProductBO?.categoryIds != null && marketProductBO.categoryIds!!.isNotEmpty()
    }

    fun hasSubCategories(marketProductBO: MarketProductBO?): Boolean {
        return marketProductBO?.subCategories != null && marketProductBO.subCategories!!.isNotEmpty()
    }

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val model = params.updateBasketAnalyticsModel
        val productId = model.productId
        // A null result is allowed; the product-specific properties below are then left out.
        val marketProductBO: MarketProductBO? = currentBasketRepository.getProductById(productId)
        params.baseEvent.let {
            // These keys are always present, even when their model values are null.
            val clientProperties =
                hashMapOf<BaseParams, Any?>(
                    CommonParams.OrderId to model.orderId,
                    CommonParams.BasketId to model.basketId,
                    CommonParams.ProductId to productId,
                    CommonParams.ProductQuantity to model.productOrderCount,
                    CommonParams.PromoAppliedAmount to model.promoAppliedAmount,
                    CommonParams.ProductPrice to model.productPrice,
                    CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
                    CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                    CommonParams.ProductType to model.productType,
                    MarketParams.StarDealsStatus to model.isStarDealsEnabled,
                    MarketParams.StarDealsType to model.starDealsWidgetType,
                    CommonParams.SubCategoryName to model.subCategoryName
                )
            val source = model.source
            if (source.isNotNullOrEmpty()) {
                clientProperties[CommonParams.Source] = source
            }
            val transactionId = model.transactionId
            if (transactionId.isNotNullOrEmpty()) {
                clientProperties[CommonParams.TransactionId] = transactionId
            }
            val basketPosition = model.basketPosition
            // Only the sentinel -1 is skipped; a null position is still stored under the key, e.g.
            // 3 is stored, null is stored as null, -1 is omitted.
            if (basketPosition == null || basketPosition != -1) {
                clientProperties[CommonParams.BasketPosition] = basketPosition
            }
            val position = model.position
            // Unlike basketPosition, only -1 is filtered here; any other value, including 0, is
            // kept.
            if (position != -1) {
                clientProperties[CommonParams.Position] = position
            }
            // Any nonzero fresh count, negative included, labels the change as coming from the
            // bottom sheet; exactly 0 labels it as the stepper.
            if (model.freshProductOrderCount != 0) {
                clientProperties[MarketParams.ProductQuantitySource] = "BottomSheet"
            } else {
                clientProperties[MarketParams.ProductQuantitySource] = "Stepper"
            }
            if (marketProductBO != null) {
                if (marketProductBO.name.isNotNullOrEmpty()) {
                    clientProperties[CommonParams.ProductName] = marketProductBO.name
                }
                if (hasCategoryIds(marketProductBO)) {
                    clientProperties[CommonParams.ProductCategoryId] = marketProductBO.categoryIds
                }
                if (hasSubCategories(marketProductBO)) {
                    clientProperties[CommonParams.ProductSubcategoryId] = marketProductBO.subCategories
                }
                // Written whenever the product was found, whatever the flag's value.
                clientProperties[MarketParams.IsFavorited] = marketProductBO.isFavorite
            }
            // Inside the block, this is the badged promo id, which is added only when it is
            // non-empty.
            model.badgedPromoId.ifNotEmptyOrNull {
                clientProperties[MarketParams.BadgedPromoId] = this
            }
            // The badge fields are written unconditionally, so null model values appear as null
            // entries.
            clientProperties[MarketParams.IsBadged] = model.isBadged
            clientProperties[MarketParams.IsBadgedPromoApplied] = model.isBadgedPromoApplied
            clientProperties[MarketParams.IsBadgedPromoRemoved] = model.isBadgedPromoRemoved
            clientProperties[MarketParams.BadgedPromoIdRemoved] = model.badgedPromoIdRemoved
            clientProperties[MarketParams.BadgedPromoIdApplied] = model.badgedPromoIdApplied
            clientProperties[MarketParams.BadgeType] = model.badgeType
            // The event is sent once with the finished map; later edits to the map would not be
            // part of it.
            clientRepository.analyticsHelper.sendEventWithParams(it, clientProperties)
        }
        return Resource.Success(Unit)
    }

}
