/*
 * Holds a prediction badge's title and its text and background colours as strings.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class PredictionBadgeUIModel(
    val title: String,
    val textColor: String,
    val backgroundColor: String
) : UIModel
