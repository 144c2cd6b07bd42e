/*
 * Maps the unrated-count response to a UI model with the profile badge count and the unrated
 * count.
 */
package com.dorvano.water.temp.domain.mapper.home

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.water.core.data.model.home.WaterUnratedCountData
import com.dorvano.water.temp.domain.model.home.WaterUnratedCountUIModel
import javax.inject.Inject

class WaterUnratedCountDataMapper @Inject constructor(): UIMapper<WaterUnratedCountData, WaterUnratedCountUIModel> {
    override fun mapToUIModel(responseModel: WaterUnratedCountData?): WaterUnratedCountUIModel {
        // Both counts go through orZero, so a null response or a missing field gives a default
        // count instead of null.
        return WaterUnratedCountUIModel(
            profileBadgeCount = responseModel?.profileBadgeCount.orZero(),
            unratedCount = responseModel?.unratedCount.orZero()
        )
    }
}
