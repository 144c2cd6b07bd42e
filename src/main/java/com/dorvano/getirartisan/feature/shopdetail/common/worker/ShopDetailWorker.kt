/*
 * Prepares product lists for the shop detail screen. It builds placeholder skeleton rows and
 * aligns each product's basket state with the current order from the order repository.
 * refreshProductBasketState drives the sync: it clears every product, then runs
 * syncProductWithOrder against each order line, but only when the order belongs to the given shop.
 * Products are mutated in place and the same list is returned.
 */
package com.dorvano.getirartisan.feature.shopdetail.common.worker

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.util.CommonArtisanUtils
import java.util.UUID

class ShopDetailWorker {
    /**
     * Supplies the current order read by refreshProductBasketState.
     */
    var orderRepository: ArtisanOrderRepository
    /**
     * Supplies the resourceHelper used to format basket amount text.
     */
    var repositoryProvider: ArtisanRepositoryProvider

    constructor(
        artisanOrderRepository: ArtisanOrderRepository,
        artisanRepositoryProvider: ArtisanRepositoryProvider
    ) {
        this.orderRepository = artisanOrderRepository
        this.repositoryProvider = artisanRepositoryProvider
    }

    /**
     * Matches on product.id equal to orderProduct.product. On a match it copies the count and
     * marks the product as in the basket. Amount text is built only for amount types other than
     * "count", and it is computed from the whole order list. Without a match nothing changes.
     */
    fun syncProductWithOrder(
        orderProduct: ArtisanProductUIModel,
        product: ArtisanProductUIModel,
        orderProductList: ArrayList<ArtisanProductUIModel>,
    ) {
        if (product.id == orderProduct.product) {
            product.count = orderProduct.count
            product.isInBasket = true
            if (product.amountType != "count") {
                product.selectedTotalAmountText =
                    CommonArtisanUtils.getBasketAmountText(
                        repositoryProvider.resourceHelper,
                        orderProductList,
                        product
                    )
            }
        }
    }

    /**
     * Returns five rows: one stub row with adapterType 1, then four rows with adapterType 5 for
     * retail shops or 4 otherwise. All rows share one random stableId per call, and each row gets
     * its own random id.
     */
    fun createSkeletonProducts(shop: ArtisanDashboardItemBO): ArrayList<ArtisanProductUIModel> {
        val skeletonProductList: ArrayList<ArtisanProductUIModel> = ArrayList<ArtisanProductUIModel>()
        val shopID: String = UUID.randomUUID().toString()

        val stub: String = UUID.randomUUID().toString()
        // leading stub row of the skeleton list
        skeletonProductList.add(
            ArtisanProductUIModel(
                id = stub,
                stableId = shopID,
                name = " ",
                adapterType = 1
            )
        )

        for (i in 0 until 4) {
            val product: ArtisanProductUIModel = ArtisanProductUIModel(stableId = shopID)
            product.id = UUID.randomUUID().toString()
            product.adapterType = if (shop.isRetail) 5 else 4
            skeletonProductList.add(product)
        }
        return skeletonProductList
    }

    fun createDefaultRowIndexList(): ArrayList<Int> {
        val rowIndexList: ArrayList<Int> = ArrayList<Int>()
        rowIndexList.add(0)
        return rowIndexList
    }

    fun refreshProductBasketState(
        productList: ArrayList<ArtisanProductUIModel>,
        shopId: String?,
    ): ArrayList<ArtisanProductUIModel> {
        // The comparison is null-safe. A different shop (for example "a" against an order for "b")
        // yields null and every product is reset. A null shopId matches an order with no shop.
        val orderProductList: ArrayList<ArtisanProductUIModel>? = if (orderRepository.getCurrentOrder()?.shop?.id == shopId) {
            ArtisanProductMapper.mapArtisanProductBOListToUIModelList(
                orderRepository.getCurrentOrder()?.products,
                null
            )
        } else {
            null
        }

        orderProductList?.let {
            for (product in productList) {
                // Clearing first means a product no longer in the order ends at count 0 and out of
                // the basket.
                product.isInBasket = false
                product.selectedTotalAmountText = null
                product.count = 0
                // Every order line is checked. If several lines match the same product, the last
                // one's count wins.
                for (orderProduct in orderProductList) {
                    syncProductWithOrder(
                        orderProduct,
                        product,
                        orderProductList
                    )

                }
            }
        } ?: run {
            // Without a matching order, all products are left empty.
            for (product in productList) {
                product.isInBasket = false
                product.selectedTotalAmountText = null
                product.count = 0
            }
        }

        return productList
    }
}
