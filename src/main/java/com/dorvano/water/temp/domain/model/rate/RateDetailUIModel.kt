/*
 * Groups one rateable order with its lists of chips and comments; either list may be empty.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel

data class RateDetailUIModel(
    val rateableOrder:RateableOrderUIModel,
    val chips : List<RateChipsUIModel>,
    val comments : List<RateCommentsUIModel>): UIModel
