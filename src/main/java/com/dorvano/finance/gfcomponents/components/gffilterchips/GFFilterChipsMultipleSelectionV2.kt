/*
 * Renders a row of toggle-style chips from a key-to-label map and marks a chip as checked when its
 * key appears in the selected map. FilterChipsMultipleSelectionV2 lays the chips out in a FlowRow
 * and fills in default color pairs for any that are not given. It hands each chip to
 * MultipleSelectionItem, which draws a ComposeButton colored by its checked state. A click only
 * reports the chip's key through the callback; no selection state is kept here, so the caller must
 * pass an updated selectedItems for a chip's look to change.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.dorvano.finance.gfcomponents.components.gffilterchips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold

@Composable
fun FilterChipsMultipleSelectionV2(
    modifier: Modifier = Modifier,
    itemList: Map<String, String>,
    selectedItems: Map<String, String>? = null,
    onItemClick: ((String) -> Unit)? = null,
    isScrollable: Boolean = true,
    isWeighted: Boolean = false,
    spacing: Dp = Spacing.spacing8,
    textColors: FilterChipColors? = null,
    backgroundColors: FilterChipColors? = null,
    borderColors: FilterChipColors? = null,
) {

    // Only when scrollable does the row get its own horizontal scroll state; either way it
    // stretches to the full available width.
    val scrollModifier = if (isScrollable) {
        modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
    } else {
        modifier
            .fillMaxWidth()
    }


    // The spacing value is used only as the horizontal gap between neighbouring chips.
    FlowRow(
        modifier = scrollModifier, horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Chips appear in the map's iteration order, one per entry, and the label shown is the
        // entry's value.
        itemList.onEach {
            // Checked state depends only on key presence, so the values in selectedItems are
            // ignored. With the default colors, a checked chip swaps primary and secondary between
            // text and background.
            MultipleSelectionItem(
                modifier = if (isWeighted) Modifier.weight(weight = 1F) else Modifier,
                text = it.value,
                key = it.key,
                isChecked = selectedItems?.containsKey(it.key).orFalse(),
                onItemClick = { itemKey ->
                    onItemClick?.invoke(itemKey)
                },
                textColors = textColors ?: FilterChipColors(
                    uncheckedColor = GFComposeColor.primary, checkedColor = GFComposeColor.secondary
                ),
                backgroundColors = backgroundColors ?: FilterChipColors(
                    uncheckedColor = GFComposeColor.secondary, checkedColor = GFComposeColor.primary
                ),
                borderColors = borderColors ?: FilterChipColors(
                    uncheckedColor = GFComposeColor.tertiary, checkedColor = GFComposeColor.primary
                ),
            )
        }
    }
}

@Composable
internal fun MultipleSelectionItem(
    modifier: Modifier = Modifier,
    text: String,
    key: String,
    isChecked: Boolean = false,
    onItemClick: ((String) -> Unit)? = null,
    textColors: FilterChipColors,
    backgroundColors: FilterChipColors,
    borderColors: FilterChipColors,
) {
    // Clicking passes back the key rather than the visible text.
    ComposeButton(
        modifier = modifier,
        text = fromCharSequence(text),
        textStyle = typography.asBold().withSemiBold().copy(color = textColors.chipColor(isChecked).value),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColors.chipColor(isChecked).value),
        border = BorderStroke(width = Spacing.spacing1, color = borderColors.chipColor(isChecked).value),
        shape = RoundedCornerShape(Spacing.spacing24),
        contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = Spacing.spacing10),
        onClick = { onItemClick?.invoke(key) },
    )
}
