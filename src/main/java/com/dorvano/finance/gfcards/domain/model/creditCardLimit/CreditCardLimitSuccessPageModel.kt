/*
 * Describes success screen content: a title, a message box type, buttons, message text and the
 * updated limit as amount view data, and each field may be null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class CreditCardLimitSuccessPageModel(
    val title: String?,
    val messageBoxType: MessageBoxType?,
    val buttons: List<ButtonActionModel>?,
    val message: String?,
    val updatedLimit: GFAmountViewData?
)
