/*
 * Lays out price rows in a padded, spaced column on the theme background, giving each row a
 * composition key from its id and drawing the separators between rows itself.
 */
package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentSummaryItem
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

@Composable
fun PaymentSummarySection(
    items: List<PriceDetailItem.Price>,
    modifier: Modifier = Modifier
) {
    // spacedBy counts each divider as its own child, so itemSpacing appears on both sides of every
    // divider as well as between rows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.background)
            .padding(
                horizontal = AtlasTheme.spacing.contentPadding,
                vertical = AtlasTheme.spacing.itemSpacing
            ),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Dividers go only between rows: three items give two dividers, one item gives none, and
        // an empty list leaves just the padded column.
        items.forEachIndexed { index, item ->
            key(item.id) {
                // withDivider is false because this loop adds the separators itself, and alert
                // clicks are ignored here.
                PaymentSummaryItem(
                    item = item,
                    withDivider = false,
                    onAlertClick = {}
                )
            }
            if (index != items.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
