/*
 * Reads the basket repository for the currently active service and exposes the current merge
 * order's ids, price texts and product list. Each accessor resolves the repository anew through
 * the provider, so results follow whichever service is active at call time. getCurrentOrder
 * gathers the texts and the available products into one CurrentOrder snapshot. Building that
 * product list also marks ordered products for animation and logs a view-cart analytics event.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentOrderUseCase @Inject constructor(
    val clientRepository: ClientRepository,
    val configurationRepository: ConfigurationRepository,
    val marketRepositoryProvider: MarketRepositoryProvider
) {

    /**
     * Resolved on every call rather than cached, so a change of active service sends all later
     * reads and writes to that service's basket repository.
     */
    internal fun basketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())
    }

    /**
     * Falls back to an empty string when there is no current merge order; the other text getters
     * below do the same.
     */
    fun currentOrderId(): String {
        return basketRepository().getCurrentMergeOrder()?.id ?: ""
    }

    fun currentBasketId(): String {
        return basketRepository().getCurrentMergeOrder()?.basketId ?: ""
    }

    suspend fun currentTotalAmountText(): String {
        return basketRepository().getCurrentMergeOrder()?.totalAmountWithBasketDiscountText ?: ""
    }

    suspend fun currentStruckTotalPriceText(): String {
        return basketRepository().getCurrentMergeOrder()?.struckTotalPriceText ?: ""
    }

    /**
     * Writes straight into the merge order object held by the repository, and does nothing when no
     * order exists.
     */
    fun updateOrderId(orderId: String) {
        basketRepository().getCurrentMergeOrder()?.id = orderId
    }

    suspend fun getCurrentOrder(): Flow<CurrentOrder> {
        // Cold flow: nothing is read until collection, and each collection reads the repository
        // again and emits exactly one snapshot.
        return flow {
            val totalAmountText = currentTotalAmountText()
            val struckTotalPriceText = currentStruckTotalPriceText()
            val updatedProductList = getUpdatedProductListFromOrder()
            val currentOrder = CurrentOrder(
                totalPriceText = totalAmountText,
                struckTotalPriceText = struckTotalPriceText,
                productList = updatedProductList,
                basketId = currentBasketId(),
                orderId = currentBasketId()
            )
            emit(currentOrder)
        }
    }

    private suspend fun getUpdatedProductListFromOrder(): List<MarketProductBO> {
        // Returns an empty list without logging when there is no order or the order has no
        // products.
        val currentOrderBO = basketRepository().getCurrentMergeOrder() ?: return emptyList()
        val productList = currentOrderBO.products
        if (productList != null) {
            val productListCopy = arrayListOf<MarketProductBO>()
            for (product in productList) {
                if (product.orderCount > 0) {
                    // Changes the shared product object itself, not a copy; products with a count
                    // of zero or less keep their existing flag.
                    product.productCellAnimated = true
                }
                productListCopy.add(product)
            }

            // Null entries from the availability filter are dropped, and a null result becomes an
            // empty list.
            val resultList = basketRepository().filterAvailableProducts(productListCopy).orEmpty().filterNotNull()
            // The event lists every product in the copy, including those the filter removed.
            logViewCart(productListCopy, currentOrderBO.totalAmountWithBasketDiscount)
            return resultList
        }
        return emptyList()
    }

    private fun logViewCart(list: MutableList<MarketProductBO>, price: Double?) {
        val serviceType = configurationRepository.getCurrentActiveService()
        val basketId = basketRepository().getCurrentMergeOrder()?.basketId
        // Missing names, brands and categories become empty strings; id, count and price pass
        // through as they are.
        val items = list.map {
            mapOf(
                FirebaseParam.ITEM_ID to it.id,
                FirebaseParam.ITEM_NAME to (it.name ?: ""),
                FirebaseParam.ITEM_SERVICE_TYPE to serviceType,
                FirebaseParam.ITEM_BRAND to (it.brand?.name ?: ""),
                FirebaseParam.QUANTITY to it.orderCount,
                FirebaseParam.ITEM_CATEGORY to (it.category ?: ""),
                FirebaseParam.PRICE to it.price
            )
        }
        val param = hashMapOf(
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.BASKET_ID to (basketId ?: ""),
            FirebaseParam.VALUE to price,
            FirebaseParam.SERVICE_TYPE to serviceType,
            FirebaseParam.ITEMS to items
        )
        clientRepository.getAnalyticsHelper()
            .logFirebaseEvent(FirebaseEvent.VIEW_CART, param)
    }

    data class CurrentOrder(
        val totalPriceText: String,
        val struckTotalPriceText: String,
        val productList: List<MarketProductBO>,
        val basketId: String,
        val orderId: String
    )

    data class EventProductModel(
        val id: String,
        val orderCount: Int,
        val price: Double
    )
}
