/*
 * Shows invoice history items as a scrolling list on the surface colour, inside a full-size column
 * on the background colour, with a gradient shadow placed under the list; each row passes its
 * click straight to the caller's callback.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.history.impl.composable.component.InvoiceItem
import com.dorvano.moov.history.impl.domain.model.MoovHistoryDocumentItem

@Composable
fun HistoryInvoiceScreen(
    items: List<MoovHistoryDocumentItem>,
    onClick: (String?, String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.background)
    ) {
        LazyColumn(modifier = Modifier.background(color = AtlasTheme.colors.surface)) {
            // Keys come from stableId, so they must be unique: Compose rejects duplicate keys in a
            // lazy list.
            itemsIndexed(
                items = items,
                key = { index, item -> item.stableId }
            ) { index, item ->
                InvoiceItem(
                    uiModel = item,
                    hideDivider = index == items.lastIndex,
                    onClick = onClick
                )
            }
        }
        // Column order puts the shadow directly below the list.
        GradientShadow()
    }
}
