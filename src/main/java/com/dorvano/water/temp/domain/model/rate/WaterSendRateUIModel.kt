/*
 * Carries a rating, optional comment and can-rate flag; the defaults mean unrated.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterSendRateUIModel(
    val rating: Int = 0,
    val comment: String? = null,
    val canBeRated: Boolean = false
) : UIModel
