/*
 * Maps a selected return product response into summary adapter data, turning price and quantity
 * into display strings.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnSelectedProductResponse
import com.dorvano.local.returnorder.ui.adapter.data.ReturnedProductSummaryAdapterData
import javax.inject.Inject

class ArtisanReturnedProductSummaryAdapterDataMapper @Inject constructor() : UIMapper<ArtisanReturnSelectedProductResponse, ReturnedProductSummaryAdapterData?> {
    override fun mapToUIModel(responseModelSelected: ArtisanReturnSelectedProductResponse?): ReturnedProductSummaryAdapterData? {
        // A null response maps to null. A missing image URL or product name becomes an empty
        // string.
        return responseModelSelected?.let {
            ReturnedProductSummaryAdapterData(
                id = it.id,
                productImageUrl = it.imageUrl.orEmpty(),
                productPriceText = String.format("%.2f", it.totalPrice ),
                productReturnedCount = it.quantity.toString(),
                productName = it.productName.orEmpty()
            )
        }
    }
}
