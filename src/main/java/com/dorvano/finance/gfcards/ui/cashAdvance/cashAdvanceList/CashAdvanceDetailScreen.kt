/*
 * Shows a cash advance's details: a white toolbar with a back button, then the detail rows in a
 * padded information block once the view model's state is a success. The screen redraws each time
 * the view model's state emits.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.ui.components.informationWithHeader.InformationWithHeaderView
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CashAdvanceDetailScreen(viewModel: CashAdvanceDetailViewModel) {
    // collectAsState subscribes to the state flow and triggers recomposition on every new value.
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        GFDefaultToolbar(
            title = localise("GF_CARD_CASH_ADVENCE"),
            color = ToolbarColor.WHITE,
            showBackButton = true,
        )
        // Copied into a local val so the smart cast on the next line compiles, since a delegated
        // property cannot be smart cast.
        val currentState = state
        val details = if (currentState is GFUIState.Success) currentState.data else null
        // Any state other than Success leaves details null, so only the toolbar is shown.
        details?.let {
            InformationWithHeaderView(
                modifier = Modifier.padding(Spacing.spacing16),
                title = stringLocalise("GF_CARD_CASH_ADVANCE_INFORMATION"),
                list = it.details,
            )
        }
    }
}
