/*
 * Immutable UI data for one vendor rating: its numeric rate, count text, title and score type.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class VendorRatingScoreUIModel(
    val rate: Double,
    val rateCountText: String,
    val title: String,
    val scoreType: VendorRatingScoreType
) : UIModel
