/*
 * Keeps the basket in one process-wide object: a product list and a list of loading product ids,
 * published after each change as a MarketBasketState snapshot on a shared flow. Mutators edit the
 * lists, then emitState builds the snapshot through getState. A product matched by id has its
 * count and price fields overwritten in place.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object MarketBasketStorage {
    /**
     * Editing this directly emits nothing until emitState is called.
     */
    val basketProducts = mutableListOf<MarketProductBO>()
    private val loadingProductIds = mutableListOf<String>()
    /**
     * Replay 1 gives new collectors the latest snapshot; tryEmit never suspends, so if slow
     * collectors fill the replay slot and the three extra slots, that snapshot is dropped.
     */
    private val mutableStateFlow = MutableSharedFlow<MarketBasketState>(replay = 1, extraBufferCapacity = 3)
    val stateFlow: SharedFlow<MarketBasketState> = mutableStateFlow

    fun addProduct(product: MarketProductBO) {
        var currentProduct = basketProducts.firstOrNull { it.id == product.id }
        if (currentProduct != null) {
            // Only these six fields are copied; the passed object itself is not stored.
            currentProduct.orderCount = product.orderCount
            currentProduct.countText = product.countText
            currentProduct.price = product.price
            currentProduct.priceText = product.priceText
            currentProduct.struckPrice = product.struckPrice
            currentProduct.struckPriceText = product.struckPriceText
        } else {
            basketProducts.add(product)
        }
        emitState()
    }

    fun clearBasket() {
        basketProducts.clear()
        loadingProductIds.clear()
        emitState()
    }

    fun observeState(): SharedFlow<MarketBasketState> = stateFlow

    fun getProducts(): List<MarketProductBO> {
        return basketProducts.toList()
    }

    fun getState(): MarketBasketState{
        // Copies the lists, but the product objects are shared, so in-place field updates show
        // through in older snapshots.
        return MarketBasketState(basketProducts.toList(), loadingProductIds.toList())
    }

    fun isWeighable(product: MarketProductBO): Boolean {
        return product.type == MarketProductType.WEIGHABLE.type && product.weightInfo != null
    }

    fun emitState() {
        mutableStateFlow.tryEmit(getState())
    }

    fun updateProduct(product: MarketProductBO) {
        // An id not in the basket is ignored without emitting.
        val currentProduct = basketProducts.firstOrNull { it.id == product.id }
        if (currentProduct != null) {
            if (isWeighable(product)) {
                // E.g. minimumWeight 500: orderCount 500 removes the item, 501 updates it; a null
                // minimum acts as 0.
                if (product.orderCount <= (product.weightInfo?.minimumWeight ?: 0)) {
                    basketProducts.remove(currentProduct)
                    emitState()
                    return
                }
            } else if (product.orderCount == 0) {
                basketProducts.remove(currentProduct)
                emitState()
                return
            }
            currentProduct.orderCount = product.orderCount
            currentProduct.countText = product.countText
            currentProduct.price = product.price
            currentProduct.priceText = product.priceText
            currentProduct.struckPrice = product.struckPrice
            currentProduct.struckPriceText = product.struckPriceText
            emitState()
        }
    }

    fun setProductLoading(productId: String?, isLoading: Boolean) {
        // Null ids return without emitting.
        if (productId == null) return
        if (isLoading) {
            if (!loadingProductIds.contains(productId)) {
                loadingProductIds.add(productId)
            }
        } else {
            loadingProductIds.remove(productId)
        }
        emitState()
    }

    fun replaceProducts(updatedProductList: List<MarketProductBO>) {
        // Loading ids are kept.
        basketProducts.clear()
        basketProducts.addAll(updatedProductList)
        emitState()
    }


}
