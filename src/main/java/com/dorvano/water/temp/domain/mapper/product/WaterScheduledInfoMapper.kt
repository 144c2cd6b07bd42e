/*
 * Builds a ScheduledInfoUIModel from an optional ScheduledInfo and never returns null.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.ScheduledInfo
import com.dorvano.water.temp.domain.model.product.ScheduledInfoUIModel
import javax.inject.Inject

class WaterScheduledInfoMapper @Inject constructor() :
    UIMapper<ScheduledInfo?, ScheduledInfoUIModel> {

    /**
     * A null response or null fields become empty strings through orEmpty, so the UI model always
     * holds non-null text.
     */
    override fun mapToUIModel(responseModel: ScheduledInfo?): ScheduledInfoUIModel {
        return ScheduledInfoUIModel(
            iconUrl = responseModel?.icon.orEmpty(),
            deliveryInfoText = responseModel?.deliveryInfoText.orEmpty()
        )
    }
}
