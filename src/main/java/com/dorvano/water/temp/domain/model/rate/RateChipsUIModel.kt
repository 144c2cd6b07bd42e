/*
 * Holds one rating chip's id, title and reason, together with a list of star values.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel

data class RateChipsUIModel(
    val id: String,
    val title: String,
    val reason: String,
    val stars: List<Int>
) : UIModel
