/*
 * Lays out title and info pairs as rows in a custom two-child Layout. The first child gets a width
 * between two fractions of the row, and the second child gets the rest. TitleDescriptionDynamicRow
 * walks a list of TitleLineItem and InfoLineItem pairs and emits, for each, a title row with an
 * optional tooltip icon plus the info content into that layout, drawing dividers between rows.
 * DefaultInfoText is the default info content, and TitleInfoDynamicRow calls the row with other
 * defaults. Each layout needs exactly two children, so custom info content must emit a single
 * node.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlin.math.max

/**
 * Ignores the row index and renders the item with DefaultInfoText, matching the content parameter
 * type of TitleDescriptionDynamicRow.
 */
val defaultInfoContent: @Composable (
  Int, InfoLineItem
) -> Unit = { _, item -> DefaultInfoText(item = item) }

/**
 * Both texts can show, each right-aligned: annotatedText first, then text if it is not empty. The
 * whole Column is one node, which keeps TitleDescriptionDynamicLayout's two-child count.
 */
@Composable
public fun DefaultInfoText(item: InfoLineItem) {
    item.run {
        // background comes before padding, so backgroundPadding is inset inside the coloured
        // shape. With Color.Unspecified, neither is applied.
        val colorModifier =
            if (item.backgroundColor != Color.Unspecified)
                Modifier
                    .background(color = item.backgroundColor, shape = item.backgroundShape)
                    .padding(backgroundPadding)
            else Modifier
        Column(
            modifier = colorModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            annotatedText?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.End,
                    style = item.style
                )
            }

            // An empty text renders nothing rather than an empty line.
            text.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.End,
                    style = item.style
                )
            }
        }
    }


}

/**
 * The first child is placed at the end and the second at the start. startAlignment sets the second
 * child's vertical position and endAlignment the first's. A null startAlignment falls to the
 * bottom branch.
 */
