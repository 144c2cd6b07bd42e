/*
 * Turns a nullable schedule-options network response into its UI model. The nested data payload
 * goes to the injected schedule-options mapper, and the prompt model comes from the response
 * itself through toPromptModel.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.checkout.WaterScheduleOptionsResponse
import com.dorvano.water.temp.domain.model.checkout.ScheduleOptionsResponseUIModel
import javax.inject.Inject

class WaterScheduleOptionsResponseDataMapper @Inject constructor(
    private val scheduleOptionsDataMapper: WaterScheduleOptionsDataMapper,
) : UIMapper<WaterScheduleOptionsResponse?, ScheduleOptionsResponseUIModel?> {

    override fun mapToUIModel(responseModel: WaterScheduleOptionsResponse?): ScheduleOptionsResponseUIModel? {
        // A null response maps to null rather than a default model; a present response is always
        // mapped in full.
        return responseModel?.let {
            ScheduleOptionsResponseUIModel(
                scheduleOptionsUIModel = scheduleOptionsDataMapper.mapToUIModel(it.data),
                promptModel = it.toPromptModel()
            )
        }

    }

}
