/*
 * Holds one labelled row of a card-limit update result: text, value, tooltip, copy icon and
 * amount, each of which may be null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.titlecellview.TooltipAttributesModel
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class UpdateCardLimitResultInfoItemModel (
    val title: String?,
    val value: String?,
    val toolTipAttributes: TooltipAttributesModel?,
    val copyIcon: String?,
    val amount: GFAmountViewData?
): Parcelable
