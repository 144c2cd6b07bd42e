/*
 * Reconciles the cached basket state with a freshly received current-order response. getExecutable
 * first zeroes and stops animating products that dropped out of the order. It then copies each
 * order line's counts, texts, prices and badges onto the matching cached product in the
 * repository's product map, and swaps that cached instance into the response list. If the response
 * still holds products, it stores a merged order (new totals plus old order metadata) and a copy
 * of the list; otherwise both are cleared and every cached count is zeroed. Animation state is set
 * at once and cleared on a background thread after a fixed delay.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveCurrentOrderUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) :
    SingleUseCase<SaveCurrentOrderUseCase.Params, Unit>(ioDispatcher) {

    /**
     * Re-resolved on every access from the currently active service, so each use targets the
     * repository for whatever service is active at that moment.
     */
    private val basketRepository: BasketRepository
        get() {
            val gvc = configurationRepository.currentActiveService
            return marketRepositoryProvider.getBasketRepository(gvc)
        }

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val currentOrderDetailResponse = params.currentOrder
        // Read before any writes below, so later steps can still tell which products belonged to
        // the previous order.
        val oldCurrentOrder = basketRepository.currentMergeOrder
        val currentProductMap = basketRepository.productMap

        //Check if some products are left out from current order and reset them, and stop their animation
        oldCurrentOrder?.products?.forEach { oldProduct ->
            if (currentOrderDetailResponse?.basket?.products?.any { it.id == oldProduct.id } == true) return@forEach
            // Only products still present in the product map are reset; ids missing from the map
            // are skipped silently.
            var product: MarketProductBO?
            if (currentProductMap.containsKey(oldProduct.id)) {
                product = currentProductMap[oldProduct.id]
                product?.orderCount = 0
                startCellAnimation(oldProduct.id, false)
            }
        }

        //Sync order counts and product details from the current order into the product map
        currentOrderDetailResponse?.basket?.products?.let { orderProducts ->
            orderProducts.forEachIndexed { index, product ->
                val hasPromoAmount = product?.badgeInfo?.promoAppliedAmount?.toInt()?.let { it > 0 } == true
                // A promo amount above zero keeps the cached price, price text and struck price
                // text unchanged; all other listed fields are still overwritten from the order
                // line.
                product?.let {
                    // Order lines with no cached counterpart are left as they are in the response
                    // list.
                    var product = currentProductMap[it.id]

                    product?.apply {
                        orderCount = it.orderCount
                        count = it.orderCount
                        weightInfo = weightInfo
                        countText = it.countText
                        basketId = it.basketId
                        name = it.name
                        brand = it.brand
                        shortName = it.shortName
                        shortDescription = it.shortDescription
                        totalPriceText = it.totalPriceText
                        totalStruckPriceText = it.totalStruckPriceText
                        if (!hasPromoAmount) {
                            price = it.price
                            priceText = it.priceText
                            struckPriceText = it.struckPriceText
                        }
                        description = it.description
                        status = it.status
                        wideThumbnailURL = wideThumbnailURL
                        squareThumbnailURL = it.squareThumbnailURL
                        picURLs = it.picURLs
                        isBasketProduct = it.isBasketProduct

                        // Must run after the field copy so badge state matches the new order line.
                        copyBadgeInfo(this, it)

                        // Items already in the previous order are only flagged as animated, with
                        // no replay; newly added items get a fresh animation.
                        if (oldCurrentOrder?.products?.any { product -> product.id == it.id } == true) {
                            productCellAnimated = true
                        } else {
                            startCellAnimation(it.id, true)
                        }

                        if (index < orderProducts.size) {
                            // Replaces the response entry with the cached instance, so the list
                            // stored below shares its objects with the product map.
                            orderProducts[index] = this
                        }
                    }
                }
            }
        }

        // A null basket, null list or empty list all take the else branch and wipe the stored
        // order.
        if (!currentOrderDetailResponse?.basket?.products.isNullOrEmpty()) {
            basketRepository.currentMergeOrder = buildMergedOrder(currentOrderDetailResponse, oldCurrentOrder)
            // A new ArrayList is built, so the stored list is a separate container holding the
            // same product objects.
            basketRepository.currentBasketProducts = currentOrderDetailResponse?.basket?.products?.let { ArrayList<MarketProductBO?>(it) }
        } else {
            basketRepository.currentMergeOrder = null
            basketRepository.currentBasketProducts = null
            // Zeroes every cached product, not only those from the old order, so no stale counts
            // survive an emptied basket.
            resetOrderCounts()
        }

        return Resource.Success(Unit)
    }

    /**
     * Products and price totals come from the new response. Payment, state, rating and delivery
     * details are carried over from the old order, and orderState falls back to -1 when there is
     * no old order. Null inputs yield an order full of nulls rather than an exception.
     */
    fun buildMergedOrder(
        currentOrder: CurrentBasketDetailResponse?,
        oldCurrentOrder: GetirMergeOrderBO?
    ): GetirMergeOrderBO {
        val order = GetirMergeOrderBO(
            oldCurrentOrder?.fields,
            currentOrder?.basket?.products,
            null,
            currentOrder?.basket?.struckTotalPrice,
            currentOrder?.basket?.struckTotalPriceText,
            oldCurrentOrder?.cashBackAmountText,
            oldCurrentOrder?.formattedCreatedAt,
            oldCurrentOrder?.checkoutAmounts,
            oldCurrentOrder?.rate,
            oldCurrentOrder?.cardName,
            oldCurrentOrder?.cardNo,
            oldCurrentOrder?.cardBrand,
            oldCurrentOrder?.paymentMethod,
            oldCurrentOrder?.logoUrl,
            oldCurrentOrder?.countryCode,
            oldCurrentOrder?.isDropOffAtDoorEnabled,
            oldCurrentOrder?.isoCountryCode,
            oldCurrentOrder?.orderStateText,
            oldCurrentOrder?.orderState ?: -1,
            oldCurrentOrder?.rateButtonText,
            oldCurrentOrder?.reOrderButtonText,
            currentOrder?.basket?.totalPrice,
            currentOrder?.basket?.totalPriceText,
            oldCurrentOrder?.deliveryAnimation,
            oldCurrentOrder?.orderStatusResponse,
            oldCurrentOrder?.confirmationBottomSheet,
            oldCurrentOrder?.warehouse
        )

        // The basket id is used both as order id and basket; without one, neither is set.
        currentOrder?.basket?.basketId?.let {
            order.setOrderId(it)
            order.setBasket(it)
        }

        return order
    }

    fun resetOrderCounts() {
        basketRepository.productMap.entries.forEach {
            it.value?.apply {
                orderCount = 0
                countText = "0"
                count = 0
            }
        }
    }

    /**
     * Animating true clears productCellAnimated first; false leaves it as is. In both cases the
     * state gets the shared delay, and a new thread later resets it.
     */
    fun startCellAnimation(productId: String, isAnimate: Boolean) {
        basketRepository.getProductById(productId)?.apply {
            if (isAnimate) {
                productCellAnimated = false
            }

            cellAnimationState = CellAnimationState(
                isAnimate,
                Constants.MARKET_ANIMATION_DELAY.delayMillis
            )

            // A separate thread is started per call, so rapid repeated calls each schedule their
            // own clearing.
            Thread { clearAnimationAfterDelay(this, isAnimate) }.start()
        }
    }

    companion object {
        /**
         * Blocks the calling thread for the delay, then records isAnimate as the final animated
         * flag and drops the animation state; any exception, including interruption, is swallowed.
         */
        fun clearAnimationAfterDelay(currentProduct: MarketProductBO, isAnimate: Boolean) {
            try {
                Thread.sleep(Constants.MARKET_ANIMATION_DELAY.delayMillis)
                currentProduct.productCellAnimated = isAnimate
                currentProduct.cellAnimationState = null
            } catch (ignored: Exception) {
                ignored.ignoreException()
            }
        }
    }

    /**
     * With order badges present, the fields are copied into the existing badge object, or the
     * order's object is reused if none exists. With no order badges, the existing badge texts are
     * blanked and the promo id and amount cleared.
     */
    fun copyBadgeInfo(currentProduct: MarketProductBO, orderProduct: MarketProductBO) {
        val orderBadgeInfo = orderProduct.badgeInfo
        val currentBadgeInfo = currentProduct.badgeInfo

        if (orderBadgeInfo != null) {
            if (currentBadgeInfo != null) {
                currentBadgeInfo.basketBadgeApplied = orderBadgeInfo.basketBadgeApplied
                currentBadgeInfo.basketBadgeNonApplied = orderBadgeInfo.basketBadgeNonApplied
                currentBadgeInfo.basketSavingBadge = orderBadgeInfo.basketSavingBadge
                currentBadgeInfo.isPromoApplied = orderBadgeInfo.isPromoApplied
                currentBadgeInfo.promoId = orderBadgeInfo.promoId
                currentBadgeInfo.promoAppliedAmount = orderBadgeInfo.promoAppliedAmount
            } else {
                currentProduct.badgeInfo = orderBadgeInfo
            }
        } else if (currentBadgeInfo != null) {
            currentBadgeInfo.basketBadgeApplied = ""
            currentBadgeInfo.basketBadgeNonApplied = ""
            currentBadgeInfo.basketSavingBadge = ""
            currentBadgeInfo.promoId = null
            currentBadgeInfo.promoAppliedAmount = null
        }
    }

    /**
     * A null currentOrder is accepted and treated like an empty basket.
     */
    data class Params(
        val currentOrder: CurrentBasketDetailResponse?
    )
}
