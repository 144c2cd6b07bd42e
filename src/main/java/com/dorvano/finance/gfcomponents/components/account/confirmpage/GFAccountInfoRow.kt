/*
 * Renders one label/value row of an account confirmation screen. GFAccountInfoRow splits an
 * AccountConfirmationItem between a title area on the left and a right-aligned value area, sized
 * by weights, and can draw a divider after the row. The title area shows the title and, only when
 * info text is present, an info icon that toggles a tooltip. The value area stacks whichever of
 * value text, amount, sub-value and balance info are non-null, in that fixed order. Colors and
 * text styles passed to GFAccountInfoRow flow down into both areas.
 */
package com.dorvano.finance.gfcomponents.components.account.confirmpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The two weights split the Row's width in proportion, since both children are weighted. For
 * example, with the defaults in a 300dp row, the title gets 135dp and the value area gets 165dp,
 * of which the first 8dp is start padding. The weights need not add up to 1, because only their
 * ratio matters.
 */
@Composable
fun GFAccountInfoRow(
    modifier: Modifier = Modifier,
    confirmationItem: AccountConfirmationItem,
    titleColor: Color = GFComposeColor.neutral,
    titleStyle: TextStyle = typography.body,
    valueColor: Color = GFComposeColor.secondary,
    valueStyle: TextStyle = typography.body.withSemiBold(),
    balanceInfoColor: Color = GFComposeColor.neutral,
    balanceInfoStyle: TextStyle = typography.caption,
    showDivider: Boolean = true,
    titleWeight: Float = 0.45f,
    valueWeight: Float = 0.55f
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        InfoRowTitleArea(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(titleWeight),
            titleText = confirmationItem.titleText,
            infoText = confirmationItem.infoText,
            titleColor = titleColor,
            titleStyle = titleStyle
        )
        InfoRowValueArea(modifier = Modifier
            .padding(start = Spacing.spacing8)
            .weight(valueWeight),
            valueText = confirmationItem.valueText,
            subValueText = confirmationItem.subValueText,
            amountItem = confirmationItem.amountItem,
            balanceInfoText = confirmationItem.balanceInfoText,
            valueColor = valueColor,
            valueStyle = valueStyle,
            balanceInfoColor = balanceInfoColor,
            balanceInfoStyle = balanceInfoStyle
        )
    }
    // The Divider is emitted after the Row, not inside it. It therefore lands wherever the parent
    // layout places its next child, and the caller's modifier does not apply to it.
    if (showDivider) {
        Divider(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
        )
    }
}

@Composable
fun InfoRowTitleArea(
    modifier: Modifier = Modifier,
    titleText: TextWrapper? = null,
    infoText: TextWrapper? = null,
    titleColor: Color = GFComposeColor.neutral,
    titleStyle: TextStyle = typography.body
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null title is drawn as an empty string, so the Text is still laid out. Long titles
        // wrap to at most two lines and are then ellipsized.
        Text(
            modifier = Modifier,
            text = titleText?.asString() ?: "",
            color = titleColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
            style = titleStyle
        )
        // The info icon and tooltip exist only while infoText is non-null.
        infoText?.let { info ->

            val tooltipState = remember { TooltipState(Alignment.BottomCenter) }

            ToolTip(
                modifier = Modifier.align(Alignment.CenterVertically),
                content = {

                    GFImage(
                        modifier = Modifier
                            .onSafeClick {
                                // Each click flips the tooltip between shown and hidden, based on
                                // its current visibility.
                                if (tooltipState.isVisible()) tooltipState.hide() else tooltipState.show()
                            }
                            .size(Spacing.spacing16),
                        wrapper = R.drawable.gf_ic_info.toImageRes()
                    )

                },
                tipText = info.asString(),
                state = tooltipState
            )


        }
    }
}

@Composable
fun InfoRowValueArea(
    modifier: Modifier = Modifier,
    valueText: TextWrapper? = null,
    subValueText: TextWrapper? = null,
    amountItem: AmountItem? = null,
    balanceInfoText: TextWrapper? = null,
    valueColor: Color = GFComposeColor.secondary,
    valueStyle: TextStyle = typography.body.withSemiBold(),
    balanceInfoColor: Color = GFComposeColor.neutral,
    balanceInfoStyle: TextStyle = typography.caption
) {
    // End alignment keeps every stacked line flush right, matching the TextAlign.End used on each
    // Text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Each of the four blocks below is skipped when its input is null. The remaining lines
        // stack top to bottom in this order: value, amount, sub-value, balance info.
        valueText?.let {
            Text(
                modifier = Modifier,
                text = it.asString(),
                color = valueColor,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                style = valueStyle
            )
        }
        // The integer part is drawn at size 14, and the decimal and currency parts at size 12. A
        // missing amountData or part passes a null amountText through to GFAmountView. valueColor
        // and valueStyle are reused, so the amount matches the plain value text.
        amountItem?.let {
            GFAmountView(
                modifier = Modifier,
                amountData = GFAmountViewData(
                    amount = GFAmountItemViewData(
                        amountText = it.amountData?.amount?.amountText,
                        amountTextSize = 14
                    ),
                    decimal = GFAmountItemViewData(
                        amountText = it.amountData?.decimal?.amountText,
                        amountTextSize = 12
                    ),
                    currency = GFAmountItemViewData(
                        amountText = it.amountData?.currency?.amountText,
                        amountTextSize = 12
                    ),
                    textColor = valueColor
                ),
                textStyle = valueStyle
            )
        }
        // The sub-value shares the main value's color and style. Only its position under the
        // amount sets it apart.
        subValueText?.let {
            Text(
                modifier = Modifier,
                text = it.asString(),
                color = valueColor,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                style = valueStyle
            )
        }
        // Balance info is the only line with its own color and style, which default to the neutral
        // caption look. Unlike the title, it has no maxLines limit and wraps freely.
        balanceInfoText?.let {
            Text(
                modifier = Modifier,
                text = it.asString(),
                color = balanceInfoColor,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                style = balanceInfoStyle
            )
        }
    }
}
