/*
 * Maps a scheduled day section to its UI model, sending each of its time sections through the
 * injected time-section mapper.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.ScheduledDaySection
import com.dorvano.water.temp.domain.model.checkout.ScheduledDaySectionUIModel
import javax.inject.Inject

class WaterScheduledDaySectionDataMapper @Inject constructor(
    private val timeSectionMapper: WaterTimeSectionDataMapper,
) : UIMapper<ScheduledDaySection?, ScheduledDaySectionUIModel?> {

    override fun mapToUIModel(responseModel: ScheduledDaySection?): ScheduledDaySectionUIModel {
        // A null input gives empty strings, isSelected false and an empty timeSections list;
        // orEmpty covers both a null section and a null list.
        return ScheduledDaySectionUIModel(
            text = responseModel?.text.orEmpty(),
            dateText = responseModel?.dateText.orEmpty(),
            isSelected = responseModel?.isSelected ?: false,
            timeSections = responseModel?.timeSections?.map(timeSectionMapper::mapToUIModel)
                .orEmpty()
        )
    }
}
