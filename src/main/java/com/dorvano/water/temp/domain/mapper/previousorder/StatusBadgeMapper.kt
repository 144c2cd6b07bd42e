/*
 * Converts a possibly null status badge response into its UI model, turning a null badge or any
 * null field into an empty string.
 */
package com.dorvano.water.temp.domain.mapper.previousorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.previousorder.StatusBadge
import com.dorvano.water.temp.domain.model.previousorder.StatusBadgeUIModel
import javax.inject.Inject

class StatusBadgeMapper @Inject constructor(): UIMapper<StatusBadge, StatusBadgeUIModel> {

    override fun mapToUIModel(responseModel: StatusBadge?): StatusBadgeUIModel {
        // Fields are passed by position, so reordering the model's constructor parameters would
        // silently swap these strings.
        return StatusBadgeUIModel(
            responseModel?.title.orEmpty(),
            responseModel?.icon.orEmpty(),
            responseModel?.textColor.orEmpty(),
            responseModel?.backgroundColor.orEmpty()
        )
    }
}
