/*
 * Maps a nullable ScheduledWalkThrough to a ScheduledWalkthroughUIModel that is never null, so the
 * vendor info mapper always gets an object. A null input, null title or null description each
 * becomes an empty string.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.ScheduledWalkThrough
import com.dorvano.water.temp.domain.model.product.ScheduledWalkthroughUIModel
import javax.inject.Inject

class WaterScheduledWalkthroughMapper @Inject constructor() :
    UIMapper<ScheduledWalkThrough?, ScheduledWalkthroughUIModel> {

    override fun mapToUIModel(responseModel: ScheduledWalkThrough?): ScheduledWalkthroughUIModel {
        return ScheduledWalkthroughUIModel(
            title = responseModel?.title.orEmpty(),
            description = responseModel?.description.orEmpty()
        )
    }
}