@Composable
public fun TitleDescriptionDynamicLayout(
    modifier: Modifier = Modifier,
    spacing: Dp = Spacing.spacing8,
    startAlignment: Alignment.Vertical? = null,
    endAlignment: Alignment.Vertical = Alignment.CenterVertically,
    minFraction: Float = (1f / 10),
    maxFraction: Float = (2f / 3),
    content: @Composable () -> Unit
) {
    val spacingPx = with(LocalDensity.current) {
        spacing.roundToPx()
    }

    // The measure policy is only recreated when the spacing changes.
    val measurePolicy = remember(spacing) {
        // require throws IllegalArgumentException unless content emits exactly two layout nodes.
        MeasurePolicy { measurables, constraints ->

            require(measurables.size == 2)
            // width is what the two children share after the gap. Example: maxWidth 1000 and
            // spacing 20 px give 980, so with the default fractions the first child is measured
            // between 98 and 653 px.
            val width = constraints.maxWidth - spacingPx
            val firstPlaceable = measurables.first().measure(
                constraints.copy(
                    minWidth = (minFraction * width).toInt(),
                    maxWidth = (maxFraction * width).toInt(),
                )
            )

            // The second child gets exactly the rest: a first child of 300 leaves 680. coerceIn
            // keeps the value within 0..width.
            val secondWidth = (width - firstPlaceable.width).coerceIn(0, width)
            val secondPlaceable = measurables.last().measure(
                constraints.copy(
                    minWidth = secondWidth,
                    maxWidth = secondWidth,
                )
            )

            // With a fixed, bounded width, such as fillMaxWidth gives, the layout takes maxWidth.
            // Otherwise it sums both widths and the gap, e.g. 680 + 300 + 20 = 1000.
            val layoutWidth = if (constraints.hasFixedWidth && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                secondPlaceable.width + firstPlaceable.width + spacingPx
            }
            val layoutHeight = max(secondPlaceable.height, firstPlaceable.height)

            // Offsets are measured within the taller child's height. With heights 60 and 40,
            // CenterVertically puts the 40 child at (60 - 40) / 2 = 10. Any alignment other than
            // Top or CenterVertically puts it at 20, flush with the bottom.
            val secondContentY = when (startAlignment) {
                Alignment.Top -> 0
                Alignment.CenterVertically -> (layoutHeight - secondPlaceable.height) / 2
                else -> layoutHeight - secondPlaceable.height
            }

            val contentY = when (endAlignment) {
                Alignment.Top -> 0
                Alignment.CenterVertically -> (layoutHeight - firstPlaceable.height) / 2
                else -> layoutHeight - firstPlaceable.height
            }

            // placeRelative mirrors x in right-to-left layouts, so the second child stays on the
            // start side and the first follows it after the gap.
            layout(layoutWidth, layoutHeight) {
                secondPlaceable.placeRelative(0, secondContentY)
                firstPlaceable.placeRelative(secondPlaceable.width + spacingPx, contentY)
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Each row passes the title Row as the layout's first child and content's output as its second,
 * giving content the row index.
 */
@Composable
public fun TitleDescriptionDynamicRow(
    modifier: Modifier = Modifier,
    list: List<Pair<TitleLineItem, InfoLineItem>>? = null,
    spacing: Dp = Spacing.spacing8,
    verticalAlignment: Alignment.Vertical? = null,
    endAlignment: Alignment.Vertical = Alignment.CenterVertically,
    paddingValues: PaddingValues = PaddingValues(vertical = Spacing.spacing10),
    style: TextStyle = typography.body.asBold()
        .copy(color = GFComposeColor.titleTextColor),
    minFraction: Float = (1f / 10),
    maxFraction: Float = (2f / 3),
    showDivider: Boolean = false,
    lastDivider: Boolean = false,
    dividerColor: Color = GFComposeColor.dividerColor,
    content: @Composable (Int, InfoLineItem) -> Unit = { _, infoLineItem -> DefaultInfoText(infoLineItem) },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The alignment prefers the verticalAlignment argument and falls back to the item's
        // titleAlign. It is passed as startAlignment, so it positions the info side.
        list?.forEachIndexed { index, (titleLineItem, infoLineItem) ->
            val alignment = verticalAlignment ?: titleLineItem.titleAlign
            // remember runs inside the loop, so each row keeps its own TooltipState, tied to its
            // position in the list.
            val tooltipState = remember { TooltipState(Alignment.BottomCenter) }
            TitleDescriptionDynamicLayout(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth(),
                spacing = spacing,
                startAlignment = alignment,
                endAlignment = endAlignment,
                minFraction = minFraction,
                maxFraction = maxFraction,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A style set on the title item overrides the row-wide style.
                    Text(
                        text = titleLineItem.text,
                        style = titleLineItem.style ?: style
                    )
                    // The tooltip icon appears only when infoText is set, and a click toggles the
                    // tooltip between hidden and shown.
                    titleLineItem.infoText?.let {
                        Spacer(Modifier.size(Spacing.spacing8))
                        ToolTip(
                            tooltipState = tooltipState,
                            text = it,
                        ) {
                            GFImage(
                                modifier = Modifier
                                    .onSafeClick {
                                        tooltipState.run { if (isVisible) hide() else show() }
                                    }
                                    .size(Spacing.spacing14),
                                wrapper = R.drawable.gf_ic_info.toImageRes(),
                            )
                        }
                    }
                }
                content.invoke(index, infoLineItem)
            }
            // A divider follows every row except the last, and the last too when lastDivider is
            // set. For three rows that gives two dividers, or three.
            if (showDivider && (index != list.size - 1 || lastDivider))
                Divider(
                    color = dividerColor,
                )
        }
    }
}

/**
 * Delegates to TitleDescriptionDynamicRow with 18 vertical padding, dividers on, a 3/10 minimum
 * for the first child and CenterVertically alignment. content is left at its DefaultInfoText
 * default.
 */
@Composable
public fun TitleInfoDynamicRow(
    modifier: Modifier = Modifier,
    spacing: Dp = Spacing.spacing8,
    paddingValues: PaddingValues = PaddingValues(vertical = Spacing.spacing18),
    style: TextStyle = typography.body.asBold()
        .copy(color = GFComposeColor.titleTextColor),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    endAlignment: Alignment.Vertical = Alignment.CenterVertically,
    showDivider: Boolean = true,
    lastDivider: Boolean = false,
    dividerColor: Color = GFComposeColor.dividerColor,
    minFraction: Float = (3f / 10),
    maxFraction: Float = (2f / 3),
    list: List<Pair<TitleLineItem, InfoLineItem>>? = null,
) {
    TitleDescriptionDynamicRow(
        modifier = modifier,
        list = list,
        spacing = spacing,
        verticalAlignment = verticalAlignment,
        endAlignment = endAlignment,
        paddingValues = paddingValues,
        style = style,
        showDivider = showDivider,
        lastDivider = lastDivider,
        dividerColor = dividerColor,
        minFraction = minFraction,
        maxFraction = maxFraction,
    )
}
