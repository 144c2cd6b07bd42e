/*
 * Draws a bottom-sheet style confirmation panel in Jetpack Compose: a grab bar, a toolbar, a list
 * of label/value rows, an optional info box and secondary text, and a confirm button.
 * SetAccountConfirmationSheet builds one scrolling column and passes the row list to
 * SheetItemView. SheetItemView lays out each SheetItem as a title on the left and a right-aligned
 * stack of value, amount and sub-value. Nothing is kept between calls except the remembered scroll
 * position.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.themedTextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * The children are drawn in a fixed order: grab bar, toolbar, rows, info box, secondary text,
 * button. hideIcons hides the back and close icons together, so one cannot be shown without the
 * other.
 */
@Composable
@Deprecated(message = "Use ConfirmationSheetDialogScreen for new design")
internal fun SetAccountConfirmationSheet(
    title: String?,
    onBackPressed: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    sheetItems: List<SheetItem>,
    infoText: String? = null,
    secondaryText: String? = null,
    hideIcons: Boolean = false,
    buttonText: String,
    showDividers: Boolean = true,
) {
    // verticalScroll lets the sheet scroll when its content is taller than the space given.
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A short, thick divider serves as the grab bar: 48 wide, spacing4 thick and centred. The
        // vertical padding adds room above and below it.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing4,
        )

        // The title is converted only when it is non-null, so a null title reaches the toolbar as
        // null.
        GFDefaultToolbar(
            title = title?.fromCharSequence(),
            color = ToolbarColor.WHITE,
            hasBackIcon = !hideIcons,
            hasCloseIcon = !hideIcons,
            onBackClick = onBackPressed,
            onCloseClick = onClose,
        )
        // showDividers controls both the separators between rows and each row's vertical padding.
        SheetItemView(sheetItems = sheetItems, showDividers = showDividers)

        infoText?.let {
            // Modifier order matters here. The outer padding insets the box 16 from the sheet
            // edges. Clip and background then shape the remaining area, and the inner padding
            // insets the text 16 within it. An empty but non-null infoText still draws the box.
            GFInfoItemView(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .clip(shapes.medium)
                    .background(GFComposeColor.neutralColor)
                    .padding(Spacing.spacing16),
                data = GFInfoItemViewData(
                    text = infoText,
                    textStyle = themedTextStyle(typography.body),
                    textColor = GFComposeColor.infoTextColor,
                )
            )
        }

        secondaryText?.let {
            // The 16 gap above the secondary text exists only when that text is present.
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            Text(
                text = it,
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16, vertical = 0.dp)
                    .align(Alignment.CenterHorizontally),
                style = themedTextStyle(typography.body).copy(color = GFComposeColor.secondaryTextColor)
            )
        }

        // The click handler tolerates a null onConfirm, so the button still draws but does nothing
        // when pressed.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = buttonText.localise(),
            onClick = {
                onConfirm?.invoke()
            },
        )
    }
}


@Composable
@Deprecated(message = "Use InformationRowListView for new design")
internal fun SheetItemView(sheetItems: List<SheetItem>, showDividers: Boolean = true) {
    // Rows are emitted straight into the caller's layout with no container of their own, so inside
    // the sheet's Column they stack vertically. An empty list draws nothing. Row vertical padding
    // is 16 with dividers and 8 without.
    sheetItems.forEachIndexed { index, sheetItem ->
        Row(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = if (showDividers) Spacing.spacing16 else Spacing.spacing8,
                ),
        ) {
            // The title keeps its natural width. titleTextAlign sets its vertical position within
            // the row, and a 2 gap separates it from the values.
            Text(
                text = sheetItem.title,
                modifier = Modifier
                    .align(sheetItem.titleTextAlign)
                    .padding(end = Spacing.spacing2),
                style = sheetItem.titleTextStyle,
            )
            // weight(1f) gives this column all the width the title leaves, so End alignment pushes
            // the values to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // Value, amount and sub-value are each drawn only when non-null, stacked in that
                // order. If all three are null, the column is empty.
                sheetItem.value?.let {
                    Text(
                        text = it,
                        textAlign = TextAlign.End,
                        style = sheetItem.valueTextStyle,
                    )
                }
                sheetItem.amountViewData?.let {
                    GFAmountViewColored(
                        Modifier,
                        it,
                        sheetItem.amountTextColor,
                        sheetItem.fontWeight
                    )
                }
                sheetItem.subValue?.let {
                    Text(
                        text = it,
                        textAlign = TextAlign.End,
                        style = sheetItem.subValueTextStyle,
                    )
                }
            }
        }
        // Separator below each row except the last, which gets bottom spacing instead
        if (showDividers) {
            // With three items, indexes 0 and 1 get a divider below them and index 2 gets the
            // spacer. Padding of 4 on all sides makes that spacer 8 tall. With showDividers false,
            // neither is drawn.
            if (index != sheetItems.size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = 0.dp),
                    color = GFComposeColor.neutralColor,
                )
            } else {
                Spacer(modifier = Modifier.padding(all = Spacing.spacing4))
            }
        }
    }
}
