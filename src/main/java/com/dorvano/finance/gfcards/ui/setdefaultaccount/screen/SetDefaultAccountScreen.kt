/*
 * Shows a screen where the user picks one account from a list and saves it as the default. The
 * composable reads the view model's account-change state, and only a Success state yields a model;
 * until then nothing is drawn. Picking a row stores the account number and the row's change type
 * in two local states. The save button passes both to the view model's saveAccountChange and stays
 * disabled while the picked number equals the model's selectedAccountNumber.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeItemModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel
import com.dorvano.finance.gfcards.ui.components.AccountRadioButtonListView
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@Preview(showBackground = true)
@Composable
fun Preview() {
    SetDefaultAccountScreen(
        viewModel = viewModel()
    )
}

@Composable
fun SetDefaultAccountScreen(
    onAccountChanged: ((account: AccountChangeItemModel) -> Unit)? = null,
    viewModel: SetDefaultAccountViewModel
) {
    val uiState by viewModel.getAccountChangeState().collectAsState()
    // Any state other than Success gives null here, so the column below stays empty until data
    // arrives.
    val model = (uiState as? GFUIState.Success)?.data as GetCardAccountChangeModel?
    val accountId = remember(uiState) {
        mutableStateOf(model?.selectedAccountNumber)
    }
    // Save is enabled only when the picked account differs from the current one
    val isSelectionChanged = remember(accountId.value) {
        // Rebuilt whenever the picked number changes; with current number "A", picking "B" gives
        // true and picking "A" again gives false.
        derivedStateOf {
            isSelectionChanged(uiState, accountId)
        }
    }
    // Holds the picked row's changeType rather than an account id; it has no key, so it survives
    // state updates and stays null until a row is picked.
    val selectedAccountId = remember { mutableStateOf<String?>(null) }
    Column {
        if (model != null) {
            GFDefaultToolbar(
                title = model.pageHeader?.let { fromCharSequence(it) },
                color = ToolbarColor.WHITE,
                showNavigationIcon = true
            )
            // The list is drawn only for a non-empty item list, and the weighted box takes the
            // leftover height so the save button sits at the bottom.
            model.items?.takeIf { it.isNotEmpty() }?.let {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = Spacing.spacing8),
                    contentAlignment = Alignment.Center
                ) {
                    AccountRadioButtonListView(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = Spacing.spacing16),
                        items = it,
                        title = model.title,
                        infoText = model.infoMessage,
                        isSelectable = true,
                        currentAccountId = model.selectedAccountNumber,
                        onAccountSelected = { changeAccount ->
                            onAccountSelected(
                                onAccountChanged = onAccountChanged,
                                accountId = accountId,
                                selectedAccountId = selectedAccountId,
                                accountModel = changeAccount
                            )
                        }
                    )
                }
            }
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                type = GFDefaultButtonType.PRIMARY,
                text = "GF_GENERAL_BUTTON_SAVE".toTextWrapper(),
                enabled = isSelectionChanged.value,
                onClick = {
                    onSaveClicked(
                        model = viewModel,
                        selectedAccountId = selectedAccountId,
                        accountId = accountId
                    )
                }
            )
        }
    }
}

private fun onAccountSelected(
    onAccountChanged: ((account: AccountChangeItemModel) -> Unit)?,
    accountId: MutableState<String?>,
    selectedAccountId: MutableState<String?>,
    accountModel: AccountChangeItemModel,
) {
    // The caller is notified before the pick is recorded; a row whose account has no number sets
    // accountId to null, which counts as unchanged only when the model's current number is also
    // null.
    onAccountChanged?.invoke(accountModel)
    accountId.value =
        accountModel.account?.accountNumber?.value
    selectedAccountId.value = accountModel.changeType
}

private fun onSaveClicked(
    model: SetDefaultAccountViewModel,
    selectedAccountId: MutableState<String?>,
    accountId: MutableState<String?>
) {
    // Sends the values of the latest pick; before any pick the button is disabled, because
    // accountId still equals the model's current number.
    model.saveAccountChange(
        selectedAccountId = selectedAccountId.value,
        accountNumber = accountId.value
    )
}

private fun isSelectionChanged(
    uiState: GFUIState<*>,
    accountId: MutableState<String?>
): Boolean{
    // Outside Success the model is null and accountId was initialized to null, so the result is
    // false and saving stays disabled.
    val model = (uiState as? GFUIState.Success)?.data as GetCardAccountChangeModel?
    return model?.selectedAccountNumber != accountId.value
}
