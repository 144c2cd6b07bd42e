/*
 * Converts a prediction badge business object into its UI model, replacing each null title or
 * color with an empty string.
 */
package com.dorvano.market.ui.mapper

import com.dorvano.core.domain.model.business.PredictionBadgeBO
import com.dorvano.market.ui.model.PredictionBadgeUIModel
import javax.inject.Inject

class PredictionBadgeMapper
@Inject
constructor() {
    fun toUIModel(badge: PredictionBadgeBO) = PredictionBadgeUIModel(
        title = badge.title.orEmpty(),
        textColor = badge.textColor.orEmpty(),
        backgroundColor = badge.backgroundColor.orEmpty()
    )
}
