/*
 * Turns cached basket product objects into the product rows of the artisan search list.
 * toAdapterDataList walks the list and calls toAdapterData once per product, giving every row the
 * same caller-supplied shop id.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper

import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.local.common.model.product.ArtisanProductBO

import javax.inject.Inject

class ArtisanSearchBasketProductsUIMapper @Inject constructor() {

    /**
     * Copies one product into a row. The shop id comes from the caller, not the product, and
     * product.product becomes the row's uid. The selected amount is rebuilt field by field rather
     * than passed along as an object.
     */
    fun toAdapterData(product: ArtisanProductBO, shopId: String?): ArtisanSearchShopProductAdapterData {
        // Only the first image URL is used. productCellAnimated is true once count is above zero. With no
        // selected amount, price and selected count fall back to 0.
        return ArtisanSearchShopProductAdapterData(
            id = product.id,
            uid = product.product,
            masterProductId = product.masterProductId,
            shopId = shopId,
            priceText = product.priceText,
            selectedAmountText = product.amountText,
            name = product.shortName,
            imageURL = product.imageURLs?.get(0),
            struckPriceText = product.struckPriceText,
            productCount = product.count,
            canIncreaseOrDecreaseFromList = product.canIncreaseOrDecreaseFromList(),
            inBasket = product.isInBasket,
            productCellAnimated = product.count > 0,
            note = product.note,
            amountType = product.amountType,
            selectedAmount = ProductAmountUIModel(
                id = product.selectedAmount?.id,
                amountText = product.selectedAmount?.amountText,
                price = product.selectedAmount?.price ?: 0.0,
                priceText = product.selectedAmount?.priceText,
                amount = product.selectedAmount?.amount,
                count = product.selectedAmount?.count ?: 0,
                artisanOrderProductId = product.selectedAmount?.artisanOrderProductId
            )
        )
    }

    /**
     * A null input list gives an empty list, not null. Rows keep the input order, one row per
     * product, so three products give three rows, all sharing the same shopId.
     */
    fun toAdapterDataList(productList: java.util.ArrayList<ArtisanProductBO>?, shopId: String?): java.util.ArrayList<ArtisanSearchShopProductAdapterData> {
        val artisanSearchShopProductAdapterDataList: java.util.ArrayList<ArtisanSearchShopProductAdapterData> = arrayListOf()
        productList?.forEach { artisanSearchShopProductAdapterDataList.add(toAdapterData(it, shopId)) }
        return artisanSearchShopProductAdapterDataList
    }
}
