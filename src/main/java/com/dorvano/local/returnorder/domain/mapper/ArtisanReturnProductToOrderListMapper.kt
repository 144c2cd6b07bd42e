package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnSelectedProductResponse
import javax.inject.Inject

class ArtisanReturnProductToOrderListMapper @Inject constructor() :
    UIMapper<ArtisanReturnSelectedProductResponse, OrderDetailProductsAdapterData> {

    /**
     * Fits a returned product into the order-detail row. Row fields the return response does not
     * carry are null, and the return reason fills the reason and its description.
     */
    override fun mapToUIModel(responseModelSelected: ArtisanReturnSelectedProductResponse?): OrderDetailProductsAdapterData? =
        responseModelSelected?.run {
            OrderDetailProductsAdapterData(
                id = id,
                name = productName,
                attributesText = null,
                price = totalPriceText,
                oldPrice = null,
                selectedAmount = null,
                count = quantity.toString(),
                reason = reason,
                reasonDescription = reasonDesc,
                oldTotalAmount = null,
                totalAmount = null,
                returnInfoText = null,
                totalDetailedAmount = null,
                imageUrl = imageUrl.orEmpty(),
            )
        }

}
