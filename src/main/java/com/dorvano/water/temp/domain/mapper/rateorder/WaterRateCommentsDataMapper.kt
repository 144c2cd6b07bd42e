/*
 * Converts a rate comment response into its UI model, handling fields like the chips mapper: every
 * missing string becomes empty.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.rate.RateComments
import com.dorvano.water.temp.domain.model.rate.RateCommentsUIModel
import javax.inject.Inject

class WaterRateCommentsDataMapper @Inject constructor() :
    UIMapper<RateComments, RateCommentsUIModel?> {


    override fun mapToUIModel(responseModel: RateComments?): RateCommentsUIModel? {
        // A null response returns null, which WaterRateDetailDataMapper then filters out of its
        // comments list.
        return responseModel?.let {
            RateCommentsUIModel(
                id = it.id.orEmpty(),
                title = it.title.orEmpty(),
                reason = it.reason.orEmpty(),
                stars = it.stars.orEmpty(),
            )
        }
    }

}
