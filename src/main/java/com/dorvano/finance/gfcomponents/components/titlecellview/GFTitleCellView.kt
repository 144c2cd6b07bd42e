/*
 * Draws one labelled row: a title on the left, optionally followed by an info icon that opens a
 * tooltip, and a value on the right, with an optional divider underneath. The only state is a
 * remembered tooltip-expanded flag. Clicking the icon flips it, and the tooltip's dismiss callback
 * overwrites it. The right-hand value is chosen by priority: copyable text first, then an amount
 * view, else plain text.
 */
package com.dorvano.finance.gfcomponents.components.titlecellview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.copyable.CopyableText
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.SPACE

/**
 * Callers must pass titleText and cellText. Every other parameter has a default, so a bare call
 * gives a plain two-text row with no tooltip, no copy action and no divider.
 */
@Composable
fun GFTitleCellView(
    modifier: Modifier = Modifier,
    titleText: String,
    cellText: String,
    titleStyle: TextStyle = typography.body1.withSemiBold().copy(color = GFComposeColor.textColorDark),
    cellStyle: TextStyle = typography.body1.asBold().copy(color = GFComposeColor.textColorGray),
    tooltipAttributes: TooltipAttributesModel? = null,
    copyableText: String? = null,
    amountData: GFAmountViewData? = null,
    showDivider: Boolean = false,
    dividerTopPadding: Dp = Spacing.spacing2,

    ) {
    // The flag is remembered per call site, so it survives recomposition but starts closed each
    // time the cell enters composition. It is only read or changed when tooltipAttributes is
    // non-null.
    val tooltipExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title group to the start and the value to the end. Top alignment
        // keeps a multi-line title from pulling the value down.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The title and its icon share this inner row so the icon stays right next to the
            // title text rather than being spread by the outer arrangement.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = titleText,
                    style = titleStyle
                )

                // No icon or tooltip is composed when tooltipAttributes is null, so the expanded
                // flag stays false.
                tooltipAttributes?.let { tooltipAttributes ->
                    WithTooltip(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = Spacing.spacing2)
                            .onSafeClick {
                                // A click toggles the flag, so a second click on the icon closes
                                // an open tooltip without needing the dismiss callback.
                                tooltipExpanded.value = !tooltipExpanded.value
                            },
                        isExpanded = tooltipExpanded.value,
                        title = tooltipAttributes.title,
                        description = tooltipAttributes.getDescription(),
                        false,
                        onDismissRequest = {
                            tooltipExpanded.value = it
                        },
                        edgeDistance = EdgePosition(0.07f),
                        triggerComposable = {
                            Icon(
                                painter = painterResource(
                                    id = R.drawable.gf_ic_info
                                ),
                                contentDescription = null,
                                tint = GFComposeColor.primaryTextColor
                            )
                        }
                    )
                }
            }

            // A non-null copyableText only selects this branch. Both the shown text and the copied
            // value are taken from cellText, and amountData is ignored even if it is also set.
            if (copyableText != null) {
                // The copied text leaves out the separator characters shown in the cell
                val editedCopyableText = cellText.filter { it != Char.SPACE }

                // The shown text keeps its separators while the clipboard receives the filtered
                // string, so the two can differ.
                CopyableText(
                    sourceText = cellText,
                    sourceTextColor = GFComposeColor.primaryTextColor,
                    copyableText = editedCopyableText,
                    iconTint = GFComposeColor.iconColor,
                    snackBarTextColor = GFComposeColor.secondaryTextColor,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    textStyle = cellStyle
                )
            } else if (amountData != null) {
                // This branch ignores cellText and cellStyle entirely. The amount view gets its
                // content from amountData and is tinted with the icon color.
                GFAmountViewColored(
                    amountData = amountData,
                    color = GFComposeColor.iconColor,
                )
            } else {
                // This is the fallback when neither copyableText nor amountData is provided.
                Text(
                    text = cellText,
                    style = cellStyle,
                )
            }
        }

        // The divider sits inside the padded column, so it spans the content width, not the full
        // width of the parent.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(top = dividerTopPadding),
                color = GFComposeColor.dividerColor,
                thickness = Spacing.spacing1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // This preview turns the divider on to show its spacing below the default title and value
    // styles.
    GFTitleCellView(
        titleText = "Son \u00d6deme Tarihi",
        cellText = "11 May\u0131s 2022",
        showDivider = true
    )
}
