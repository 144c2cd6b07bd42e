/*
 * Maps one delivery-slot day response to a SlotDeliveryUIModel. Each of its slot values is handed
 * to the injected values mapper.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanDeliverySlotResponse
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import javax.inject.Inject

class ArtisanReturnDeliveryServiceSlotDataMapper @Inject constructor(val slotValuesDataMapper: ArtisanReturnDeliveryServiceSlotValuesDataMapper) :
    UIMapper<ArtisanDeliverySlotResponse, SlotDeliveryUIModel> {

    override fun mapToUIModel(responseModel: ArtisanDeliverySlotResponse?): SlotDeliveryUIModel? {
        return responseModel?.run {
            // Only the date gets an empty-string default. The day text passes through as it is and
            // may be null.
            SlotDeliveryUIModel(
                date = date.orEmpty(),
                dayText = dayText,
                slotValues = slotValues?.mapNotNull {
                    slotValuesDataMapper.mapToUIModel(it)
                }
            )
        }
    }

}
