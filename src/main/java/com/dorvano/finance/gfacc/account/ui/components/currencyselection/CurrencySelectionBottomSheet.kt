/*
 * Renders a currency picker as a bottom-sheet body: a drag handle, a one-line header, then one
 * radio-style row per entry in the view data's currency list. The sheet composable decides which
 * row is selected and passes each row its data, that flag and the shared click callback; ItemRow
 * only draws what it is given and reports clicks back as the row's CurrencyRowData. Nothing is
 * kept as state here, so after a click the new selection shows only when the caller supplies new
 * view data.
 */
package com.dorvano.finance.gfacc.account.ui.components.currencyselection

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
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.GFCurrencySelectionViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * A null onItemClick still draws every row, but tapping a row does nothing.
 */
@Composable
fun CurrencySelectionBottomSheet(
    modifier: Modifier = Modifier,
    data: GFCurrencySelectionViewData,
    onItemClick: ((CurrencyRowData) -> Unit)? = null
) {
    // Padding is applied before background, so the sheet colour fills only the area inside the
    // outer spacing8 inset.
    Column(
        modifier = modifier
            .padding(Spacing.spacing8)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(GFComposeColor.sheetBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drag-handle bar of spacing48 by spacing4 with small-shape corners, centred even
            // though the parent column aligns children to the start.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(Spacing.spacing48)
                    .height(Spacing.spacing4)
                    .clip(shapes.small)
                    .background(GFComposeColor.dragHandle)
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            // A null header still takes a text line, shown as an empty string; a long header is
            // cut to one line because wrapping is off.
            Text(
                text = data.header?.asString() ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = GFComposeColor.headerText,
                softWrap = false,
                maxLines = 1,
                style = typography.body1.withSemiBold()
            )
        }
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val firstItem = data.currencyList?.firstOrNull()
            // A null currency list draws no rows, and an empty one leaves only the header section.
            data.currencyList?.forEach {
                // Rows are matched to the selection by currencyCode rather than by object, so
                // every row that shares the selected code is shown as selected.
                ItemRow(
                    data = it,
                    selected = data.selectedData?.currencyCode == it.currencyCode,
                    onClick = onItemClick,

                    )
                if (it != firstItem) {
                    Divider(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        color = GFComposeColor.divider
                    )
                }
            }
        }
    }
}

/**
 * Title and subtitle styles and colours have theme defaults, so the sheet only passes data,
 * selection and the click callback.
 */
@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    data: CurrencyRowData,
    titleStyle: TextStyle = typography.body2.withSemiBold(),
    titleColor: Color = GFComposeColor.titleText,
    subtitleStyle: TextStyle = typography.subtitle1,
    subtitleColor: Color = GFComposeColor.subtitleText,
    selected: Boolean = false,
    onClick: ((CurrencyRowData) -> Unit)? = null,
) {
    // The whole row is a click target, so tapping the text or the blank space calls onClick with
    // this row's data, just like tapping the radio icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing8)
            .safeClickable { onClick?.invoke(data) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // checked is always false, so the button's own state never drives the look; the radio
        // image is chosen only from selected, and a tap just forwards the row's data.
        IconToggleButton(checked = false, onCheckedChange = { onClick?.invoke(data) }) {
            GFImage(
                modifier = Modifier.padding(end = Spacing.spacing2),
                wrapper = if (selected) R.drawable.gf_ic_radio_button_selected.toImageRes() else R.drawable.gf_ic_radio_button_unselected.toImageRes()
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing2),
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses drawerTitle, then currencyLabel, then an empty string, and is cut to
            // one line.
            Text(
                text = data.drawerTitle ?: data.currencyLabel ?: "",
                modifier = Modifier,
                color = titleColor,
                softWrap = false,
                maxLines = 1,
                style = titleStyle
            )
            // With no drawerDescription the subtitle Text is left out rather than drawn empty, so
            // such rows are shorter.
            data.drawerDescription?.let {
                Text(
                    text = it,
                    modifier = Modifier,
                    color = subtitleColor,
                    softWrap = false,
                    maxLines = 1,
                    style = subtitleStyle
                )
            }
        }
    }
}
