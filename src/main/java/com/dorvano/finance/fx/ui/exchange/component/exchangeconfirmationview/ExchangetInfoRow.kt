/*
 * Renders one labelled row of an exchange confirmation view: a title with an optional info tooltip
 * on the left, a right-aligned stack of value texts on the right, and an optional divider below.
 * ExchangeInfoRow unpacks an ExchangeConfirmationItem, sending the title and info text to
 * InfoRowTitleArea and the value, sub-value, balance info and live rate to InfoRowValueArea. The
 * only state is the tooltip's visibility flag, which lives inside the title area. Any null item
 * field is simply not drawn.
 */
package com.dorvano.finance.fx.ui.exchange.component.exchangeconfirmationview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate
import com.dorvano.finance.fx.ui.model.exchange.Trend
import com.dorvano.finance.fx.ui.model.exchange.confirmationview.ExchangeConfirmationItem
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Size
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.formatDecimal

/**
 *
 * @param modifier - Modifier
 * @param confirmationItem - ExchangeConfirmationItem
 * @param titleColor - Color
 * @param titleStyle - TextStyle
 * @param valueColor - Color
 * @param valueStyle - TextStyle
 * @param showDivider - Boolean
 */
@Composable
fun ExchangeInfoRow(
    modifier: Modifier = Modifier,
    confirmationItem: ExchangeConfirmationItem,
    titleColor: Color = GFComposeColor.current.commentLabel,
    titleStyle: TextStyle = typography.body1,
    valueColor: Color = GFComposeColor.current.valueLabel,
    valueStyle: TextStyle = typography.body1.withSemiBold(),
    showDivider: Boolean = true,
) {
    // SpaceBetween places the title area at the start edge and the value area at the end edge.
    // CenterVertically applies to any child that does not override its own alignment.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The title overrides the row's vertical centring with Alignment.Top, so it stays at the
        // top when the value column is taller. It takes 40% of the width: in a 300dp row that is
        // 120dp.
        InfoRowTitleArea(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(0.4f),
            title = confirmationItem.titleText,
            infoText = confirmationItem.infoText,
            titleColor = titleColor,
            titleStyle = titleStyle,
        )

        // The value area takes the remaining 60%, which is 180dp in a 300dp row. Its 8dp start
        // padding falls inside that share, so it acts as the gap after the title.
        InfoRowValueArea(
            modifier = Modifier
                .padding(start = Spacing.spacing8)
                .weight(0.6f),
            value = confirmationItem.valueText,
            subValue = confirmationItem.subValue,
            valueColor = valueColor,
            valueStyle = valueStyle,
            balanceInfo = confirmationItem.balanceInfo,
            liveRate = confirmationItem.liveRate
        )
    }

    // The divider is emitted after the Row as a sibling, not inside it, so where it appears
    // depends on the caller's layout.
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(horizontal = Spacing.spacing16)
        )
    }
}


/**
 * Creates the title area of a row list item.
 *
 * @param modifier - Modifier
 * @param title - String?
 * @param infoText - String?
 * @param titleColor - Color
 * @param titleStyle - TextStyle
 *
 */
@Composable
private fun InfoRowTitleArea(
    modifier: Modifier = Modifier,
    title: String? = null,
    infoText: String? = null,
    titleColor: Color = GFComposeColor.current.normalLabel,
    titleStyle: TextStyle = typography.body1.withSemiBold(),
) {
    // The title text and the info icon sit side by side inside the 40% slot that the caller's
    // modifier sets.
    Row(
        modifier = modifier
    ) {

        // Visibility is remembered for this title area only, so each row's tooltip opens and
        // closes on its own. It resets to hidden when the area leaves composition.
        var isTooltipVisible by remember { mutableStateOf(false) }

        // A null title becomes an empty string. Long titles wrap to at most two lines, then end in
        // an ellipsis.
        Text(
            modifier = Modifier,
            text = title.orEmpty(),
            color = titleColor,
            style = titleStyle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
        )
        // Info Icon Text
        if (infoText != null) {


            // The icon and its tooltip are drawn only when info text is present, so rows without
            // info text show no icon.
            WithTooltip(
                modifier = Modifier
                    .padding(start = Spacing.spacing4)
                    .onSafeClick {
                        // Each click on the icon toggles the flag. onVisibilityChanged writes back
                        // any change that the tooltip makes to its own visibility, keeping the
                        // flag in step with what is shown.
                        isTooltipVisible = !isTooltipVisible
                    },
                visible = isTooltipVisible,
                text = null,
                message = infoText, // Info Icon description..
                position = EdgePosition(edgeOffset = 0.12f),
                onVisibilityChanged = { isTooltipVisible = it },
            ) {
                // The wrapped icon is 24dp and acts as the click target for the tooltip.
                IconInfoCircle(
                    modifier = Modifier.size(Size.size24),
                    color = GFComposeColor.current.foregroundLabels
                )
            }
        }
    }
}

/**
 * Lays out up to four optional texts, right-aligned and stacked in a fixed order: value, live
 * rate, sub-value, balance info. ExchangeInfoRow never passes balanceColor or balanceStyle, so the
 * defaults apply from that caller.
 */
@Composable
private fun InfoRowValueArea(
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = GFComposeColor.current.valueLabel,
    balanceColor: Color = GFComposeColor.current.valueLabel,
    valueStyle: TextStyle = typography.body1,
    balanceStyle: TextStyle = typography.body2,
    subValue: String? = null,
    balanceInfo: String? = null,
    liveRate: ExchangeRate? = null
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Each null argument skips its text, so the column is empty when all four are null.
        if (value != null) {
            Text(
                modifier = Modifier,
                text = value,
                color = valueColor,
                style = valueStyle,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                textAlign = TextAlign.End,
                maxLines = Int.MAX_VALUE,
            )
        }
        if (liveRate != null){
            // Formats the rate to the number of decimal places carried in the rate's scaleDigits.
            val rateValue = formatDecimal(
                value = liveRate.rate,
                scale = liveRate.scaleDigits
            )

            // The rate always uses semibold body1 and ignores valueStyle.
            val style = typography.body1.withSemiBold()

            // The colour follows the trend: positive when Up, negative when Down. For Stable it is
            // Unspecified, so the colour comes from the text style or the ambient content colour.
            Text(
                modifier = Modifier,
                text = rateValue,
                color =  when(liveRate.trendState){
                    is Trend.Stable -> Color.Unspecified
                    is Trend.Up -> GFComposeColor.current.positiveIndicate
                    is Trend.Down -> GFComposeColor.current.negativeIndicate
                },
                style = style,
            )
        }

        // Sub-Value
        if (subValue != null) {
            // The sub-value reuses the main value's colour and style.
            Text(
                modifier = Modifier,
                text = subValue,
                color = valueColor,
                style = valueStyle,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
            )
        }

        // Balance info
        if (balanceInfo != null) {
            // The balance text uses body2 by default, so it is set smaller than the value above
            // it.
            Text(
                text = balanceInfo,
                color = balanceColor,
                style = balanceStyle,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
            )
        }

    }
}
