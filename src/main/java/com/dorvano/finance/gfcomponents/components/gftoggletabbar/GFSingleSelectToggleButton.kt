/*
 * Draws a full-width bar of equally wide text tabs, highlighting the option whose key matches
 * selectedOption with its text color, extra padding and an underline. Each tab is toggleable, and
 * a tap goes to onOptionToggled, which calls onSelect only when a tab is being switched on. The
 * component keeps no selection state of its own, so the caller must pass the chosen option back as
 * selectedOption before the highlight moves.
 */
package com.dorvano.finance.gfcomponents.components.gftoggletabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

@Composable
fun GFSingleSelectToggleButton(
    options: List<GFToggleAppBarOption>,
    modifier: Modifier = Modifier,
    selectedOption: GFToggleAppBarOption?,
    onSelect: ((GFToggleAppBarOption) -> Unit)?,
    backgroundColor: Color = GFComposeColor.toggleBackgroundColor,
    selectedTextColor: Color = GFComposeColor.selectedColor,
    unselectedTextColor: Color = GFComposeColor.unselectedColor

) {

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height rather than to
    // the space the parent offers.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in options.indices) {
            val option = options[index]
            // Options are matched by key, not by instance. A null selectedOption leaves every tab
            // unselected, and options sharing a key would all be highlighted together.
            val isSelected = selectedOption?.key == option.key
            // weight(1f) splits the width evenly: three options each get a third. Only the
            // selected tab gets 12 padding on every side; the others get 0.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        Spacing.spacing12.takeIf { isSelected }
                            ?: Spacing.spacing0
                    )
                    .toggleable(
                        value = isSelected,
                        enabled = true,
                        onValueChange = {
                            onOptionToggled(onSelect, option, it)
                        }
                    )
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing8),
                    text = option.text,
                    color = selectedTextColor.takeIf { isSelected } ?: unselectedTextColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = getTypography().asBold().withSemiBold()
                )
                // The underline is drawn under the selected tab only.
                if (isSelected) {
                    Divider(
                        color = GFComposeColor.selectedColor,
                        thickness = Spacing.spacing2
                    )
                }
            }
        }
    }

}

/**
 * Here "it" is the new value from toggleable, which is the opposite of isSelected.
 */
private fun onOptionToggled(
    onSelect: ((GFToggleAppBarOption) -> Unit)?,
    option: GFToggleAppBarOption,
    it: Boolean
) {
        // Tapping an unselected tab gives true and reports it. Tapping the selected tab gives
        // false and is ignored, so a tab cannot be deselected. A null onSelect makes every tap a
        // no-op.
        if (it && onSelect != null) {
            onSelect(option)
        }
}


@Preview
@Composable
fun PreviewMultiToggleButton() {
    val list = listOf(
        GFToggleAppBarOption("0", "Ekstre"),
        GFToggleAppBarOption("1", "Dönem İçi"),
        GFToggleAppBarOption("2", "Gelecek Dönem")
    )
    Column {
        // With onSelect null, the preview stays fixed on list[1].
        GFSingleSelectToggleButton(
            options = list,
            modifier = Modifier,
            selectedOption = list[1],
            onSelect = null,
            unselectedTextColor = GFComposeColor.previewTextColor
        )
    }
}
