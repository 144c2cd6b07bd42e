/*
 * Adapts a product selected for return into the row model shared with the order detail product
 * list, so return details can reuse that list's rows.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnSelectedProductResponse
import javax.inject.Inject

class ArtisanReturnProductToOrderListMapper @Inject constructor() :
    UIMapper<ArtisanReturnSelectedProductResponse, OrderDetailProductsAdapterData> {

    /**
     * A null product yields null; the reason code and its description fill the reason id and
     * reason text.
     */
    override fun mapToUIModel(responseModelSelected: ArtisanReturnSelectedProductResponse?): OrderDetailProductsAdapterData? =
        responseModelSelected?.run {
            // Fields with no counterpart in a selected return product are set to null:
            // description, discounted price, unit, options, note and both return status fields.
            OrderDetailProductsAdapterData(
                productId = id,
                productName = productName,
                productDescription = null,
                productPricePretty = totalPriceText,
                productDiscountedPricePretty = null,
                productUnitText = null,
                quantity = quantity.toString(),
                reasonId = reason,
                reasonText = reasonDesc,
                productOptionsText = null,
                productNoteText = null,
                returnStatusText = null,
                returnStatusIconUrl = null,
                orderProductImageUrl = imageUrl.orEmpty(),
            )
        }

}
