/*
 * Describes one card entry in a dashboard section: its id, name, deep links, amount with its
 * title, card type, masked number and button actions, all of which may be null.
 */
package com.dorvano.finance.gfcards.domain.model.dashboardMainCards

import android.net.Uri
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class MainCardListItemModel(
    val cardId: String?,
    val cardName: String?,
    val cardDeeplink: List<Uri>?,
    val amountTitle: String?,
    val amount: GFAmountViewData?,
    val cardType: String?,
    val maskedCardNumber: String?,
    val buttonActions: List<ButtonActionModel>?
)
