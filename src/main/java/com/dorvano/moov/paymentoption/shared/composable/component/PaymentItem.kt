/*
 * Draws one payment-option row from a CardUiModel. An outer column stacks a full-width row above a
 * caller-supplied info section. The row holds a weighted left group with caller content, the
 * payment icon and a title/subtitle pair, then caller content at the trailing end. Debit cards dim
 * only the left group, and the debit flag is passed to the info section so the caller can react to
 * it. The preview wraps one item and a footer in MaterialTheme.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.paymentoption.shared.composable.paymentFooter
import com.dorvano.moov.paymentoption.shared.composable.paymentIcon
import com.dorvano.moov.paymentoption.shared.domain.model.CardUiModel

/**
 * spacedBy puts gaps only between children that are emitted, so leaving out an empty subtitle also
 * leaves out its gap. Both lines are clipped to one line with an ellipsis.
 */
@Composable
private fun PaymentDetails(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.textSpacing),
    ) {
        Text(
            text = title,
            color = AtlasTheme.colors.titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AtlasTheme.typography.titleStyle
        )
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                color = AtlasTheme.colors.subtitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AtlasTheme.typography.subtitleStyle
            )
        }
    }
}

/**
 * Every slot defaults to an empty lambda, so callers pass only the parts they need.
 */
@Composable
fun PaymentItem(
    uiModel: CardUiModel,
    modifier: Modifier = Modifier,
    firstRow: @Composable RowScope.() -> Unit = {},

    secondRow: @Composable RowScope.() -> Unit = {},

    infoContainer: @Composable ColumnScope.(isDebit: Boolean) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.sectionSpacing),
    ) {
        // The inner row's weight(1f) makes it measure after secondRow, so it takes the width that
        // is left. Long text then gets an ellipsis instead of pushing secondRow out of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Debit cards are shown dimmed
            Row(
                modifier = Modifier
                    .weight(1f)
                    .alpha(if (uiModel.isDebitCard) 0.5f else 1f),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // firstRow sits inside the row with the alpha, so it is dimmed along with the icon
                // for debit cards.
                firstRow()

                paymentIcon(
                    url = uiModel.logoUrl,
                    type = uiModel.type,
                    itemID = uiModel.cardNo,
                    sourceName = uiModel.brandName
                )

                // The subtitle is cardNo, so the second line disappears when cardNo is empty.
                PaymentDetails(
                    title = uiModel.name,
                    subtitle = uiModel.cardNo,
                )
            }

            secondRow()
        }

        // This call is outside the dimmed row, so the info section keeps full opacity. It sits
        // sectionSpacing below the row.
        infoContainer(uiModel.isDebitCard)
    }
}

/**
 * One preview is drawn for each value that the provider yields.
 */
@Preview
@Composable
private fun PaymentItemPreview(
    @PreviewParameter(PaymentItemPreviewProvider::class) uiModel: CardUiModel,
) {
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {

            PaymentItem(
                uiModel = uiModel,
                firstRow = {},
                secondRow = {},
                infoContainer = {}
            )
            // The footer is shown under the item so the preview shows both together.
            Spacer(modifier = Modifier.size(20.dp))
            paymentFooter()
        }
    }
}
