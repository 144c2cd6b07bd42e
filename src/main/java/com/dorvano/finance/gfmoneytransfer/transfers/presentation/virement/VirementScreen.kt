/*
 * Shows the receiver-account field of a transfer between the user's own accounts and opens a
 * picker dialog when it is tapped. VirementScreen collects the view model's initModelState, so
 * each new model value recomposes the field with the receiver's title, balance, currency and
 * inline error. The tap handler reads the same State at tap time. A chosen account goes back
 * through onAccountSelected with BottomSheetType.RECEIVER.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.BottomSheetType
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel

@Composable
fun VirementScreen(viewModel: VirementViewModel) {
    // Read here because CompositionLocals can't be read inside the click lambda, and the dialog
    // later needs this Context.
    val context = LocalContext.current

    with(viewModel) {
        // Passed on as a State rather than its value so that showReceiverPicker reads the model
        // current at tap time, not the one from the last recomposition.
        val state = initModelState.collectAsState()

        GFAccountPickerView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            titleText = stringLocalise("GF_MONEYTRANSFER_RECEIVER_ACCOUNT_HEADER"),
            accountNumber = state.getInitModel().selectedReceiverAccount?.accountTitle,
            balanceAmount = state.value.selectedReceiverAccount?.balance?.availableBalanceValue,
            balanceCurrencyText = state.value.selectedReceiverAccount?.balance?.currencySymbolValue,
            errorMessage = if (state.value.hasDifferentAccounts().orFalse()) {
                // Shown when hasDifferentAccounts() is true, which is the same case in which
                // showReceiverPicker opens no dialog.
                stringLocalise("GF_MONEYTRANSFER_BETWEEN_ACCOUNTS_SAME_CURRENCY_INLINE_ERROR")
            } else null,
            isFormValid = state.value.isFormValid.orFalse(),
            iban = state.value.selectedReceiverAccount?.availableBalance?.localizeKeyValue?.let {
                // Built only when a localize key exists, as the localised label, a space, then the
                // formatted available balance; with no key the field gets null.
                stringLocalise(it) +
                        " " +
                        state.value.selectedReceiverAccount?.availableBalance?.formattedAvailableBalanceValue
            },
            onClickListener = { context.showReceiverPicker(state, viewModel) },
        )
    }
}

private fun State<BetweenAccountsInitModel>.getInitModel(): BetweenAccountsInitModel =
    this.value

private fun Context.showReceiverPicker(
    state: State<BetweenAccountsInitModel>,
    model: VirementViewModel,
) {
    // only show receiver picker when account sender and receiver currencies not matched
    if (state.getInitModel().hasDifferentAccounts().not()) {
        // The picker lists selectedAccountCurrencies, or an empty list when that is null, and
        // marks the current receiver as the selected account.
        DialogGenerator.showAccountPicker(
            context = this,
            headerText = "GF_MONEYTRANSFER_RECEIVER_ACCOUNT_PICKER_HEADER".localise(),
            isFormValid = state.getInitModel().isFormValid.orFalse(),
            selectedAccount = state.getInitModel().selectedReceiverAccount,
            accountCurrencyList = state.getInitModel().selectedAccountCurrencies
                .orEmpty(),
            isReceiver = true,
            onAccountSelected = {
                model.onAccountSelected(BottomSheetType.RECEIVER, it)
            },
        )
    }
}
