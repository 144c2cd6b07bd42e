/*
 * Maps one return delivery type option into adapter data for the return type list, with the icon
 * chosen by the return delivery service decider from the type id and subtext.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDeliveryTypeOptionsResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanReturnDeliveryServiceDecider
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import javax.inject.Inject

class ArtisanReturnProductReturnTypeDataMapper @Inject constructor(val returnDeliveryServiceDecider: ArtisanReturnDeliveryServiceDecider) :
    UIMapper<ArtisanReturnDeliveryTypeOptionsResponse, ReturnProductTypeAdapterData> {

    override fun mapToUIModel(responseModelSelected: ArtisanReturnDeliveryTypeOptionsResponse?): ReturnProductTypeAdapterData? =
        responseModelSelected?.run {
            // The icon decider receives -1 when the type id is missing and an empty string when
            // the subtext is missing, while the description keeps the subtext as it is, including
            // null.
            ReturnProductTypeAdapterData(
                returnProductTypeId = typeId.toString(),
                returnProductTypeText = typeText.orEmpty(),
                returnProductTypeDescription = subText,
                returnProductTypeIconRes = returnDeliveryServiceDecider.getReturnTypeIconRes(
                    typeId = typeId ?: -1,
                    deliveryType = subText.orEmpty()
                )
            )
        }

}
