/*
 * Maps a set-delivery-service response into its UI model, whose only content is the list of
 * delivery slots.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanSetDeliveryServiceResponse
import com.dorvano.local.returnorder.ui.model.ArtisanSetDeliveryServiceUIModel
import javax.inject.Inject

class ArtisanSetDeliveryServiceUIModelMapper @Inject constructor(
    private val slotMapper: ArtisanReturnDeliveryServiceSlotDataMapper
) : UIMapper<ArtisanSetDeliveryServiceResponse, ArtisanSetDeliveryServiceUIModel?> {

    override fun mapToUIModel(responseModel: ArtisanSetDeliveryServiceResponse?): ArtisanSetDeliveryServiceUIModel? {
        // A null response gives a null model. Each slot goes through the injected slot mapper in
        // order. A null slots field stays null instead of becoming an empty list.
        return responseModel?.let {
            ArtisanSetDeliveryServiceUIModel(
                slots = it.slots?.map { response -> slotMapper.mapToUIModel(response)},
            )
        }
    }
}
