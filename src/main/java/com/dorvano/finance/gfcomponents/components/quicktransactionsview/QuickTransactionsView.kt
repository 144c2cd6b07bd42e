/*
 * Lays out groups of quick-transaction items as stacked cards in a Compose UI, putting a divider
 * between neighbouring rows inside each card. QuickTransactionsView takes the nullable data, swaps
 * in the placeholder groups from createEmptyViewData when it is missing, and then draws one card
 * per inner list. Each card hands its items to QuickTransactionItemView one by one. The preview
 * feeds sample groups through the same path.
 */
package com.dorvano.finance.gfcomponents.components.quicktransactionsview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItemView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Renders each inner list of data.list as a separate rounded card, with cards spaced 16 apart.
 * onItemClick receives the tapped item; when it is null, taps do nothing. compactItems is passed
 * to each item as isSingleLineValue. highlightNew is not used: items show their "new" badge from isNew.
 */
@Composable
fun QuickTransactionsView(
    modifier: Modifier = Modifier,
    data: QuickTransactionsViewData? = null,
    style: TextStyle = getTypography().body.withSemiBold().copy(color = GFComposeColor.text),
    bottomTextStyle: TextStyle = getTypography().caption.copy(color = GFComposeColor.text),
    values: PaddingValues = PaddingValues(
        horizontal = Spacing.spacing16, vertical = Spacing.spacing12
    ),
    backgroundColor: Color = GFComposeColor.background,
    shape: Shape = RoundedCornerShape(Spacing.spacing16),
    elevation: Dp = Spacing.spacing0,
    showDividers: Boolean = true,
    dividerHasInset: Boolean = false,
    compactItems: Boolean = true,
    highlightNew: Boolean = false,
    onItemClick: ((QuickTransactionItem) -> Unit)? = null
) {
    // Without data, placeholder groups are shown.
    val safeData = remember(data) { data ?: createEmptyViewData() }
    // Outer column only stacks the cards. The gap between cards comes from spacedBy, so there is
    // none before the first card or after the last.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        // If the data has a null list, this loop is skipped and the column stays empty. The
        // placeholder is used only when the whole data object is null.
        safeData.list?.forEach {
            // Background is given the shape directly because it comes before graphicsLayer in the
            // chain and so sits outside the layer's clip.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = backgroundColor, shape = shape)
                    .graphicsLayer {
                        // Sharing one shape between the shadow, the clip and the background keeps
                        // all three outlines the same.
                        this.shape = shape
                        // Converts dp to pixels inside the layer scope. With the default elevation
                        // of spacing0, no shadow is cast.
                        shadowElevation = elevation.toPx()
                        // Clipping keeps rows and dividers inside the rounded corners instead of
                        // drawing over them.
                        clip = true
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here `it` is the current group. The index is needed only so the divider check
                // can find that group's last row.
                it.forEachIndexed { index, quickTransactionItem ->
                    QuickTransactionItemView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = Spacing.spacing56)
                            .padding(values)
                            .safeClickable(null) { onItemClick?.invoke(quickTransactionItem) },
                        viewData = quickTransactionItem,
                        textStyle = style,
                        bottomStyle = bottomTextStyle,
                        isSingleLineValue = compactItems
                    )
                    // Dividers go only between rows. A group of three gets dividers after indexes
                    // 0 and 1 (lastIndex is 2), and a single-item group gets none.
                    if (showDividers && index != it.lastIndex) {
                        // With an inset, the divider is padded by spacing16 on both sides. Without
                        // one, it spans the full card width.
                        val dividerModifier = if (dividerHasInset) {
                            Modifier.padding(horizontal = Spacing.spacing16)
                        } else {
                            Modifier
                        }
                        // Divider color is fixed to GFComposeColor.divider and cannot be changed
                        // through the parameters.
                        Divider(
                            modifier = dividerModifier,
                            color = GFComposeColor.divider
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the fallback data: three groups holding 3, 3 and 1 items. Each item has empty text, no
 * image and no deeplinks, so the card layout shows up before real data arrives.
 */
fun createEmptyViewData(): QuickTransactionsViewData {
    // A new object is built on every call. QuickTransactionsView calls it inside remember, so it
    // runs again only when data changes.
    return QuickTransactionsViewData(
        list = listOf(
            listOf(
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList()),
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList()),
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList())
            ),
            listOf(
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList()),
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList()),
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList())
            ),
            listOf(
                QuickTransactionItem(text = "".fromCharSequence(), image = null, deeplink = emptyList())
            )
        )
    )
}

/**
 * showBackground draws the composable on a plain surface in the preview pane.
 */
@Preview(
    showBackground = true
)

/**
 * Preview-only entry point that no other code in this document calls.
 */
@Composable
fun PreviewQuickTransactionsView() {
    // The sample has two groups of three items, including very long texts and one bottomText.
    // compactItems is set to false, so isSingleLineValue is false and the preview shows how long
    // and two-line content lays out.
    QuickTransactionsView(
        modifier = Modifier.padding(Spacing.spacing16),
        data = QuickTransactionsViewData(
            list = listOf(
                listOf(
                    QuickTransactionItem(
                        text = "Ayarlar1".fromCharSequence(),
                        deeplink = emptyList()
                    ),
                    QuickTransactionItem(
                        text = "Ayarlar2".fromCharSequence(),
                        deeplink = emptyList()
                    ),
                    QuickTransactionItem(
                        text = "Ayalar3Ayarlar3Ayarlar3".fromCharSequence(),
                        deeplink = emptyList()
                    )
                ),
                listOf(
                    QuickTransactionItem(
                        text = "Ayarlar4".fromCharSequence(),
                        deeplink = emptyList()
                    ),
                    QuickTransactionItem(
                        text = "Ayarlar5Ayarlar5Ayarlar5Ayarlar5Ayarlar5Ayarlar5Ayarlar5Ayarlar5".fromCharSequence(),
                        bottomText = "lorem ipsum dolor sit amet".fromCharSequence(),
                        deeplink = emptyList()
                    ),
                    QuickTransactionItem(
                        text = "Ayarlar3Ayalar3Ayarlar3Ayarlar3".fromCharSequence(),
                        deeplink = emptyList()
                    )
                )
            )
        ),
        compactItems = false
    )
}
