/*
 * Draws the payment options list inside a full-width box with a shadow and the theme background,
 * and turns taps into PaymentOptionEvent values passed to onEvent. PaymentScreen builds the
 * container and lets addSections fill the lazy list from ScreenUiState. A debit card adds a
 * leading info item, and each entry of paymentItemsList becomes a card row or an add button. The
 * screen keeps no state of its own and only reports events.
 */
package com.dorvano.moov.paymentoption.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.core.ui.component.MoovRadioButton
import com.dorvano.moov.paymentoption.impl.ui.ScreenUiState
import com.dorvano.moov.paymentoption.shared.composable.addPaymentItem
import com.dorvano.moov.paymentoption.shared.composable.component.PaymentItem
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

@Composable
internal fun PaymentScreen(
    uiState: ScreenUiState,
    onEvent: (PaymentOptionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any size or padding it sets applies outside the shadow
    // and background added here.
    Box(
        modifier = modifier
            .shadow(ShadowStyle.mediumFlat)
            .fillMaxWidth()
            .background(AtlasTheme.colors.background)
    ) {
        LazyColumn {
            addSections(uiState = uiState, onEvent = onEvent)
        }
    }
}

/**
 * Adds items straight into the LazyColumn's list; the list is empty when hasDebitCard is false and
 * paymentItemsList has no entries.
 */
private fun LazyListScope.addSections(
    uiState: ScreenUiState,
    onEvent: (PaymentOptionEvent) -> Unit,
) {
    if (uiState.hasDebitCard) {
        // Keys must be unique across the whole list, so no stableId may equal this fixed string.
        item(
            key = "keyInfoContainer",
        ) {
            KeyInfoContainer()
        }
    }

    // stableId keys let Compose keep each row's state and position when the list changes;
    // duplicate stableId values make the lazy list throw.
    items(
        items = uiState.paymentItemsList,
        key = { it.stableId },
    ) { item ->
        when (item) {
            is PaymentSectionItem.Card -> {
                val uiModel = item.uiModel
                PaymentItem(
                    model = uiModel,
                    modifier = Modifier
                        .clickable(onClick = {
                            // Debit cards cannot be picked as the payment option
                            if (!item.uiModel.isDebitCard) {
                                // The card is reported by its name, although the radio button
                                // below uses cardNo to decide selection.
                                onEvent(PaymentOptionEvent.OnPaymentOptionClicked(item.uiModel.name))
                            }
                        })
                        .padding(
                            start = AtlasTheme.spacing.horizontal,
                            top = AtlasTheme.spacing.horizontal,
                            end = AtlasTheme.spacing.vertical,
                            bottom = AtlasTheme.spacing.horizontal,
                        ),
                    startContent = {
                        if (uiState.isCardSelectionEnabled) {
                            // Selected only when the card numbers match: if the state's cardNo is
                            // 1234, only the card with cardNo 1234 is checked.
                            MoovRadioButton(selected = uiState.cardNo == item.uiModel.cardNo)
                        }
                    },
                    endContent = {
                        deleteButton { onEvent(PaymentOptionEvent.OnPaymentDeleteClicked(item.uiModel.name)) }
                    }
                )
                // Every card row gets a divider, including the last one, while button rows get
                // none.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = AtlasTheme.spacing.inset,
                    )
                )
            }

            is PaymentSectionItem.Button -> {
                // The button's title is the only payload of the add event, so the handler tells
                // add buttons apart by title.
                addPaymentItem(
                    title = item.title,
                    modifier = Modifier
                        .clickable(onClick = { onEvent(PaymentOptionEvent.OnPaymentAddClicked(item.title)) })
                        .padding(vertical = AtlasTheme.spacing.vertical),
                )
            }
        }
    }
}
