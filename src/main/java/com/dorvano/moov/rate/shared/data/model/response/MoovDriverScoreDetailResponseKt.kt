/*
 * Converts the nullable response into the UI model. Missing strings become "" and missing lists
 * become empty lists, while the two score numbers stay nullable.
 */
package com.dorvano.moov.rate.shared.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScorePenaltyItemUIModel

/**
 * A null receiver makes the function return null, and no UI model is built.
 */
internal fun MoovDriverScoreDetailResponse?.toDetailUiModel(): MoovDriverScoreDetailUIModel? {
    return this?.run {
        val items = driverPenaltyScoreDetailsList
            ?.let { list ->
                ArrayList<MoovDriverScorePenaltyItemUIModel>().apply {
                    // Any entry whose mapping returns null is skipped. That happens only for null
                    // elements inside the list.
                    list.forEach { item ->
                        item.toItemUiModel()?.let { add(it) }
                    }
                }
            }

        // The arguments are passed by position, so their order must match the UI model's
        // constructor.
        MoovDriverScoreDetailUIModel(
            title ?: "",
            infoPopup?.toAlertUIModel(),
            scoreWithPenalty,
            scoreSegment,
            colorList ?: emptyList(),
            scoreSegmentIcon ?: "",
            scoreSegmentTitle ?: "",
            actionSegmentMessage ?: "",
            penaltyActionHeader ?: "",
            items ?: emptyList()
        )
    }
}
