/*
 * Pairs a price summary heading and its amount text with its field rows.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class PriceSummaryHeadersUIModel(
    val header: String,
    val headerAmountText: String,
    val fields: List<PriceSummaryFieldsUIModel>
) : UIModel
