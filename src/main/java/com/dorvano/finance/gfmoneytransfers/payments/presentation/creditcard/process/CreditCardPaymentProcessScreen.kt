/*
 * Builds the credit card payment entry screen in Jetpack Compose. The outer screen collects the
 * view model's UI state, and GFComponentUIState picks the view to show: a shimmer while loading,
 * the data view, or an error path that hands the exception's message boxes to the caller. The data
 * view collects a separate init model flow, so the amount, the selected payment tool and the
 * Continue button redraw whenever that model changes. User input goes back only through setAmount
 * and setSelectedPaymentTool, and Continue only calls onNext, so the caller decides where to
 * navigate.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator

/**
 * The state views draw nothing of their own on error or lost connection. When an exception has no
 * message boxes, showMessageBox is never called and only the toolbar stays on screen.
 */
@Composable
fun CreditCardPaymentProcessScreen(viewModel: CreditCardPaymentProcessViewModel,
                                   showMessageBox: (List<MessageBox>) -> Unit,
                                   onNext: () -> Unit) {

    // This state only decides which view shows. The field contents come from initModelFlow, which
    // the data view collects.
    val uiState by viewModel.initUiStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
            .hideKeyboardOnGesture()
    ) {

        GFDefaultToolbar(
            title = "GF_LIMIT_SCREEN_TITLE_OTHER_CREDIT_CARD_PAYMENT".toTextWrapper(),
            showBackButton = true
        )

        GFComponentUIState(
            uiState,
            loadingView = { CreditCardPaymentProcessLoadingScreen() },
            dataView = { CreditCardPaymentProcessDataScreen(viewModel, onNext) },
            noConnectionView = { },
            errorView = { exception: GFException ->
                exception.messageBoxes?.let { showMessageBox.invoke(it) }
            }
        )
    }
}

/**
 * Has no local state. Every value shown comes from the view model's init model, and every edit
 * goes back through a view model method.
 */
@Composable
fun CreditCardPaymentProcessDataScreen(viewModel: CreditCardPaymentProcessViewModel,
                                       onNext: () -> Unit) {

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Each field reads this snapshot. An edit from setAmount or setSelectedPaymentTool appears
    // only after the view model emits a new model.
    val initModel by viewModel.initModelFlow.collectAsState()

    Column {

        // The weight gives the list the height left over, which keeps the Continue button pinned
        // at the bottom of the column.
        LazyColumn(modifier = Modifier.weight(1f)) {

            item {
                // Currency and symbol stay null until a payment tool is selected. onDone clears
                // focus with force, so the field lets go of focus even if it would otherwise keep
                // it.
                GFTransferAmountTextField(
                    Modifier
                        .padding(top = Spacing.xxLarge)
                        .fillMaxWidth(),
                    initModel.selectedPaymentTool?.currency,
                    initModel.selectedPaymentTool?.currencySymbol,
                    false,
                    amount = initModel.amount,
                    onDone = { focusManager.clearFocus(force = true) },
                    onAmountChange = viewModel::setAmount,
                    onFillBalance = { fill ->
                        // Fills the field with the selected tool's balance, or zero when none is selected
                        fill(initModel.selectedPaymentTool?.balance ?: 0.0)
                    },
                    title = "GF_MONEYTRANSFER_STICKY_HEADER_AMOUNT_TITLE".localise()
                )
            }

            item {
                val modifier = Modifier
                    .padding(top = Spacing.large)
                    .padding(horizontal = Spacing.medium)
                    .fillMaxWidth()
                val label = stringLocalise("GF_LIMIT_LABEL_WITHDRAW_AMOUNT")
                val toolTitle = initModel.selectedPaymentTool?.title
                val balance = initModel.selectedPaymentTool?.balance
                val currency = initModel.selectedPaymentTool?.currency
                // The tool message is optional and is null when the model has none.
                val message = initModel.paymentToolMessage?.asString()
                val showBalance = initModel.showBalance
                // Localised tool type followed by the tool's masked number
                val subtitle = initModel.selectedPaymentTool?.typeKey?.let {
                    stringLocalise(it) + " " + initModel.selectedPaymentTool?.maskedNumber
                }

                // The picker's values are read when it is clicked. A null group list becomes an
                // empty list, and the chosen tool is passed back to setSelectedPaymentTool.
                GFAccountPickerView(
                    modifier,
                    label,
                    toolTitle,
                    balance,
                    currency,
                    subtitle,
                    message,
                    showBalance = showBalance,
                    onClickListener = {
                        DialogGenerator.showPaymentToolPicker(
                            context,
                            "GF_PAYMENTS_SENDER_ACCOUNT_PICKER_HEADER".localise(),
                            initModel.showBalance,
                            initModel.selectedPaymentTool,
                            initModel.paymentToolGroups ?: emptyList(),
                            true,
                            viewModel::setSelectedPaymentTool
                        )
                    }
                )
            }
        }

        // The screen does no validation of its own. Whether the button is enabled depends only on
        // isContinueEnabled from the model.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.medium)
                .padding(horizontal = Spacing.medium),
            text = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
            enabled = initModel.isContinueEnabled,
            onClick = onNext::invoke
        )
    }
}

/**
 * Loading placeholder shown while the UI state is loading, before the data view appears.
 */
@Composable
fun CreditCardPaymentProcessLoadingScreen() {
    // One small shimmer block followed by one regular block.
    GFShimmerView(listOf(ShimmerType.BASIC_SMALL, ShimmerType.BASIC))
}
