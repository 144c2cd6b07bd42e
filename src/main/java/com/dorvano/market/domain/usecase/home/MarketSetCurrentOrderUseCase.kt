/*
 * Copies an order's products into the cached store products of one service and then records that
 * order as the basket's current merge order. invoke picks the store and basket repositories for
 * the service on the injected dispatcher and stores them in two lateinit fields. clearOrderCounts
 * and updateBasketFromOrder then read those fields, so they must not run before invoke has set
 * them. In the initial-save mode only the basket fields are written. Otherwise, products dropped
 * from the order are reset, order products overwrite their cached counterparts, and a cell
 * animation state is set and later cleared on a background thread.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Applies the given order to the store and basket repositories of a service, running on [dispatcher].
 *
 * @property repositoryProvider market repository provider
 */
class MarketSetCurrentOrderUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Reassigned on every invoke; because both are lateinit, reading them before the first invoke
     * throws.
     */
    lateinit var storeRepository: StoreRepository
    lateinit var basketRepository: BasketRepository

    fun getBasketRepositoryForService(serviceIdentifier: Int): BasketRepository {
        return repositoryProvider.getBasketRepository(serviceIdentifier)
    }

    fun getStoreRepositoryForService(serviceIdentifier: Int): StoreRepository {
        return repositoryProvider.getStoreRepository(serviceIdentifier)
    }

    /**
     * Both repositories are assigned inside withContext, so the field writes and the basket update
     * that reads them run on the injected dispatcher, in that order.
     */
    suspend operator fun invoke(params: Param) {
        withContext(dispatcher) {
            storeRepository = getStoreRepositoryForService(params.serviceIdentifier)
            basketRepository = getBasketRepositoryForService(params.serviceIdentifier)
            updateBasketFromOrder(
                params.currentOrder,
                params.isFromAnItemList,
                params.initialSaveProducts
            )
        }
    }

    /**
     * Zeroes orderCount, count and countText for every non-null cached product;
     * updateBasketFromOrder calls it when the order ends up with no products.
     */
    fun clearOrderCounts() {
        val productMap = storeRepository.productCache
        if (productMap != null) {
            for ((_, productFromMap) in productMap) {
                if (productFromMap != null) {
                    productFromMap.orderCount = 0
                    productFromMap.countText = "0"
                    productFromMap.count = 0
                }
            }
        }
    }

    fun updateBasketFromOrder(
        currentOrder: GetirMergeOrderBO?,
        isFromAnItemList: Boolean,
        initialSaveProducts: Boolean
    ) {
        // In the initial-save mode the cache is left untouched and nothing after this block runs.
        // The basket receives a copied product list and a fresh merge order holding the order id
        // (used as both order and basket id) and the discounted totals. A null products list
        // leaves the basket as it was.
        if (initialSaveProducts) {
            if (currentOrder?.products != null) {
                basketRepository.currentBasketProducts = currentOrder.products?.let { ArrayList<MarketProductBO?>(it) }
                basketRepository.currentMergeOrder = GetirMergeOrderBO().apply {
                    setOrderId(currentOrder.id)
                    setBasket(currentOrder.id)
                    totalAmountWithBasketDiscount = currentOrder.totalAmountWithBasketDiscount
                    totalAmountWithBasketDiscountText =
                        currentOrder.totalAmountWithBasketDiscountText
                }
            }
            return
        }
        // With no product cache, only the final basket assignment at the end of the method runs.
        val productMap = storeRepository.productCache
        if (productMap != null) {
            val previouslyExistingBasketProducts = basketRepository.currentBasketProducts
            // A basket product whose id is absent from the new order gets orderCount 0 and a
            // non-animated cell state. This also happens when the order or its products are null.
            // For example, if the basket held A and B and the order lists only A, B is reset.
            previouslyExistingBasketProducts?.filterNotNull()?.forEach { productExistsInBasket ->
                var productRemovedFromBasket = true
                currentOrder?.products?.let { orderProducts ->
                    for (product in orderProducts) {
                        if (product.id == productExistsInBasket.id) {
                            productRemovedFromBasket = false
                            break
                        }
                    }
                }
                if (productRemovedFromBasket && productMap.containsKey(productExistsInBasket.id)) {
                    val currentProduct = productMap[productExistsInBasket.id]
                    currentProduct?.orderCount = 0
                    startCellAnimation(
                        storeRepository,
                        productExistsInBasket.id,
                        isAnimated = false
                    )
                }
            }
            currentOrder?.products?.forEachIndexed { index, orderProduct ->
                val promoAppliedAmount = orderProduct.badgeInfo?.promoAppliedAmount
                // A promo counts as applied only when badgeInfo exists and promoAppliedAmount is
                // above zero. In that case the order's unit price fields below are skipped, so the
                // cached prices stay.
                val hasProductPromoApplied =
                    orderProduct.badgeInfo != null && promoAppliedAmount != null && promoAppliedAmount > 0

                val currentProduct = storeRepository.productCache?.get(orderProduct.id)

                if (currentProduct != null) {
                    currentProduct.orderCount = orderProduct.orderCount
                    currentProduct.countText = orderProduct.countText
                    currentProduct.basketId = orderProduct.basketId
                    currentProduct.count = orderProduct.orderCount
                    currentProduct.weightInfo = currentProduct.weightInfo
                    currentProduct.totalPriceText = orderProduct.totalPriceText
                    currentProduct.totalStruckPriceText = orderProduct.totalStruckPriceText

                    if (hasProductPromoApplied.not()) {
                        currentProduct.struckPriceText = orderProduct.struckPriceText
                        currentProduct.priceText =
                            orderProduct.priceText ?: currentProduct.priceText
                        // A price of 0.0 from the order keeps the cached price, just as a null
                        // priceText keeps the cached text.
                        currentProduct.price =
                            if (orderProduct.price == 0.0) currentProduct.price else orderProduct.price
                    }

                    currentProduct.isBasketProduct = orderProduct.isBasketProduct

                    copyBadgeInfo(currentProduct, orderProduct)

                    // Outside an item list the cell is only flagged as animated, with no animation
                    // state.
                    if(!isFromAnItemList) {
                        currentProduct.productCellAnimated = true
                    } else {
                        (if (basketRepository.currentBasketProducts?.isNotEmpty() == true) {
                            if (previouslyExistingBasketProducts?.isNotEmpty() == true) {
                                previouslyExistingBasketProducts
                            } else {
                                basketRepository.currentBasketProducts
                            }
                        } else {
                            null
                        })?.any {
                            it?.id == orderProduct.id
                        }?.let {
                            if (it) {
                                currentProduct.productCellAnimated = true
                            } else {
                                startCellAnimation(
                                    storeRepository,
                                    orderProduct.id,
                                    isAnimated = true
                                )
                            }
                        } ?: startCellAnimation(
                            storeRepository, orderProduct.id, isAnimated = true
                        )
                    }
                    // Puts the cached object into the order's list slot, so the list stored in the
                    // basket below refers to cache entries.
                    currentOrder.products!![index] = currentProduct
                }
            }
        }
        // A non-empty order becomes the current merge order with a copied product list. A null or
        // empty one clears both basket fields and zeroes all cached counts.
        if (currentOrder?.products.isNullOrEmpty().not()) {
            basketRepository.currentMergeOrder = currentOrder
            basketRepository.currentBasketProducts = currentOrder?.products?.let { ArrayList<MarketProductBO?>(it) }
        } else {
            basketRepository.currentMergeOrder = null
            basketRepository.currentBasketProducts = null
            clearOrderCounts()
        }
    }

    /**
     * Does nothing if the cache or product is missing. Otherwise it sets an animation state
     * carrying the configured delay, then a plain thread sleeps for that delay, sets
     * productCellAnimated to isAnimated and clears the state. Those writes happen off the caller's
     * thread. With isAnimated true the flag is first set false, so it flips to true after the
     * delay.
     */
    fun startCellAnimation(
        storeRepository: StoreRepository,
        productId: String,
        isAnimated: Boolean
    ) {
        val productMap = storeRepository.productCache
        val currentProduct = productMap?.get(productId) ?: return
        if (isAnimated) {
            currentProduct.productCellAnimated = false
        }
        currentProduct.cellAnimationState =
            CellAnimationState(
                isAnimated = isAnimated,
                delayDuration = Constants.MARKET_ANIMATION_DELAY.delayMillis.toLong()
            )
        // Clears the animation state once the delay has passed
        Thread {
            try {
                Thread.sleep(Constants.MARKET_ANIMATION_DELAY.delayMillis.toLong())
                currentProduct.productCellAnimated = isAnimated
                currentProduct.cellAnimationState = null
            } catch (e: Exception) {
                ignoreException(e)
            }
        }.start()
    }

    /**
     * Merges the order's badge fields into the cached badge object instead of replacing it, and
     * adopts the order's badge object only when the cached product has none. With no order badge,
     * the cached badge texts become empty strings and promoId and promoAppliedAmount become null,
     * while isPromoApplied keeps its value.
     */
    fun copyBadgeInfo(
        currentProduct: MarketProductBO,
        orderProduct: MarketProductBO
    ) {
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
     * initialSaveProducts defaults to false, which selects the full cache update path.
     */
    data class Param(
        val serviceIdentifier: Int,
        val currentOrder: GetirMergeOrderBO?,
        val isFromAnItemList: Boolean,
        val initialSaveProducts: Boolean = false,
    )
}
