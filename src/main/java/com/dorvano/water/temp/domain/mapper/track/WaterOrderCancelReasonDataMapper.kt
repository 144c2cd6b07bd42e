/*
 * Maps order cancel reason data to its UI model. A null response or a null reason becomes an empty
 * string, so the model's reason is never null.
 */
package com.dorvano.water.temp.domain.mapper.track

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.track.WaterOrderCancelReasonData
import com.dorvano.water.temp.domain.model.track.WaterOrderCancelReasonUIModel
import javax.inject.Inject

class WaterOrderCancelReasonDataMapper @Inject constructor() :
    UIMapper<WaterOrderCancelReasonData?, WaterOrderCancelReasonUIModel> {

    override fun mapToUIModel(responseModel: WaterOrderCancelReasonData?) =
        WaterOrderCancelReasonUIModel(
            cancelReason = responseModel?.cancelReason.orEmpty()
        )
}
