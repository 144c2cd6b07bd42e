/*
 * Lays out the cash advance list screen as a full-height column: a toolbar with a back button, the
 * list filling the space in between, and a get-cash-advance button at the bottom. All content
 * comes from the view model's initializeModel.cashAdvanceList. Every tap is forwarded to the
 * caller's lambdas, so the composable itself does no navigation or tracking.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceListItemModel
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceSharedViewModel
import com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.component.CashAdvanceListView
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Takes the view model only to read its initial data; the three lambdas decide what happens on a
 * tap.
 */
@Composable
fun CashAdvanceListScreen(
    viewModel: CashAdvanceSharedViewModel,
    toolbarRightIconClick: () -> Unit,
    onCashAdvanceListButtonClickListener: (item: CashAdvanceListItemModel) -> Unit,
    onCashAdvanceListItemClickListener: (item: CashAdvanceListItemModel) -> Unit
) {
    // Safe-call chain: either a null initializeModel or a null cashAdvanceList gives null here.
    val cashAdvanceListModel = viewModel.initializeModel?.cashAdvanceList
    // When the list is null nothing is drawn, not even the toolbar, so the screen stays empty and
    // offers no back button.
    if (cashAdvanceListModel != null) {
        Column(modifier = Modifier.fillMaxSize()) {
            GFDefaultToolbar(
                title = localise("GF_CARD_MY_CASH_ADVANCE"),
                showBackButton = true
            )

            // weight(1f) makes the list take all the height left after the toolbar and the button.
            // This keeps the button pinned at the bottom even for a short list.
            CashAdvanceListView(
                modifier = Modifier.weight(
                    weight = 1f
                ),
                cashAdvanceList = cashAdvanceListModel,
                onButtonClickListener = onCashAdvanceListButtonClickListener,
                onItemClickListener = onCashAdvanceListItemClickListener
            )

            // Despite the callback's name, this bottom button, not a toolbar icon, is what
            // triggers toolbarRightIconClick.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                text = localise("GF_CARD_GET_CASH_ADVANCE"),
                onClick = {
                    toolbarRightIconClick()
                }
            )
        }
    }
}
