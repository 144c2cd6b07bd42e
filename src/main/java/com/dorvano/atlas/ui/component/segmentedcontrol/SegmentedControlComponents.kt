/*
 * Builds a full-width segmented control with a shadow from a list of labels and reports taps
 * through a callback. SegmentedControlImpl picks a Material segmented-button row by item count and
 * gives each SegmentedControlItem equal weight. Each item is a clipped, clickable Box with a
 * ripple, colored from SegmentedControlDefaults by whether its index equals selectedIndex.
 * Selection state stays with the caller: a tap only invokes the callback, and the highlight moves
 * when the caller passes a new selectedIndex.
 */
package com.dorvano.atlas.ui.component.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MultiChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.atlas.shadow

/**
 * Internal implementation of the segmented control composable.
 */
@Composable
internal fun SegmentedControlImpl(
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Build container modifier with custom shadow
    val containerModifier = modifier
        .fillMaxWidth()
        .shadow(
            SegmentedControlDefaults.shadowStyle
        )
        .background(SegmentedControlDefaults.backgroundColor)
        .padding(vertical = SegmentedControlDefaults.containerPaddingVertical)

    // Item click lambdas read the callback through this State, so a tap always calls the most
    // recent onItemSelected passed in.
    val currentOnItemSelected by rememberUpdatedState(onItemSelected)

    // Exactly one item goes to the single-choice row with its own horizontal padding. Every other
    // size uses the multi-choice row, and an empty list there yields an empty, padded, shadowed
    // container.
    when (items.size) {
        1 -> {
            // Single button - use SingleChoiceSegmentedButtonRow but display full width
            SingleChoiceSegmentedButtonRow(
                modifier = containerModifier
                    .padding(horizontal = SegmentedControlDefaults.singleChoicePaddingHorizontal)
            ) {
                // first() cannot throw here because this branch runs only when the list holds
                // exactly one element.
                val item = items.first()
                SegmentedControlItem(
                    text = item,
                    selected = selectedIndex == 0,
                    onClick = { currentOnItemSelected(0) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
        else -> {
            // Multiple buttons - use MultiChoiceSegmentedButtonRow
            MultiChoiceSegmentedButtonRow(
                modifier = containerModifier
                    .padding(horizontal = SegmentedControlDefaults.multiChoicePaddingHorizontal)
            ) {
                // Each item gets weight 1f, so with three labels each takes a third of the row
                // width left after padding.
                items.forEachIndexed { index, item ->
                    key(index) {
                        // Selection is by position. A selectedIndex outside 0 until items.size,
                        // such as -1, leaves every item unselected.
                        SegmentedControlItem(
                            text = item,
                            selected = selectedIndex == index,
                            onClick = { currentOnItemSelected(index) },
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = SegmentedControlDefaults.itemPaddingHorizontal)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Segmented control item with custom styling
 */
@Composable
internal fun SegmentedControlItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // An unselected item reuses the container's background color, so only the selected segment
    // stands out.
    val backgroundColor = if (selected) {
        SegmentedControlDefaults.activeBackgroundColor
    } else {
        SegmentedControlDefaults.backgroundColor
    }
    
    val textColor = if (selected) {
        SegmentedControlDefaults.activeTextColor
    } else {
        SegmentedControlDefaults.textColor
    }

    // Remembered so the same interaction source, and the ripple state tied to it, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier, carrying weight and padding, is applied first. Clip comes before
    // background and clickable so both the fill and the ripple stay inside the rounded corners.
    Box(
        modifier = modifier
            .height(SegmentedControlDefaults.height)
            .fillMaxWidth()
            .clip(RoundedCornerShape(SegmentedControlDefaults.cornerRadius))
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = SegmentedControlDefaults.rippleColor),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only the text color changes with selection; the style is shared by every item.
        Text(
            text = text,
            style = SegmentedControlDefaults.textStyle,
            color = textColor
        )
    }
}
