/*
 * Maps a return-product response to a selectable adapter row. The injected decider reads the whole
 * response to supply the remaining quantity, the request info text and the info icon. Price and
 * image fall back to empty strings.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnProductResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanReturnProductRequestInfoDecider
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductSelectAdapterData
import javax.inject.Inject

class ArtisanReturnProductSelectAdapterDataMapper @Inject constructor(
    val requestInfoDecider: ArtisanReturnProductRequestInfoDecider
) : UIMapper<ArtisanReturnProductResponse, ReturnProductSelectAdapterData> {

    override fun mapToUIModel(responseModelSelected: ArtisanReturnProductResponse?): ReturnProductSelectAdapterData? =
        responseModelSelected?.run {
            // The quantity is computed once and reused for both the returnable flag and the
            // returnable count, so the two always agree.
            val qty = requestInfoDecider.getRemainingQuantity(this)

            ReturnProductSelectAdapterData(
                id = id,
                isProductReturnable = returnAvailable && qty > 0,
                productAvailable = returnAvailable,
                productName = productName,
                productInfoText = requestInfoDecider.getRequestInfoText(this),
                returnableProductCount = qty,
                productCount = totalQuantity,
                productPriceText = totalPriceText.orEmpty(),
                productImageUrl = imageUrl.orEmpty(),
                infoIcon = requestInfoDecider.getInfoIconRes(this)
            )
        }
}
