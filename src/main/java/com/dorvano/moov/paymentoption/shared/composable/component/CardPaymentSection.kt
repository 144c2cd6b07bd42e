/*
 * Renders a vertical payment section from one mixed list of add-payment buttons and card rows.
 * Flags computed up front set the column's outer padding, then each entry is keyed by its stableId
 * and drawn according to its subtype. Button taps send the button's title to onAddPaymentClick,
 * and every card row gets the caller's rowContent and columnContent slots unchanged.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable
import com.dorvano.moov.paymentoption.shared.composable.addPaymentItem
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

@Composable
fun CardPaymentSection(
    items: List<PaymentSectionItem>,
    onAddPaymentClick: (buttonTitle: String) -> Unit,
    modifier: Modifier = Modifier,
    rowContent: @Composable RowScope.() -> Unit = {},
    columnContent: @Composable ColumnScope.(isSelected: Boolean) -> Unit = {}
) {
    // Both flags scan the whole list, and they only affect the padding below.
    val isItemsContainButton = items.any { it is PaymentSectionItem.Button }
    val isItemsContainCard = items.any { it is PaymentSectionItem.Card }

    // With a card and a button the top padding is spacing v and the bottom is 0, with buttons only
    // both are 0, and an empty list gets only bottom spacing.
    Column(
        modifier = modifier
            .background(AtlasTheme.colors.x1())
            .padding(
                top = if (isItemsContainCard) AtlasTheme.spacing.v() else 0.dp,
                bottom = if (isItemsContainButton) 0.dp else AtlasTheme.spacing.v()
            ),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.o()),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keying by stableId ties each entry's composition state to its identity, so reordering
        // the list does not hand one entry's state to another.
        items.forEach { item ->
            key(item.stableId) {
                when (item) {
                    is PaymentSectionItem.Button -> {
                        addPaymentItem(
                            title = item.title,
                            modifier = Modifier.debouncedNoIndicationClickable(
                                onClick = { onAddPaymentClick(item.title) }
                            )
                        )
                    }

                    is PaymentSectionItem.Card -> {
                        // Only cards get horizontal spacing s, and every card receives the same
                        // two content slots.
                        paymentItem(
                            model = item.uiModel,
                            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.s()),
                            rowContent = rowContent,
                            columnContent = columnContent
                        )
                    }
                }
            }
        }
    }
}
