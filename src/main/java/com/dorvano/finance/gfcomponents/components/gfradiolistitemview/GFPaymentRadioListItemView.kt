/*
 * Draws one selectable row for a payment-option list: a circular ring on the left, a column of
 * optional text and amount lines in the middle, an optional pill badge on the right, and an
 * optional divider underneath. The component holds no state of its own. Selection and click
 * handling come from the caller through `selected` and `onClick`. The two preview functions show
 * typical combinations of these inputs.
 */
package com.dorvano.finance.gfcomponents.components.gfradiolistitemview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.currencySymbolTl

/**
 * Each content parameter is nullable and is drawn only when non-null, so a caller can mix a plain
 * title, a styled annotated amount and a `GFAmountView` amount in one row. With every content
 * argument left null, the row shows only the ring and, by default, the divider.
 */
@Composable
fun GFPaymentRadioListItemView(
    selected: Boolean = false,
    amountViewData: GFAmountViewData? = null,
    annotatedText: AnnotatedString? = null,
    title: String? = null,
    titleStyle: TextStyle =
        typography.body.withSemiBold(),
    subtitle: String? = null,
    subtitleStyle: TextStyle =
        typography.title.withFontSize(TextSpacing.textSpacing48),
    infoText: String? = null,
    infoTextStyle: TextStyle =
        typography.title.withSemiBold(),
    showDivider: Boolean = true,
    badge: String? = null,
    onClick: (() -> Unit)? = null
) {
    // The outer column stacks the clickable row above the divider, so the divider is not part of
    // the click target.
    Column {
        Row(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .fillMaxWidth()
                .onSafeClick {

                    // When `onClick` is null, the click modifier is still attached but a tap does
                    // nothing.
                    onClick?.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Radio indicator: a thicker ring marks the selected item
            Box(
                modifier = Modifier
                    .size(Spacing.spacing24)
                    .border(
                        width = if (selected) Spacing.spacing8 else Spacing.spacing2,
                        color = GFComposeColor.textPrimary,
                        shape = CircleShape
                    )
            )

            // Sets a fixed gap between the ring and the text column.
            Spacer(modifier = Modifier.width(Spacing.spacing10))

            // `weight(1f)` gives the text column all width the ring and badge leave free, which
            // pushes the badge to the row's end edge.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .weight(1f)
            ) {
                // The title keeps the secondary text colour even when a caller passes a custom
                // `titleStyle`, because `color` is set separately here.
                title?.let {
                    Text(
                        text = it,
                        color = GFComposeColor.textSecondary,
                        style = titleStyle
                    )
                }
                // The annotated text is drawn with no style or colour of its own, so it relies on
                // the span styles built into the `AnnotatedString`.
                annotatedText?.let { Text(text = it) }
                // Lines are placed in a fixed order: title, annotated text, amount view, subtitle,
                // info line. Any that are null are skipped with no space left for them.
                amountViewData?.let { GFAmountView(Modifier, data = it) }

                subtitle?.let { Text(text = it, style = subtitleStyle) }

                // The info line puts an accent-tinted icon before the text. The icon has no
                // content description, so accessibility services read only the text.
                infoText?.let {
                    Row(
                        modifier = Modifier.padding(vertical = Spacing.spacing2),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.gf_ic_info),
                            contentDescription = null,
                            tint = GFComposeColor.textAccent
                        )

                        // `softWrap = false` with `maxLines = 1` keeps a long info text on one
                        // line, where it is cut off instead of growing the row's height.
                        Text(
                            text = it,
                            modifier = Modifier.padding(start = Spacing.spacing4),
                            color = GFComposeColor.textAccent,
                            style = infoTextStyle,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }
            }

            // An empty badge string is treated the same as null, so no empty pill is drawn.
            badge?.takeIf { it.isNotEmpty() }?.let { nonNullBadge ->
                Text(
                    text = nonNullBadge,
                    style = typography.title.withSemiBold().copy(color = GFComposeColor.textPrimary),
                    modifier = Modifier
                        .padding(start = Spacing.spacing4)
                        .clip(shape = RoundedCornerShape(Spacing.spacing16))
                        .background(GFComposeColor.surface)
                        .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing4)
                )
            }
        }

        // The divider is inset by the same horizontal spacing as the row's padding, so it lines up
        // with the row content instead of running edge to edge.
        if (showDivider) {
            Divider(
                color = GFComposeColor.surface,
                thickness = Spacing.spacing1,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Shows a subtitle row, an info-text row, and an amount row built from three separately sized
 * parts for amount, decimals and currency.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun GFPaymentRadioListItemViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        GFPaymentRadioListItemView(selected = true, subtitle = "Mastercard", title = "Kredi Kartı")
        GFPaymentRadioListItemView(selected = true, infoText = "Doğrulanmamış", title = "Kredi Kartı")
        GFPaymentRadioListItemView(
            selected = false,
            amountViewData = GFAmountViewData(
                amount = GFAmountItemViewData("3000", 14),
                decimal = GFAmountItemViewData("00", 14),
                currency = GFAmountItemViewData("₺", 14)
            ),
            subtitle = "Mastercard"
        )
    }
}

/**
 * These rows turn the divider off. The third row passes an annotated amount, a badge and a custom
 * subtitle colour.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun GFRadioListItemViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        GFPaymentRadioListItemView(title = "Kredi Kartı", selected = true, showDivider = false)
        GFPaymentRadioListItemView(title = "Mastercard", selected = false, showDivider = false)
        // The amount text is built from a `Double` with separate styles for the amount, decimal
        // and currency parts, and is then handed in as `annotatedText`.
        GFPaymentRadioListItemView(
            annotatedText = 500.0.buildAmountAnnotatedText(
                String.currencySymbolTl,
                amountTextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.textSecondary),
                decimalTextStyle = typography.body.withSemiBold()
                    .copy(color = GFComposeColor.textSecondary),
                currencyTextStyle = typography.title.withSemiBold()
                    .copy(color = GFComposeColor.textSecondary)
            ),
            subtitle = "Mastercard",
            badge = "mevcut",
            subtitleStyle = typography.title.copy(color = GFComposeColor.textTertiary),
            showDivider = false
        )
    }
}
