/*
 * Pairs an optional title with an optional amount, for showing a labelled sum.
 */
package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class GFAmountInfo(
    val title: String?,
    val amount: GFAmountViewData?,
)
