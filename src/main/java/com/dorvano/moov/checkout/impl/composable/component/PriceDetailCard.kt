/*
 * Draws a bordered card that lists price detail rows and routes info taps back to the caller.
 * PriceDetailCard walks the items in order, keys each by its stableId, and picks a row by subtype:
 * a divider, InfoItem, PaymentSummaryItem or SubPriceDetailItem. The onInfoClick callback is
 * passed unchanged to info rows and price rows, so every alert raised in the card reaches the same
 * handler. The preview wraps the card in AtlasTheme and feeds it lists from
 * PriceDetailCardPreviewProvider.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.component.InfoButton
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.Info
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentSummaryItem
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

@Composable
private fun InfoItem(info: PriceDetailItem.Info, onInfoClick: (MoovAlertUIModel) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            AtlasTheme.spacing.contentSpacing
        ),
        verticalAlignment = Alignment.a.l(),
    ) {
        // With a null message no button is drawn and the row holds only the description.
        info.message?.let {
            InfoButton(
                modifier = Modifier
                    .size(18.dp),
                onClick = {
                    onInfoClick?.invoke(it)
                },
                icon = MoovIcons.Info
            )
        }
        Text(
            text = info.description,
            color = AtlasTheme.colors.text,
            style = AtlasTheme.typography.infoLabel.copy(
                fontWeight = FontWeight.b.g()
            ),
        )
    }
}

/**
 * Each item becomes one child of the column, spaced by contentSpacing inside a 1dp border with
 * card-radius corners; an empty list leaves just the padded, bordered box.
 */
@Composable
fun PriceDetailCard(
    items: List<PriceDetailItem>,
    onInfoClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
        .fillMaxWidth()
        .border(
            width = 1.dp,
            color = AtlasTheme.colors.border,
           RoundedCornerShape(size = AtlasTheme.radius.card)
        )
        .padding(AtlasTheme.spacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(
            AtlasTheme.spacing.contentSpacing
        ),
        horizontalAlignment = Alignment.a.k()
    ) {
        items.forEach { priceDetailItem ->
            key(priceDetailItem.stableId) {
                when (priceDetailItem) {
                    is PriceDetailItem.Divider -> HorizontalDivider()
                    is PriceDetailItem.Info -> {
                        InfoItem(
                            priceDetailItem,
                            onInfoClick
                        )
                    }

                    is PriceDetailItem.Price -> {
                        // Price rows use the vertical layout of the shared summary item and get
                        // the same info callback as info rows.
                        PaymentSummaryItem(priceDetailItem, isVerticalLayout = true, onInfoClick = onInfoClick)
                    }

                    is PriceDetailItem.SubPrice -> {
                        SubPriceDetailItem(priceDetailItem)
                    }
                }
            }
        }
    }
}

/**
 * Renders one preview per list from the provider; the info callback does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun PriceDetailSectionPreview(
    @PreviewParameter(PriceDetailCardPreviewProvider::class) items: List<PriceDetailItem>
) {
    AtlasTheme {
        Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.a.o()) {
            PriceDetailCard(items = items, onInfoClick = {})
        }
    }
}

/**
 * Lays out an empty 24dp leading box, the description, an optional struck-through price and the
 * current price in one row.
 */
@Composable
private fun SubPriceDetailItem(
    price: PriceDetailItem.SubPrice,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.a.i(),
        horizontalArrangement = Arrangement.a.i()
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
        )
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemSpacing))
        // weight(1f) gives the description all width left after the fixed parts, which pushes both
        // prices to the row's end.
        Text(
            text = price.description,
            modifier = Modifier.weight(1f),
            color = AtlasTheme.colors.text,
            style = AtlasTheme.typography.body,
        )
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemSpacing))
        // An empty strikethroughPrice skips this text, but the priceSpacing spacer below is still
        // added, so the gap before the price stays.
        if (price.strikethroughPrice.isNotEmpty()) {
            Text(
                text = price.strikethroughPrice,
                color = AtlasTheme.colors.text,
                style = AtlasTheme.typography.strikethroughPrice,
                textDecoration = TextDecoration.b.b()
            )
        }
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.priceSpacing))
        Text(
            text = price.price,
            color = AtlasTheme.colors.text,
            style = AtlasTheme.typography.body,
        )
    }
}
