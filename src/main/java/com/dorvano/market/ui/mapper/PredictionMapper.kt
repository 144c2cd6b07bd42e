/*
 * Maps a prediction business object to one of two UI models, chosen by whether it carries a badge.
 * Badge conversion is delegated to PredictionBadgeMapper.
 */
package com.dorvano.market.ui.mapper

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.PredictionBO
import com.dorvano.market.ui.model.PredictionUIModel
import com.dorvano.market.ui.model.PredictionWithBadgeUIModel
import javax.inject.Inject

class PredictionMapper
@Inject
constructor(private val badgeMapper: PredictionBadgeMapper) {
    // Without a badge the result is a plain PredictionUIModel; with a badge, the badge is mapped
    // and attached. In both cases a null display text or keyword becomes an empty string.
    fun mapPrediction(predictionBO: PredictionBO): UIModel = when {
        predictionBO.badge == null -> {
            PredictionUIModel(
                displayName = predictionBO.displayText.orEmpty(),
                keyword = predictionBO.keyword.orEmpty()
            )
        }

        else -> PredictionWithBadgeUIModel(
            displayName = predictionBO.displayText.orEmpty(),
            keyword = predictionBO.keyword.orEmpty(),
            badge = badgeMapper.toUIModel(predictionBO.badge!!)
        )
    }
}
