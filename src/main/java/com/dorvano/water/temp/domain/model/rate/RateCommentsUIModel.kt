/*
 * Declares the same four fields as RateChipsUIModel, all on one line.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel

data class RateCommentsUIModel(val id: String, val title: String, val reason: String, val stars: List<Int>): UIModel
