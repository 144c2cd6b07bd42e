/*
 * Maps a single time section to its UI model with no dependencies; it is the last step of the
 * scheduling mapper chain.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.TimeSection
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import javax.inject.Inject

class WaterTimeSectionDataMapper @Inject constructor() : UIMapper<TimeSection?, TimeSectionUIModel?> {

    override fun mapToUIModel(responseModel: TimeSection?): TimeSectionUIModel {
        // A null input or null fields become empty strings and false flags, so startDate and
        // endDate arrive as unparsed strings that may be empty, never null.
        return TimeSectionUIModel(
            text = responseModel?.text.orEmpty(),
            description = responseModel?.description.orEmpty(),
            isSelectable = responseModel?.isSelectable ?: false,
            startDate = responseModel?.startDate.orEmpty(),
            endDate = responseModel?.endDate.orEmpty(),
            isAvailable = responseModel?.isAvailable ?: false
        )
    }
}
