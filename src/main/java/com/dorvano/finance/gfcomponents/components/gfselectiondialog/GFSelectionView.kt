/*
 * Renders a titled single-choice list with Compose: GFSelectionView draws a small rounded accent
 * bar, a one-line header and one ItemRow per entry of the data's item list, with dividers between
 * rows. No selection state is kept here. A row shows as selected when it equals data.selectedData,
 * and taps go out through onItemClick so the caller can supply new data. A preview builds sample
 * data with two rows.
 */
package com.dorvano.finance.gfcomponents.components.gfselectiondialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFSelectionView(
    modifier: Modifier = Modifier,
    data: GFSelectionViewData,
    onItemClick: ((MaturityRowData?) -> Unit)? = null
) {
    // Padding comes before background in the chain, so the surface color fills only the area
    // inside the padding.
    Column(
        modifier = modifier
            .padding(Spacing.spacing8)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(GFComposeColor.surface),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(Spacing.spacing48)
                    .height(Spacing.spacing4)
                    .clip(shapes.large)
                    .background(GFComposeColor.accent)
            )
            Spacer(Modifier.height(Spacing.spacing16))
            // A null header falls back to an empty string. softWrap false with maxLines 1 keeps
            // long headers on one clipped line.
            Text(
                text = data.header?.asString() ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = GFComposeColor.textPrimary,
                softWrap = false,
                maxLines = 1,
                style = typography.body1.withSemiBold()
            )
        }
        Spacer(Modifier.height(Spacing.spacing16))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The last entry is captured so the loop can leave out the divider after the final
            // row. A null or empty list draws no rows.
            val lastItem = data.itemList?.lastOrNull()
            // Selection is decided with ==, which calls equals on the row data. If selectedData is
            // null, no non-null row is marked.
            data.itemList?.forEach { itemData ->
                ItemRow(
                    data = itemData,
                    selected = data.selectedData == itemData,
                    onItemClick = onItemClick
                )
                // This check also uses equals rather than identity, so any row equal to the last
                // entry also gets no divider.
                if (itemData != lastItem) {
                    Divider(modifier = Modifier.padding(horizontal = Spacing.spacing16))
                }
            }
        }
    }
}

@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    data: MaturityRowData?,
    style: TextStyle = typography.body2.withSemiBold(),
    color: Color = GFComposeColor.textSecondary,
    selected: Boolean = false,
    onItemClick: ((MaturityRowData?) -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing8)
            .safeClickable {
                // The row forwards its data even when that data is null. With no callback, a tap
                // does nothing.
                onItemClick?.invoke(data)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the data or its label is null, the row draws no content but keeps its padding and
        // stays clickable.
        data?.maturityPeriodLabel?.let {
            // checked is always false, so the toggle's own state never changes. The look comes
            // only from the icon chosen by selected, and a tap on the icon reports the same data
            // as a tap on the row.
            IconToggleButton(
                checked = false,
                onCheckedChange = {
                    onItemClick?.invoke(data)
                }
            ) {
                GFImage(
                    modifier = Modifier,
                    wrapper = if (selected) R.drawable.gf_ic_radio_button_selected.toImageRes() else R.drawable.gf_ic_radio_button_unselected.toImageRes()
                )
            }
            Spacer(modifier = Modifier.width(Spacing.spacing8))
            Text(text = it, modifier = Modifier, color = color, softWrap = false, maxLines = 1, style = style)
        }
    }
}

@Preview
@Composable
fun AccountCreationPreview() {
    // selectedData is a separate instance from the list entries, so whether the "Ay" row shows as
    // selected depends on how MaturityRowData defines equality.
    GFSelectionView(
        data = GFSelectionViewData(
            selectedData = MaturityRowData(maturityPeriodLabel = "Ay"),
            header = fromCharSequence("Vade"),
            itemList = listOf(
                MaturityRowData(maturityPeriodLabel = "Gün"),
                MaturityRowData(maturityPeriodLabel = "Ay"),
            )
        ),
        onItemClick = {}
    )
}
