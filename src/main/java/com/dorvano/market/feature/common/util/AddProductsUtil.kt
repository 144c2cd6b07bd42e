/*
 * Turns basket and product business objects into market product models and a merge order, passes
 * that order to the current-order use case, and updates stored market products from incoming ones.
 * mapToMarketProducts and basketToMergeOrder copy the same amount and price fields in the same
 * way, so a change to one mapping should be matched in the other. setCurrentOrder builds its order
 * through basketToMergeOrder and reads the active service from configuration on each call.
 */
package com.dorvano.market.feature.common.util

import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.BasketBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import javax.inject.Inject

class AddProductsUtil @Inject constructor(
    private val setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val storeRepository: StoreRepository
) {
    fun mapToMarketProducts(products: List<ProductBO>): List<MarketProductBO> = products.map {
        MarketProductBO(id = it.id).apply {
            // A null amount becomes 0 for both count and orderCount, so a count of 0 also covers a
            // missing amount.
            count = it.amount ?: 0
            // countText is assigned only when amountText is present; otherwise the MarketProductBO
            // keeps its own default.
            if (it.amountText.isPresent()) {
                countText = it.amountText
            }
            orderCount = it.amount ?: 0
            price = it.price
            priceText = it.priceText
            struckPriceText = it.struckPriceText
            struckPrice = it.struckPrice
        }
    }

    /**
     * Always uses the currently active service, as coming from an item list, without the initial save.
     */
    suspend fun setCurrentOrder(basketBO: BasketBO) {
        setCurrentOrderUseCase.invoke(
            MarketSetCurrentOrderUseCase.Param(
                serviceIdentifier = configurationRepository.getCurrentActiveService(),
                currentOrder = basketToMergeOrder(basketBO),
                isFromAnItemList = true,
                initialSaveProducts = false
            )
        )
    }

    fun basketToMergeOrder(basket: BasketBO?) = GetirMergeOrderBO(
        products = ArrayList(basket?.products?.map { product ->
            MarketProductBO(id = product.id).apply {
                count = product.amount ?: 0
                if (product.amountText.isPresent()) {
                    countText = product.amountText
                }
                orderCount = product.amount ?: 0
                price = product.price
                priceText = product.priceText
                struckPriceText = product.struckPriceText
                struckPrice = product.struckPrice
            }
        }.orEmpty()),
        struckTotalPriceText = basket?.struckTotalPriceText,
        struckTotalPrice = basket?.struckTotalPrice,
        totalAmountWithBasketDiscountText = basket?.totalPriceText,
        totalAmountWithBasketDiscount = basket?.totalPrice
    ).apply {
        // Order id and basket are both set from the same basket id, and only when that id is
        // non-null; otherwise both stay unset.
        basket?.id?.let {
            setOrderId(it)
            setBasket(it)
        }
    }

    fun syncProducts(marketProducts: List<MarketProductBO>) {
        marketProducts.forEach { marketProduct ->
            val marketProductBo = storeRepository.getProductById(marketProduct.id)
            if (marketProductBo != null) {
                marketProductBo.categoryIds = marketProduct.categoryIds
                marketProductBo.subCategories = marketProduct.subCategories
                marketProductBo.priceText = marketProduct.priceText
                marketProductBo.unitPrice = marketProduct.unitPrice
                marketProductBo.unitPriceText = marketProduct.unitPriceText
                marketProductBo.orderCount = marketProduct.orderCount

                // countText is rebuilt from orderCount, so an orderCount of 3 gives "3" and
                // replaces any amount text copied in earlier.
                marketProductBo.countText = marketProduct.orderCount.toString()
                storeRepository.saveProduct(marketProductBo)
            } else {
                // A product with no stored match is passed to sortProducts on its own, in a
                // single-element list.
                storeRepository.sortProducts(arrayListOf(marketProduct))
            }
        }
    }
}
