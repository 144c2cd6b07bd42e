/*
 * Draws the currency selection screen as a full-size column: a toolbar, then the currency list
 * with its bottom sheet once the view model's uiState holds data. Back presses and currency taps
 * go to the callbacks the caller supplies.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.AccountCreationViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun AccountCreationScreen(
    viewModel: AccountCreationViewModel,
    onBackClicked: () -> Unit,
    onCurrencyClicked: (currencyCode: String) -> Unit
) {
    val state = viewModel.uiState

    Column(modifier = Modifier.fillMaxSize()) {
        // When isLoading is true, the right button is hidden and the divider is shown; when false,
        // the reverse. Both buttons call onBackClicked.
        GFDefaultToolbar(
            title = localise("GF_ACC_OPEN_ACCOUNT_MASAK_HEADER"),
            toolbarBackgroundColor = ToolbarColor.WHITE,
            showRightButton = !state.isLoading,
            showBottomDivider = state.isLoading,
            onClickBack = onBackClicked,
            onClickRightButton = onBackClicked
        )

        // With no currency data, only the toolbar is drawn; weight(1f) gives the list all the
        // height left below the toolbar.
        state.currencySelectionState?.let { currencySelectionState ->
            GFCurrencySelectionWithBottomSheet(
                data = currencySelectionState,
                modifier = Modifier.weight(1f),
                onClick = onCurrencyClicked,
            )
        }
    }
}
