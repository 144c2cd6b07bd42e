package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDeliveryTypeOptionsResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanReturnDeliveryServiceDecider
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import javax.inject.Inject

class ArtisanReturnProductReturnTypeDataMapper @Inject constructor(val returnDeliveryServiceDecider: ArtisanReturnDeliveryServiceDecider) :
    UIMapper<ArtisanReturnDeliveryTypeOptionsResponse, ReturnProductTypeAdapterData> {

    /**
     * A null option maps to null. The decider builds the description spans, receiving -1 for a null type id and
     * an empty string for a null subtext.
     */
    override fun mapToUIModel(responseModelSelected: ArtisanReturnDeliveryTypeOptionsResponse?): ReturnProductTypeAdapterData? =
        responseModelSelected?.run {
            ReturnProductTypeAdapterData(
                id = typeId.toString(),
                typeText = typeText.orEmpty(),
                typeExplanation = subText,
                spannableData = returnDeliveryServiceDecider.buildDeliveryDescription(
                    deliveryType = typeId ?: -1,
                    typeExplanation = subText.orEmpty()
                )
            )
        }

}
