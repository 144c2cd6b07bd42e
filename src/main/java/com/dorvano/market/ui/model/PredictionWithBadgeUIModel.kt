/*
 * Carries a prediction's display name, keyword and badge as a single UI model item.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * If not given, the view type is the badged one and a click does nothing.
 */
data class PredictionWithBadgeUIModel(
    val displayName: String,
    val keyword: String,
    val badge: PredictionBadgeUIModel,
    val viewType: Int = PredictionViewType.WithBadge.viewType,
    val clickAction: () -> Unit = {}
) : UIModel
