/*
 * Holds the content and styling of an information row: a title, a value, an amount and a
 * sub-amount, a sub-value and a third row, each optional with a default look.
 */
package com.dorvano.finance.gfcards.ui.components.informationRow

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asRegular

/**
 * Every text and amount field defaults to null, so a caller sets only the parts it shows. Title
 * and third row default to the label colour, while value, sub-value and both amounts default to
 * the value colour. The amounts take a separate font weight and colour instead of a full
 * TextStyle.
 */
data class InformationRowViewData(
    val title: String? = null,
    val titleTextStyle: TextStyle = typography.asBold().copy(color = GFComposeColor.labelText),
    val titleTextAlign: Alignment.Vertical = Alignment.Top,
    val value: String? = null,
    val valueTextStyle: TextStyle = typography.asBold().withSemiBold().copy(color = GFComposeColor.valueText),
    val amountFontWeight: FontWeight = FontWeight.Normal,
    val amountViewData: GFAmountViewData? = null,
    val amountTextColor: Color = GFComposeColor.valueText,
    val subAmountFontWeight: FontWeight = FontWeight.Normal,
    val subAmountViewData: GFAmountViewData? = null,
    val subAmountTextColor: Color = GFComposeColor.valueText,
    val subValue: String? = null,
    val subValueTextStyle: TextStyle = typography.asBold().withSemiBold().copy(color = GFComposeColor.valueText),
    val thirdRow: String? = null,
    val thirdRowTextStyle: TextStyle = typography.asRegular().copy(color = GFComposeColor.labelText)
)
