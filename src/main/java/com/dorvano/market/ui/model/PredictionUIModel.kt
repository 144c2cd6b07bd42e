/*
 * Describes a prediction by display name and keyword. It defaults to the WithoutBadge view type
 * and a click action that does nothing.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class PredictionUIModel(
    val displayName: String,
    val keyword: String,
    val viewType: Int = PredictionViewType.WithoutBadge.viewType,
    val clickAction: () -> Unit = {},
): UIModel
