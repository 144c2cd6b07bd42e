/*
 * Holds optional display values for a single-virtual card: an amount, a titled total limit and a
 * statement date string with its title.
 */
package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class GFSingleVirtual(
    val getirAmount: GFAmountViewData?,
    val totalLimit: GFAmountInfo?,
    val statementDate: String?,
    val statementDateTitle: String?,
)
