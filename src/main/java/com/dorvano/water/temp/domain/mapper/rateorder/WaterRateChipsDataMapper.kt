/*
 * Converts a rate chip response into its UI model, replacing each missing text field (id, title,
 * reason, stars) with an empty string.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.rate.RateChips
import com.dorvano.water.temp.domain.model.rate.RateChipsUIModel
import javax.inject.Inject

class WaterRateChipsDataMapper @Inject constructor() :
    UIMapper<RateChips, RateChipsUIModel?> {


    override fun mapToUIModel(responseModel: RateChips?): RateChipsUIModel? {
        // A null response yields null instead of an empty model, so the detail mapper's mapNotNull
        // can drop it from the list.
        return responseModel?.let {
            RateChipsUIModel(
                id = it.id.orEmpty(),
                title = it.title.orEmpty(),
                reason = it.reason.orEmpty(),
                stars = it.stars.orEmpty(),
            )
        }
    }

}
