/*
 * One price-summary row with a name, its amount as text, and a highlight flag.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class PriceSummaryFieldsUIModel(
    val name: String,
    val amountText: String,
    val isHighlighted: Boolean
) : UIModel
