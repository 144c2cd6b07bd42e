/*
 * Maps a penalty item to its UI model. A null receiver gives null, a missing message becomes "",
 * and index and popup stay nullable.
 */
package com.dorvano.moov.rate.shared.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScorePenaltyItemUIModel

internal fun MoovDriverScorePenaltyItemResponse?.toItemUiModel(): MoovDriverScorePenaltyItemUIModel? {
    return this?.run {
        MoovDriverScorePenaltyItemUIModel(
            index,
            message ?: "",
            infoPopup?.toAlertUIModel(),
        )
    }
}
