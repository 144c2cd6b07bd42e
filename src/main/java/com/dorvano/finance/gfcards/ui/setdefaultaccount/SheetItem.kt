/*
 * Holds the text and styling for one row of a bottom sheet: a title, an optional value with an
 * optional sub-value, and optional amount data. Every style default comes from the shared theme
 * typography and colours, so a caller usually passes only the title and the content it needs.
 * Kotlin evaluates a default each time a SheetItem is built without that argument. The class is
 * marked deprecated in favour of InformationRowViewData.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

@Deprecated("Use InformationRowViewData for new design")
data class SheetItem(
    val title: String,
    val titleTextStyle: TextStyle = typography.sheetTextStyle.withSemiBold().copy(color = GFComposeColor.sheetTitleColor),
    val titleTextAlign: Alignment.Vertical = Alignment.Top,
    val value: String? = null,
    val valueTextStyle: TextStyle = typography.sheetTextStyle.copy(color = GFComposeColor.sheetValueColor),
    val amountFontWeight: FontWeight = FontWeight.Normal,
    val amountViewData: GFAmountViewData? = null,
    val amountTextColor: Color = GFComposeColor.sheetAmountColor,
    val subValue: String? = null,
    val subValueTextStyle: TextStyle = typography.sheetTextStyle.withSemiBold().copy(color = GFComposeColor.sheetSubValueColor)
)
