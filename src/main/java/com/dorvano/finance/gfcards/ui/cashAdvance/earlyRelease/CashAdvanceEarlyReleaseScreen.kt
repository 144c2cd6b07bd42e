/*
 * Draws the early release screen as a full-height column holding a toolbar, a scrollable body
 * filled from the view model's init state, and a continue button at the bottom. The body appears
 * only once that state is a success that carries data. Until then, or on failure, only the toolbar
 * and the button are drawn. The caller passes in both click handlers, so this code holds no
 * navigation or validation of its own.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.ui.components.accountPickerView.AccountPickerView
import com.dorvano.finance.gfcards.ui.components.informationWithHeader.InformationWithHeaderView
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise
import androidx.compose.foundation.layout.Spacer

@Composable
internal fun CashAdvanceEarlyReleaseScreen(
    viewModel: CashAdvanceEarlyReleaseViewModel,
    onAccountPickerClickListener: () -> Unit,
    onContinueButtonClickListener: () -> Unit
) {
    // Collecting the flow as state makes the screen recompose whenever the init flow emits a new
    // GFUIState.
    val initCashAdvanceEarlyRelease = viewModel.initCashAdvanceEarlyReleaseState().collectAsState()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Toolbar View
        GFDefaultToolbar(
            endTitle = "GF_CARD_CASH_ADVANCE_EARLY_CLOSING".localise(),
            backgroundColor = ToolbarColor.WHITE,
            showBackground = true
        )

        // Information Body
        (initCashAdvanceEarlyRelease.value as? GFUIState.Success)?.data?.let { cashAdvanceInit ->
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16)
                    .verticalScroll(rememberScrollState())
            ) {
                // Shows the loaded details under a localised information header.
                InformationWithHeaderView(
                    headerTitle = "GF_CARD_CASH_ADVANCE_INFORMATION".stringLocalise(),
                    information = cashAdvanceInit.getDetailsValue()
                )
                // The account fields are read from the view model's current account state on each
                // recomposition. With no account state set, the title falls back to an empty
                // string and the balance, currency and available balance are null. The balance
                // error is localised only when an error key exists; otherwise null is passed.
                AccountPickerView(
                    modifier = Modifier.padding(vertical = Spacing.spacing16),
                    sectionTitle = "GF_CARD_CASH_ADVANCE_ACCOUNT_WITHDRAWN".stringLocalise(),
                    accountTitle = viewModel.getAccountState()?.getAccountTitleValue().orEmpty(),
                    accountBalance = viewModel.getAccountState()?.getBalanceValue()?.getBalanceValue(),
                    accountCurrency = viewModel.getAccountState()?.getCurrencySymbolValue(),
                    accountAvailableBalance = viewModel.getAccountState()?.getBalanceValue()?.getFormattedAvailableBalanceValue(),
                    accountBalanceErrorMessage = viewModel.getBalanceErrorKey()
                        ?.let { errorKey ->
                            errorKey.stringLocalise()
                        },
                    onClickListener = { onAccountPickerClickListener() }
                )
            }
        }

        // Footer View
        Spacer(modifier = Modifier.weight(1F))
        // The weighted spacer above takes the leftover height of the full-size column, which keeps
        // this button at the bottom; it stays visible and clickable in every load state.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            title = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            onClickListener = { onContinueButtonClickListener() }
        )
    }
}
