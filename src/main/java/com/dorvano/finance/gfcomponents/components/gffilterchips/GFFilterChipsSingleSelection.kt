/*
 * Draws a row of rounded filter chips from label/value pairs and highlights each chip whose label
 * equals `selectedValue`. The public composable lays the chips out in a FlowRow and fills in
 * default padding, text style and the three FilterChipColors sets. It then hands each chip to the
 * private per-chip composable, which renders a ComposeButton. Clicks go through onChipClick, which
 * reports either the tapped label and value or an empty label to clear the selection. No selection
 * state is kept here, so the caller must pass the reported label back as `selectedValue` for the
 * highlight to move.
 */
package com.dorvano.finance.gfcomponents.components.gffilterchips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Text, container and border colors all follow `selectedValue == label`. The `selected` parameter
 * only feeds ComposeButton's `enabled` flag, not these colors.
 */
@Composable
private fun FilterChipSingleSelection(
    modifier: Modifier = Modifier,
    imageWrapper: ImageWrapper? = null,
    color: Color = Color.Unspecified,
    selected: Boolean = false,
    label: String? = null,
    value: String? = null,
    canDeselect: Boolean = true,
    selectedValue: String?,
    onSelect: ((String, String) -> Unit)? = null,
    values: PaddingValues,
    style: TextStyle,
    textColors: FilterChipColors,
    containerColors: FilterChipColors,
    borderColors: FilterChipColors
) {
    // The lambda captures this composition's `selectedValue`, so a tap is judged against the
    // selection the chip was last drawn with.
    val onClick = {
        onChipClick(canDeselect, selectedValue, label, onSelect, value)
    }
    // Text, border and fill all call chipColor with the same label comparison, so they switch
    // together; the border is spacing1 wide and the corners use spacing24.
    ComposeButton(
        modifier = modifier,
        text = label?.fromCharSequence(),
        image = imageWrapper,
        tint = color,
        enabled = selected,
        textStyle = style.copy(
            color = textColors.chipColor(selectedValue == label).value
        ),
        border = BorderStroke(
            Spacing.spacing1,
            borderColors.chipColor(selectedValue == label).value
        ),
        shape = RoundedCornerShape(Spacing.spacing24),
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColors.chipColor(selectedValue == label).value),
        contentPadding = values,
    ) {
        onClick.invoke()
    }
}

// Tapping the already selected chip clears the selection when deselection is allowed.
private fun onChipClick(
    canDeselect: Boolean,
    selectedValue: String?,
    label: String?,
    onSelect: ((String, String) -> Unit)?,
    value: String?
) {
    // Matching is by label, not value. Example: with selectedValue "Son 3 Ay", tapping that chip
    // sends ("", "60") if canDeselect is true, or ("Son 3 Ay", "60") again if it is false.
    if (canDeselect && (selectedValue == label)) {
        // The tapped chip's value is still sent, so the caller can tell which chip was cleared.
        onSelect?.invoke(String.emptyString, value.orEmpty())
    } else {
        onSelect?.invoke(label.orEmpty(), value.orEmpty())
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterChipsSingleSelection(
    modifier: Modifier = Modifier,
    imageWrapper: ImageWrapper? = null,
    color: Color = Color.Unspecified,
    selected: Boolean = false,
    itemList: List<Pair<String, String>>,
    onSelect: ((String, String) -> Unit)? = null,
    selectedValue: String? = String.emptyString,
    isScrollable: Boolean = true,
    canDeselect: Boolean = true,
    equalWidth: Boolean = false,
    chipSpacing: Dp = Spacing.spacing8,
    contentPadding: PaddingValues = PaddingValues(Spacing.spacing0),
    chipPadding: PaddingValues? = null,
    textStyle: TextStyle? = null,
    showImageFor: ((index: Int, isSelected: Boolean) -> Boolean)? = null,
    textColors: FilterChipColors? = null,
    containerColors: FilterChipColors? = null,
    borderColors: FilterChipColors? = null
) {
    // The scroll position is remembered across recompositions and is used only when `isScrollable`
    // is true.
    val scrollState = rememberScrollState()
    val newModifier = modifier
        .run {
            if (isScrollable) {
                // `contentPadding` is applied after horizontalScroll, so it pads the scrolled
                // content; in the non-scrollable branch `contentPadding` is not applied at all.
                horizontalScroll(scrollState).padding(contentPadding)
            } else this
        }
        .fillMaxWidth()
    FlowRow(
        modifier = newModifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each pair is destructured as (label, value); the label is what gets compared with
        // `selectedValue` and shown, and the value is only passed back through onSelect.
        itemList.forEachIndexed { index, (label, value) ->
            val isSelected = selectedValue == label
            // With no `showImageFor`, every chip gets `imageWrapper`; a lambda such as { _, sel ->
            // sel } would show the image on the selected chip only.
            val isImageVisible = showImageFor?.invoke(index, isSelected) ?: true
            FilterChipSingleSelection(
                modifier = Modifier.run {
                    // Spacing is added before every chip except index 0, which gives gaps between
                    // chips and none before the first.
                    if (index != 0) {
                        padding(start = chipSpacing)
                    } else this
                }.run {
                    if (equalWidth) {
                        // FlowRow's weight splits each line's width equally among the chips on
                        // that line.
                        weight(1f)
                    } else this
                },
                imageWrapper = imageWrapper.takeIf {
                    isImageVisible
                },
                color = color,
                selected = selected,
                label = label,
                value = value,
                canDeselect = canDeselect,
                selectedValue = selectedValue,
                onSelect = onSelect,
                values = chipPadding ?: PaddingValues(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing10
                ),
                style = textStyle ?: typography.body.withSemiBold(),
                textColors = textColors ?: FilterChipColors(
                    uncheckedColor = GFComposeColor.primaryColor,
                    checkedColor = GFComposeColor.secondaryColor
                ),
                containerColors = containerColors ?: FilterChipColors(
                    uncheckedColor = GFComposeColor.secondaryColor,
                    checkedColor = GFComposeColor.primaryColor
                ),
                borderColors = borderColors ?: FilterChipColors(
                    uncheckedColor = GFComposeColor.secondaryColor,
                    checkedColor = GFComposeColor.tertiaryColor
                )
            )
        }
    }
}

/**
 * `selectedValue` keeps its default empty string, so none of the four labels match and every chip
 * draws in its unchecked colors.
 */
@Composable
@Preview(showBackground = true)
fun SinglePreview() {
    FilterChipsSingleSelection(
        itemList = listOf(
            "Son 1 Ay" to "30",
            "Son 3 Ay" to "60",
            "Son 6 Ay" to "90",
            "Son 12 Ay" to "120"
        )
    )
}
