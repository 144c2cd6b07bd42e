/*
 * Lays out summary rows with a title on the left and one or more right-aligned values stacked on
 * the right. SummaryInfoLine walks a list of title/value-list pairs and renders each pair through
 * RowLine, putting dividers between rows. RowLine measures the title and one value inside
 * BoxWithConstraints, so it can compare them with the available width and decide whether to cap
 * the title block. A title with info text gets an icon that toggles a tooltip, and each row
 * remembers its own visibility flag.
 */
package com.dorvano.finance.gfcomponents.components.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.tooltip.AnchorEdge
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.measureTextWidth
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun RowLine(
    values: PaddingValues = PaddingValues(vertical = Spacing.spacing16),
    titleStyle: TextStyle,
    title: TitleLineItem,
    items: List<InfoLineItem>,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    iconSize: Dp = Spacing.spacing32,
    anchorEdge: AnchorEdge = AnchorEdge.Bottom,
) {
    // The localised text wins over the plain text when present, and this one resolved string is
    // used both for measuring and for display.
    val titleText = title.localizedText?.asString() ?: title.text
    BoxWithConstraints(
        modifier = Modifier
            .padding(paddingValues = values)
            .fillMaxWidth()
    ) {
        val titleTextWidth = measureTextWidth(text = titleText, textStyle = titleStyle)
        // The item is picked by the character count of its text field, and only that item is
        // measured, using its own textStyle. An empty list makes maxItem null, so the value width
        // falls back to spacing0.
        val maxItem = items.maxByOrNull {
            it.text.length
        }
        val maxItemWidth = maxItem?.let {
            measureTextWidth(text = it.text, textStyle = it.textStyle)
        } ?: Spacing.spacing0
        // The title takes at most half the width when it does not fit beside the widest value.
        val isMaxWidth = maxWidth < titleTextWidth + maxItemWidth + Spacing.spacing32
        // The flag is remembered so it survives recomposition. The icon click and the tooltip's
        // own visibility callback both write to it.
        val showTooltip = remember { mutableStateOf(false) }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // For example, with maxWidth 300dp, a 200dp title and an 80dp widest value, 200 + 80 +
            // 32 = 312 exceeds 300. The title block is then limited to 150dp and its text wraps.
            // Otherwise the block may use the full width, with SpaceBetween pushing the values
            // column to the far end.
            Row(
                modifier = Modifier
                    .widthIn(max = if (isMaxWidth) maxWidth / 2 else maxWidth)
                    .padding(end = Spacing.spacing16)
                    .align(anchorEdge.let { verticalAlignment }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = titleText,
                    modifier = Modifier.padding(end = Spacing.spacing8),
                    style = titleStyle
                )
                // The info icon and its tooltip appear only when infoText is non-null.
                title.infoText?.let {
                    WithTooltip(
                        tooltipText = it,
                        isTooltipVisible = showTooltip.value,
                        onVisibilityChanged = { showTooltip.value = it },
                        anchorEdge = anchorEdge
                    ) {
                        GFImage(
                            modifier = Modifier
                                .onSafeClick {
                                    // The tap inverts the current value, so a second tap hides a
                                    // tooltip that the first tap showed.
                                    showTooltip.value = showTooltip.value.not()
                                }
                                .size(iconSize),
                            wrapper = R.drawable.gf_ic_info.toImageRes()
                        )
                    }
                }
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                items.forEach {
                    // The branches are checked in order: a prebuilt annotated string first, then
                    // localised text with a parameter, then plain text.
                    when {
                        // The annotated string is shown as given, without the item's textStyle.
                        it.annotatedString != null -> {
                            Text(
                                text = it.annotatedString!!,
                                textAlign = TextAlign.End
                            )
                        }

                        // The localised string, a space and the parameter are joined, and the
                        // parameter is wrapped in <b> tags when isBoldLokaliseTextParams is set.
                        // The whole result is parsed as HTML, so the bold tag takes effect.
                        it.lokaliseText != null -> {
                            Text(
                                text = (stringLocalise(it.lokaliseText) + String.space + if (it.isBoldLokaliseTextParams) {
                                    "<b>${it.lokaliseTextParam}</b>"
                                } else it.lokaliseTextParam).fromHtmlToAnnotatedString(),
                                textAlign = TextAlign.End,
                                style = it.textStyle
                            )
                        }

                        else -> {
                            // Plain text is also parsed as HTML, so markup inside it is rendered
                            // rather than shown literally.
                            Text(
                                text = it.text.fromHtmlToAnnotatedString(),
                                textAlign = TextAlign.End,
                                style = it.textStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview shows one section with an info tooltip and a single value.
 */
@Composable
@Preview(showBackground = true)
fun RowLinePreview() {
    RowLine(
        title = TitleLineItem(
            text = "Section 1", infoText = "Info Text"
        ),
        titleStyle = typography.bodyRegular.copy(
            color = GFComposeColor.primaryText
        ),
        items = listOf(
            InfoLineItem(
                text = "Row 2",
                style = typography.bodyRegular.copy(
                    color = GFComposeColor.primaryText
                )
            ),
        ),
    )
}

/**
 * A null list renders an empty column. Every title shares the one style, and each row uses a
 * 14dp-spaced icon and top-anchored tooltips instead of RowLine's defaults.
 */
@Composable
fun SummaryInfoLine(
    modifier: Modifier = Modifier,
    style: TextStyle = typography.bodyRegular.withSemiBold().copy(
        color = GFComposeColor.secondaryText
    ),
    list: List<Pair<TitleLineItem, List<InfoLineItem>>>? = null,
    values: PaddingValues = PaddingValues(vertical = Spacing.spacing16)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each title item supplies its own vertical alignment for the title block.
        list?.forEachIndexed { index, lineCell ->
            RowLine(
                values = values,
                titleStyle = style,
                title = lineCell.first,
                items = lineCell.second,
                verticalAlignment = lineCell.first.titleAlign,
                iconSize = Spacing.spacing14,
                anchorEdge = AnchorEdge.Top,
            )
            // The divider goes only between rows, so three rows get two dividers and a single row
            // gets none.
            if (index != list.lastIndex)
                GFDividerView()
        }
    }
}

@Composable
@Preview(showBackground = true)
fun SummaryInfoLinePreview() {
    GFComposeTheme {
        // No list is passed, so this preview renders only the empty themed column.
        SummaryInfoLine()
    }
}
