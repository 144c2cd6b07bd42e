/*
 * Bundles nullable values: a message box type, a title, an amount with its own title, one single
 * button action and a list of button actions.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease

import android.os.Parcelable

import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashAdvanceEarlyReleaseCompleteModel(
    val messageBoxType: MessageBoxType?,
    val title: String?,
    val accountAvailableAmountTitle: String?,
    val accountAvailableAmount: GFAmountViewData?,
    val receiptShowButton: ButtonActionModel?,
    val buttons: List<ButtonActionModel>?
) : Parcelable
