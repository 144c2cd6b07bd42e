/*
 * Bundles what one account item shows: name, number, amounts, extra key-value rows, action buttons
 * and status flags.
 */
package com.dorvano.finance.gfcomponents.components.account.accountitem

import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack.GFButtonStackViewItemDataV2
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

/**
 * Every property has a default, so callers pass only what they have, while lists and texts stay
 * null and both flags stay false.
 */
data class GFAccountViewData(
    val accountName: String? = null,
    val accountNumber: String? = null,
    val amountItem: AmountItem? = null,
    val subAmountItemList: List<AmountItem>? = null,
    val subInformationList: List<KeyValueAmountModel>? = null,
    val isAccountBlocked: Boolean = false,
    val actionButtons: List<GFButtonStackViewItemDataV2>? = null,
    val isKolasComponent: Boolean = false,
    val infoText: String? = null,
    val interestRateOffer: String? = null,
    val daysLeftLabel: String? = null
)
