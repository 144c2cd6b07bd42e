/*
 * Draws a list of price rows as one padded block on the section background, with a divider between
 * neighbouring rows. Each row is a PriceDetailItem with its entry animation turned off. A tap on a
 * row goes through onPriceItemClick, which looks up that row's popup in the same list and hands it
 * to onShowPopup only when one is set.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem.Price

@Composable
fun PaymentSummarySection(
    items: List<Price>,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AtlasTheme.colors.sectionBackground)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // key(index) ties each row's composition state to its position, so after a reorder the
        // state stays with the slot rather than following the Price.
        items.fastForEachIndexed { index, item ->
            key(index) {
                PriceDetailItem(
                    item = item,
                    isEntryAnimationEnabled = false,
                    onItemClicked = { clicked ->
                        onPriceItemClick(
                            items = items,
                            index = index,
                            onShowPopup = onShowPopup,
                            clicked = clicked
                        )
                    }
                )
            }

            // Dividers go only between rows: four items give dividers after indexes 0, 1 and 2,
            // while an empty or one-item list draws none.
            if (index != items.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}

private fun onPriceItemClick(
    items: List<Price>,
    index: Int,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    clicked: MoovAlertUIModel
) {
    // The popup is read from the list by index, and a null popup makes the tap do nothing.
    items[index].popup?.also { popup -> onShowPopup(popup) }
}

@Preview
@Composable
private fun PaymentSummarySectionPreview(
    @PreviewParameter(PaymentSummarySectionPreviewProvider::class) items: List<Price>
) {
    PaymentSummarySection(
        items = items,
        onShowPopup = { _ -> }
    )
}
