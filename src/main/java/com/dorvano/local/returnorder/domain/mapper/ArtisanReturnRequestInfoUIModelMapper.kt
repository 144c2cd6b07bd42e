/*
 * Converts the create-return info response into the UI model for the return request screen. An
 * injected mapper handles each list element: one for delivery type options, one for products and
 * one for reasons.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanGetCreateReturnInfoResponse
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestCreateUIModel
import javax.inject.Inject

class ArtisanReturnRequestInfoUIModelMapper @Inject constructor(
    private val productSelectMapper: ArtisanReturnProductSelectAdapterDataMapper,
    private val returnTypeMapper: ArtisanReturnProductReturnTypeDataMapper,
    private val reasonMapper: ArtisanReturnProductReasonDataMapper
) : UIMapper<ArtisanGetCreateReturnInfoResponse, ArtisanReturnRequestCreateUIModel?> {

    override fun mapToUIModel(responseModel: ArtisanGetCreateReturnInfoResponse?): ArtisanReturnRequestCreateUIModel? {
        // A null response yields a null model. returnId and shopId fall back to empty strings.
        // notRefundableText passes through unchanged, and a missing list stays null rather than
        // becoming empty.
        return responseModel?.let {
            ArtisanReturnRequestCreateUIModel(
                returnId = it.returnId.orEmpty(),
                shopId = it.shopId.orEmpty(),
                notRefundableText = it.notRefundableText,
                deliveryTypeOptions = it.deliveryTypeOptions?.map { typeResponse -> returnTypeMapper.mapToUIModel(typeResponse)},
                products = it.products?.map { productResponse -> productSelectMapper.mapToUIModel(productResponse) },
                reasons = it.reasons?.map { reasonResponse -> reasonMapper.mapToUIModel(reasonResponse) }
            )
        }
    }
}
