/*
 * Turns a parsed amount into view data for the amount component.
 */
package com.dorvano.finance.gfcommon.common.data

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

fun GetirAmount.toViewData(): GFAmountViewData {
	// Each missing part becomes empty text, and each missing size becomes 14, so a null decimal
	// becomes ("", 14) and still renders.
	return GFAmountViewData(
		amount = GFAmountItemViewData(amount = amount?.amount.orEmpty(), size = amount?.size ?: 14),
		decimal = GFAmountItemViewData(amount = decimal?.amount.orEmpty(), size = decimal?.size ?: 14),
		currency = GFAmountItemViewData(amount = currency?.amount.orEmpty(), size = currency?.size ?: 14)
	)
}
