/*
 * Maps the schedule options payload to its UI model; the only field copied is the scheduled order,
 * which goes to the injected scheduled-order mapper.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.ScheduleOptionsData
import com.dorvano.water.temp.domain.model.checkout.ScheduleOptionsUIModel
import javax.inject.Inject

class WaterScheduleOptionsDataMapper @Inject constructor(
    private val waterScheduledOrderDataMapper: WaterScheduledOrderDataMapper
) : UIMapper<ScheduleOptionsData?, ScheduleOptionsUIModel?> {

    override fun mapToUIModel(responseModel: ScheduleOptionsData?): ScheduleOptionsUIModel {
        // A null input or a null scheduledOrder still yields a model, because the delegate accepts
        // null and returns a non-null result.
        return ScheduleOptionsUIModel(
            scheduledOrder = waterScheduledOrderDataMapper.mapToUIModel(responseModel?.scheduledOrder)
        )
    }
}
