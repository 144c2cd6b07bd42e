/*
 * Groups a RateableOrder with lists of RateChips and RateComments, and any of the three may be
 * null.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel

data class RateDetailData(
        val rateableOrder: RateableOrder?,
        val chips: List<RateChips>?,
        val comments: List<RateComments>?
) : ResponseModel
