/*
 * Pairs two nullable flags, so each one can be true, false or null.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel

data class SkipRatingWaterOrderDataUIModel(
    val canBeRated: Boolean?,
    val skipped: Boolean?
): UIModel
