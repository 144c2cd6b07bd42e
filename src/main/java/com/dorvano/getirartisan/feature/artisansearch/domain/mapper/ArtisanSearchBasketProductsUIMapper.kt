/*
 * Converts basket product business objects into the product rows the search adapter shows.
 * toAdapterData copies most fields one to one, derives two flags from the product's basket status
 * and count, and wraps the selected amount in its own UI model. toAdapterDataList runs that
 * conversion on each element and gives every row the same shop id.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper

import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.local.common.model.product.ArtisanProductBO

import javax.inject.Inject

class ArtisanSearchBasketProductsUIMapper @Inject constructor() {

    fun toAdapterData(product: ArtisanProductBO, shopId: String?): ArtisanSearchShopProductAdapterData {
        // Only the first image URL is used. hasCard mirrors isInBasket, and cardCount is true once
        // count is above zero. With no selected amount, the price becomes 0.0, the count becomes 0
        // and the other amount fields are null.
        return ArtisanSearchShopProductAdapterData(
            productId = product.id,
            productUId = product.product,
            masterProductId = product.masterProductId,
            shopId = shopId,
            productPrice = product.priceText,
            productAmount = product.amountText,
            productTitle = product.shortName,
            imageUrl = product.imageURLs?.get(0),
            struckPriceText = product.struckPriceText,
            count = product.count,
            hasMore = product.canIncreaseOrDecreaseFromList(),
            hasCard = product.isInBasket,
            cardCount = product.count > 0,
            note = product.note,
            type = product.amountType,
            selectedProductAmount = ProductAmountUIModel(
                productAmountId = product.selectedAmount?.id,
                productAmountText = product.selectedAmount?.amountText,
                productAmountPrice = product.selectedAmount?.price ?: 0.0,
                productPriceText = product.selectedAmount?.priceText,
                productAmount = product.selectedAmount?.amount,
                selectedAmount = product.selectedAmount?.count ?: 0,
                selectedAmountArtisanProductId = product.selectedAmount?.artisanOrderProductId
            )
        )
    }

    fun toAdapterDataList(productList: java.util.ArrayList<ArtisanProductBO>?, shopId: String?): java.util.ArrayList<ArtisanSearchShopProductAdapterData> {
        val artisanSearchShopProductAdapterDataList: java.util.ArrayList<ArtisanSearchShopProductAdapterData> = arrayListOf()
        // A null input list gives an empty list instead of null, and the rows keep the input
        // order.
        productList?.forEach { artisanSearchShopProductAdapterDataList.add(toAdapterData(it, shopId)) }
        return artisanSearchShopProductAdapterDataList
    }
}
