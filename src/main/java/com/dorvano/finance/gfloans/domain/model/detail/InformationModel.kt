/*
 * Holds an optional title, a Double amount and a GFAmountViewData value, each defaulting to null.
 */
package com.dorvano.finance.gfloans.domain.model.detail

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class InformationModel(
    val title: TextWrapper? = null,
    val amount: Double? = null,
    val value: GFAmountViewData? = null
)
