/*
 * Shows selectable chips wrapped into centered lines, capped at a given number of lines, with a
 * show/hide footer when the chips need more lines than that. ChipSelectionLayout emits one
 * SelectionChip per item and then the footer. It measures every child, greedily groups the chips
 * into lines, and places either all lines or only the first maxLines depending on its local
 * expanded flag. The footer's click flips that flag, which triggers a new layout pass. Chip taps
 * are passed up by stableId, so the caller owns the selected set.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.downArrow
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.moov.rate.shared.R

@Composable
internal fun ChipSelectionLayout(
    selections: List<ChipItem>,
    selectedIds: Set<String>,
    onSelectionClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 8.dp,
    horizontalSpacing: Dp = 8.dp,
    maxLines: Int = 2,
    rowHeight: Dp = 32.dp
) {
    // Keyed on selections, so a new list collapses the layout back to maxLines.
    var expanded by remember(selections) { mutableStateOf(false) }

    Layout(
        content = {
            selections.forEach { item ->
                SelectionChip(
                    text = item.title,
                    selected = item.stableId in selectedIds,
                    height = rowHeight,
                    onClick = { onSelectionClicked.invoke(item.stableId) }
                )
            }
            // The footer is always the last child; it is only placed when lines overflow.
            ChipSelectionFooter(
                expanded = expanded,
                onClick = { expanded = !expanded }
            )
        },
        modifier = modifier
    ) { measurables, constraints ->
        val footerMeasurable = measurables.last()
        // The footer is measured on every pass so its height is known, but it only takes space and
        // is placed when lines overflow.
        val footerPlaceable = footerMeasurable.measure(constraints)
        // Chips are emitted before the footer, so the first selections.size children are the
        // chips, in list order.
        val chipMeasurables = measurables.take(selections.size)
        val chipPlaceables = chipMeasurables.map { measurable ->
            measurable.measure(constraints)
        }
        val maxWidth = constraints.maxWidth
        val horizontalSpacingPx = horizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()
        val rowHeightPx = rowHeight.roundToPx()

        // Wrap chips into lines of chip indices that fit the available width.
        val lines = mutableListOf<MutableList<Int>>()
        var currentLine = mutableListOf<Int>()
        var currentWidth = 0
        // Greedy wrap, e.g. maxWidth 100, spacing 8, widths 40, 40, 30: 40, then 40+8 gives 88 and
        // fits, then 88+38 is 126, so chip 2 starts a new line and the lines are [0,1] and [2].
        chipPlaceables.forEachIndexed { index, placeable ->
            val widthWithSpacing = placeable.width + if (currentWidth > 0) horizontalSpacingPx else 0
            // The currentWidth > 0 check keeps the first chip on a line even when it is wider than
            // maxWidth, so no line is ever empty.
            if (currentWidth > 0 && currentWidth + widthWithSpacing > maxWidth) {
                lines.add(currentLine)
                currentLine = mutableListOf(index)
                currentWidth = placeable.width
            } else {
                currentLine.add(index)
                currentWidth += widthWithSpacing
            }
        }
        // Adds the last open line; with no selections nothing is added, and the height ends up 0.
        if (currentLine.isNotEmpty()) {
            lines.add(currentLine)
        }

        // The footer stays visible while expanded, so the list can be collapsed again.
        val hasOverflow = lines.size > maxLines
        val visibleLines = if (expanded || !hasOverflow) {
            lines
        } else {
            lines.take(maxLines)
        }
        // Covers the footer plus the gap above it.
        val footerHeight = if (hasOverflow) {
            footerPlaceable.height + verticalSpacingPx
        } else {
            0
        }
        val chipsHeight = if (visibleLines.isEmpty()) {
            0
        } else {
            // Rows are spaced by rowHeightPx, not the measured chip height. For example, 3 lines
            // at 32px with 8px spacing give 3*32 + 2*8 = 112.
            visibleLines.size * rowHeightPx + (visibleLines.size - 1) * verticalSpacingPx
        }
        val totalHeight = chipsHeight + footerHeight

        // The layout always takes the full maxWidth so that lines can be centered within it.
        layout(maxWidth, totalHeight) {
            var y = 0
            visibleLines.forEach { line ->
                val lineWidth = line.sumOf { chipPlaceables[it].width } +
                    (line.size - 1) * horizontalSpacingPx
                // Each line is centered horizontally.
                var x = ((maxWidth - lineWidth).coerceAtLeast(0)) / 2
                // Chips are laid out left to right with the horizontal spacing between them.
                // placeRelative mirrors the positions in right-to-left layouts.
                line.forEach { chipIndex ->
                    val placeable = chipPlaceables[chipIndex]
                    placeable.placeRelative(x = x, y = y)
                    x += placeable.width + horizontalSpacingPx
                }
                // After the last line, y already includes one vertical gap, so the footer lands at
                // chipsHeight + verticalSpacingPx, which matches footerHeight.
                y += rowHeightPx + verticalSpacingPx
            }
            if (hasOverflow) {
                footerPlaceable.placeRelative(
                    x = (maxWidth - footerPlaceable.width) / 2,
                    y = y
                )
            }
        }
    }
}

@Composable
internal fun ChipSelectionFooter(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A remembered source is paired with indication = null, so a tap draws no ripple or press
    // effect.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label switches between the hide and show strings, depending on whether the chips
            // are expanded.
            Text(
                text = stringResource(
                    if (expanded) R.string.moovChipSelectionHide else R.string.moovChipSelectionShow
                ),
                color = AtlasTheme.colors.primary,
                style = AtlasTheme.typography.label
            )
            // A 180 degree rotation turns the down arrow upward while expanded. It has no content
            // description because the text beside it already names the action.
            Icon(
                imageVector = Icons.Solid.downArrow,
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .rotate(if (expanded) 180f else 0f),
                tint = AtlasTheme.colors.primary
            )
        }
    }
}

/**
 * The default colours are derived from selected: a light primary fill with a primary border and
 * text when selected, and a surface fill with a light primary border otherwise. Callers can
 * override each colour.
 */
@Composable
internal fun SelectionChip(
    text: String,
    selected: Boolean,
    height: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = if (selected) AtlasTheme.colors.primaryLight else AtlasTheme.colors.surface,
    textColor: Color = if (selected) AtlasTheme.colors.primary else AtlasTheme.colors.textPrimary,
    borderColor: Color = if (selected) AtlasTheme.colors.primary else AtlasTheme.colors.primaryLight
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The fixed height matches the rowHeight that the layout uses for line spacing. Background and
    // border share the same 6.dp rounded shape, so the fill and outline line up.
    Box(
        modifier = modifier
            .height(height)
            .background(backgroundColor, RoundedCornerShape(6.dp))
            .border(1.dp, borderColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = AtlasTheme.typography.label
        )
    }
}
