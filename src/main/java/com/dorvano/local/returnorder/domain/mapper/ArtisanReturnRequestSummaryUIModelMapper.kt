/*
 * Builds the return request summary UI model from a return detail response. One injected mapper
 * supplies the returned product rows and another supplies the payment rows.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestSummaryUIModel
import javax.inject.Inject

class ArtisanReturnRequestSummaryUIModelMapper @Inject constructor(
    private val paymentItemMapper: ArtisanReturnedPaymentItemAdapterDataMapper,
    private val productMapper: ArtisanReturnProductToOrderListMapper
) : UIMapper<ArtisanReturnDetailResponse, ArtisanReturnRequestSummaryUIModel?> {

    override fun mapToUIModel(responseModel: ArtisanReturnDetailResponse?): ArtisanReturnRequestSummaryUIModel? {
        // A null response gives a null model. Only location gets an empty-string default; shopId,
        // lastDeliverDate and refundInfo pass through as they are.
        return responseModel?.let {
            ArtisanReturnRequestSummaryUIModel(
                shopId = it.shopId,
                addressText = it.location.orEmpty(),
                lastDeliverDate = it.lastDeliverDate,
                refundInfo = it.refundInfo,
                returnedProductAdapterList = it.selectedProducts?.mapNotNull { responseModelSelected -> productMapper.mapToUIModel(responseModelSelected) },
                returnedPaymentAdapterList = it.paymentItems
                    ?.filter { item -> item.isVisible }
                    ?.map { response -> paymentItemMapper.mapToUIModel(response) }
            )
        }
    }
}
