/*
 * Shows the card debt payment form, driven by the view model's uiState flow. A toolbar is always
 * drawn. When debtInfoModel is present, a scrolling body (amount field, information rows, account
 * picker, information text) and a continue button below it are added. Amount edits go back to the
 * view model through updateAmount. Back, continue and account selection are handed to the caller's
 * lambdas. The button's enabled state comes from the amount and payability that the view model
 * puts back into uiState.
 */
package com.dorvano.finance.gfcards.ui.carddebt.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.carddebt.CardDeptPaymentViewModel
import com.dorvano.finance.gfcards.ui.components.accountPickerView.ShowAccountPickerView
import com.dorvano.finance.gfcards.ui.components.informationWithHeader.InformationWithHeaderView
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.informationTextColor
import com.dorvano.finance.gfcomponents.base.localisedString
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.GFInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CardDeptPaymentScreen(
    modifier: Modifier = Modifier,
    viewModel: CardDeptPaymentViewModel,
    onBack: () -> Unit,
    onButtonClick: () -> Unit,
    onAccountSelectCallback: () -> Unit
) {
    // The delegate re-reads uiState on each emission, so any state change recomposes the whole
    // screen.
    val state by viewModel.uiState.collectAsState()

    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        GFDefaultToolbar(
            title = localise("GF_CARD_DEBT_TITLE"),
            color = ToolbarColor.WHITE,
            showBackButton = true,
            onBackClick = onBack
        )

        // With a null debtInfoModel only the toolbar is drawn, with no body and no button. The
        // inner column takes weight 1f, so it fills the height left over and scrolls on its own,
        // keeping the button below it on screen.
        state.debtInfoModel?.let { model ->
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(Spacing.contentPadding)

            ) {
                // The field starts from an empty entered value. A null paymentOptions passes null
                // options rather than an empty list. Typed amounts are not kept here: they go to
                // updateAmount, and the button reads the amount back from state.
                GFTransferAmountTextField(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = Spacing.amountFieldBottomPadding),
                    enteredValue = String.empty(),
                    showRadioButtons = true,
                    options = model.paymentOptions?.map { option ->
                        GFBottomButtonViewData(
                            title = option.title,
                            subTitle = option.subTitle
                        )
                    },
                    enteredAmountTitle = "GF_CARD_DASH_PAY_AMOUNT".localise(),
                    onAmountChanged = { amount ->
                        viewModel.updateAmount(amount)
                    }
                )

                // The rows section is left out entirely when informationRows is null or empty.
                model.informationRows.let { informationRows ->
                    if (!informationRows.isNullOrEmpty()) {
                        InformationWithHeaderView(
                            informationRows = informationRows
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Spacing.sectionSpacing))

                // This collects the same uiState again, with lifecycle awareness, and uses it only
                // for the account count. For example, a null accounts list gives 0, and one
                // account gives 1. Both hide the selection icon and make taps do nothing.
                val account = viewModel.uiState.collectAsStateWithLifecycle().value
                val accountCount = account.debtInfoModel?.accounts?.size ?: 0
                val shouldShowSelectionIcon = accountCount > 1

                // Account details come from viewModel.selectedAccount rather than from state, so
                // any null link gives null to that argument. The insufficient-balance message
                // appears only when hasInsufficientBalance is exactly true; false or null shows no
                // error.
                ShowAccountPickerView(
                    accountNumber = localisedString("GF_CARD_DASH_PAYMENT_ACCOUNT"),
                    accountName = viewModel.selectedAccount?.name,
                    availableBalance = viewModel.selectedAccount?.balance?.amount,
                    formattedBalance = viewModel.selectedAccount?.balance?.formattedAmount,
                    currencySymbol = viewModel.selectedAccount?.currencySymbol,
                    errorMessage = if (state.hasInsufficientBalance == true) localisedString("GF_CARD_DASH_INSUFFICIENT_BALANCE") else null,
                    showSelectionIcon = shouldShowSelectionIcon,
                    onAccountSelectClick = {
                        // Selecting only makes sense when there is more than one account
                        if (accountCount > 1) {
                            // This is reached under the same count > 1 test that shows the
                            // selection icon, so the tap and the icon always agree.
                            onAccountSelectCallback()
                        }
                    }
                )

                // The information text is drawn only when it is non-null and non-empty, padded
                // away from the picker above it.
                model.informationText.let {
                    if (!it.isNullOrEmpty()) {
                        GFInformationView(
                            modifier = Modifier.padding(top = Spacing.contentPadding),
                            information = it,
                            textColor = informationTextColor(gfTypography.body)
                        )
                    }
                }
            }

            // Payment needs a non-zero amount
            val amount = state.amount
            // The button is enabled only for a non-null, non-zero amount in a payable state. For
            // example, an amount of 0.0 disables it, and 25.0 with isPayable false also disables
            // it. A click sends the analytics event before handing control to onButtonClick.
            GFButton(
                modifier = Modifier
                    .padding(Spacing.contentPadding)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = localise("GF_CARD_ACTIVATION_GO_ON"),
                isEnabled = amount != null && amount != 0.0 && state.isPayable,
                onClick = {
                    CardAnalyticsTrackEvents.debtPaymentContinueClick.send()
                    onButtonClick()
                }
            )
        }
    }

}

/**
 * The preview gets its view model from viewModel() and passes no-op callbacks, so what it renders
 * depends on that view model's initial state.
 */
@Preview(showBackground = true)
@Composable
fun CardDeptPaymentScreenPreview() {
    CardDeptPaymentScreen(
        modifier = Modifier,
        viewModel = viewModel(),
        onBack = {},
        onButtonClick = {},
        onAccountSelectCallback = {}
    )
}
