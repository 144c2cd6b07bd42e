/*
 * Builds one selectable courier slot from a slot-value response. The slot text is an "HH:mm -
 * HH:mm" hour range followed by a status message from the decider. The slot also gets an enabled
 * flag, plus the raw start and end strings.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.convertDateFormat
import com.dorvano.local.returnorder.data.model.response.ArtisanDeliverySlotValuesResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanDeliveryServiceDecider
import com.dorvano.local.returnorder.domain.enums.SlotStatus
import com.dorvano.local.ui.customview.courierdialog.model.SlotValueDataUIModel
import javax.inject.Inject

class ArtisanReturnDeliveryServiceSlotValuesDataMapper @Inject constructor(val deliveryServiceDecider: ArtisanDeliveryServiceDecider) :
    UIMapper<ArtisanDeliverySlotValuesResponse, SlotValueDataUIModel> {

    override fun mapToUIModel(responseModel: ArtisanDeliverySlotValuesResponse?): SlotValueDataUIModel? {
        return responseModel?.run {
            // Both ends are reformatted from the "yyyy-MM-dd'T'HH:mm" pattern to hour and minute.
            // For example, ends at 14:00 and 16:00 give "14:00 - 16:00".
            val hourText = start?.convertDateFormat(
                "yyyy-MM-dd'T'HH:mm",
                "HH:mm"
            ) + " - " +
                    end?.convertDateFormat(
                        "yyyy-MM-dd'T'HH:mm",
                        "HH:mm"
                    )
            SlotValueDataUIModel(
                id = id ?: -1,
                pid = pid ?: -1,
                time = hourText + " " + deliveryServiceDecider.getSlotStatusMessage(
                    SlotStatus.values().find {
                        it.name == status
                    }
                ),
                enabled = status == "AVAILABLE",
                startTime = start.orEmpty(),
                endTime = end.orEmpty()
            )
        }
    }

}
