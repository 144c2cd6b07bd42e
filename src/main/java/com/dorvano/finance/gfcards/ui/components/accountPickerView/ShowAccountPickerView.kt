/*
 * Wraps GFAccountPickerView in a composable that supplies default text styles and works out the
 * KMH label before handing off. All other arguments, including the click handler, pass through
 * unchanged.
 */
package com.dorvano.finance.gfcards.ui.components.accountPickerView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Only onClickListener is required. The name defaults to an empty string, the nullable details
 * default to null, and the item starts selected with KMH allowed.
 */
@Composable
fun ShowAccountPickerView(
    modifier: Modifier = Modifier,
    accountName: String = String.emptyString,
    accountNumber: String? = null,
    balance: Double? = null,
    currencySymbol: String? = null,
    kmhLabelKey: String? = null,
    kmhEligibility: String? = null,
    detailText: String? = null,
    topAnnotatedLabel: AnnotatedString? = null,
    itemIsSelected: Boolean = true,
    allowKmh: Boolean = true,
    descriptionStyle: TextStyle = typography.small.withInputSmallFontSize()
        .copy(color = GFComposeColor.mainGray),
    extraStyle: TextStyle = typography.small.withInputLargeFontSize().copy(color = GFComposeColor.mainGray),
    titleStyle: TextStyle = typography.default
        .copy(color = GFComposeColor.secondaryGray),
    extraLabelStyle: TextStyle = typography.small.withInputSmallFontSize()
        .copy(color = GFComposeColor.subGray),
    onClickListener: () -> Unit,
) {
    // Rendering and click handling happen entirely in GFAccountPickerView; this function keeps no
    // state of its own.
    GFAccountPickerView(
        modifier = modifier,
        accountName = accountName,
        accountNumber = accountNumber,
        balance = balance,
        currencySymbol = currencySymbol,
        // Falls back to the localised advance text when no eligibility text is given
        kmhLabel = kmhEligibility ?: kmhLabelKey?.let {
            // kmhLabelKey is passed as the single format argument of the fixed advance key, not
            // used as a key itself. For example, if kmhEligibility is null and kmhLabelKey is "x",
            // the label is the advance text formatted with "x". If both are null, the label is
            // null.
            stringLocalise("GF_CARD_KMH_ADVANCE_KEY", *listOf(it).toTypedArray())
        },
        detail = detail,
        topAnnotatedLabel = topAnnotatedLabel,
        itemIsSelected = itemIsSelected,
        allowKmh = allowKmh,
        descriptionStyle = descriptionStyle,
        extraStyle = extraStyle,
        titleStyle = titleStyle,
        extraLabelStyle = extraLabelStyle,
        onClickListener = onClickListener,
    )
}
