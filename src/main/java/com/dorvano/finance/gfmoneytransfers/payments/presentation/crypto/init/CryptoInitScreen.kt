/*
 * Builds the Compose screen that starts a crypto payment: an amount field, a source-account
 * picker, optional receiver details and a continue button. The entry composable collects the title
 * and UI state from the view model, and GFComponentUIState switches between a shimmer placeholder,
 * the data content, or forwarding error message boxes to the host. The data content redraws from
 * initModelFlow. User edits go back through setAmount and setSelectedPaymentTool, and the focus
 * flag is cleared through setFlagEnabled, so the view model holds the state and this code only
 * renders it. Pressing continue just calls onNext.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry.billDetailView

@Composable
fun CryptoInitScreen(
    viewModel: CryptoInitViewModel,
    showMessageBox: (messageBoxes: List<MessageBox>) -> Unit,
    onNext: () -> Unit
) {
    // Both reads go through the casting helpers below, so these flows must already hold non-null
    // values when the screen first composes.
    val title = viewModel.titleFlow.collectAsState()
    val uiState = viewModel.uiStateFlow.collectAsState()

    // Keyboard-hiding gestures apply to the whole screen, toolbar included, so tapping outside the
    // amount field dismisses the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
            .hideKeyboardOnGesture(true)
    ) {
        GFDefaultToolbar(title = title.readTitle().toTextWrapper(), showBackButton = true)
        // On error nothing is drawn in the content area; message boxes go to the caller, and an
        // exception without message boxes leaves the area blank, as an empty state does.
        GFComponentUIState(
            uiState = uiState.readUiState(),
            loadingScreen = {
                CryptoInitLoadingScreen()
            },
            onContent = {
                CryptoInitDataScreen(viewModel = viewModel, onNext = onNext)
            },
            onEmptyData = { },
            errorScreen = { exception ->
                exception.messageBoxes?.let { showMessageBox(it) }
            }
        )
    }
}

@Composable
private fun ColumnScope.CryptoInitDataScreen(
    viewModel: CryptoInitViewModel,
    onNext: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val modelState = viewModel.initModelFlow.collectAsState()

    val focusRequester = remember {
        FocusRequester()
    }

    // Keyed on Unit, this runs once when the data content enters composition, so the amount input
    // gets focus as soon as the form first appears.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }

    // Re-focus the amount input whenever the model asks for it, then reset the request
    LaunchedEffect(key1 = modelState.readCryptoInitModel().isFocusRequested,
        block = {
            if (modelState.readCryptoInitModel().isFocusRequested) {
                // The effect restarts only when the flag value changes, so the flag must go back
                // to false before a later true can trigger focus again.
                focusRequester.requestFocus()
                viewModel.setFlagEnabled(false)
            }
        }
    )

    // The weight makes this scrolling area fill the space left in the parent column, which keeps
    // the continue button pinned below it rather than scrolling away.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
            .weight(1f)
    ) {
        GFTransferAmountTextField(
            modifier = Modifier
                .padding(top = Spacing.spacing8)
                .fillMaxWidth(),
            leftCurrencySymbol = modelState.readCryptoInitModel().selectedTool?.currencySymbol,
            rightCurrencySymbol = modelState.readCryptoInitModel().selectedTool?.rightCurrencySymbol,
            showQuickAmountButtons = true,
            onBottomButtonClicked = { onBottomButtonClicked(it) },
            bottomButtonDataList = modelState.readCryptoInitModel().lastAmountButtonData,
            customAmount = modelState.readCryptoInitModel().defaultAmount,
            onDone = { hideKeyboard(focusManager, it) },
            onAmountValueChanged = { viewModel.setAmount(it) },
            stickyHeaderTitle = "GF_MONEYTRANSFER_STICKY_HEADER_AMOUNT_TITLE".toTextWrapper(),
            isAmountChanged = modelState.readCryptoInitModel().isAmountChangedFromDefault,
            isReadOnly = false,
            inputFocusRequester = focusRequester
        )
        // The picker opens only when the model has more than one payment tool. Overdraft text is
        // added only when a localisation key exists, joined with a space to the formatted balance;
        // a key that localises to "Overdraft" with balance "1,000.00" yields "Overdraft 1,000.00".
        GFAccountPickerView(modifier = Modifier
            .padding(top = Spacing.spacing24)
            .fillMaxWidth(),
            pickerHint = stringLocalise("GF_LOTTERY_ACCOUNT_PICKER_HEADER"),
            balanceTitle = modelState.readCryptoInitModel().selectedTool?.title,
            availableBalance = modelState.readCryptoInitModel().selectedTool?.availableBalance,
            currencySymbol = modelState.readCryptoInitModel().selectedTool?.currencySymbol,
            overdraftInfo = modelState.readCryptoInitModel().selectedTool?.overdraftLocalizeKey?.let {
                "${stringLocalise(it)} ${modelState.readCryptoInitModel().selectedTool?.overdraftFormattedBalance}"
            },
            validationMessage = modelState.readCryptoInitModel().insufficientAccountText?.asString(),
            isPickerEnabled = modelState.readCryptoInitModel().hasMultiplePaymentTools(),
            onBalanceInfoClicked = { showLotteryAccountPicker(viewModel, context, modelState) }
        )
        // The receiver section appears only when the model carries receiver info; otherwise the
        // amount field and picker are the whole form.
        modelState.readCryptoInitModel().receiverInfo?.let { receiverInfo ->
            billDetailView(
                modifier = Modifier.padding(top = Spacing.spacing16),
                receiverInfo = receiverInfo,
                description = String.emptyString(),
                showDivider = false,
                editButtonEnabled = true,
                headerText = null,
                footerText = null,
                onChangeClicked = { }
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
    // Enablement comes entirely from isPaymentReady, and onClick passes straight to onNext, so the
    // view model must keep that check current as amount and tool change.
    ComposeButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        text = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
        enabled = modelState.readCryptoInitModel().isPaymentReady(),
        onClick = onNext
    )
}

/**
 * Clearing focus with force set to true drops focus from the amount field even if it would resist,
 * which closes the soft keyboard on the Done action.
 */
private fun hideKeyboard(focusManager: FocusManager, ksh: KeyboardActionScope) {
    focusManager.clearFocus(true)
}

/**
 * A quick-amount tap here only records the analytics event; any amount change from the tap comes
 * through onAmountValueChanged instead.
 */
private fun onBottomButtonClicked(item: GFBottomButtonViewData) {
    PaymentAnalyticTrackEvents.lastSentAmountClicked().send()
}

@Composable
private fun CryptoInitLoadingScreen() {
    // The three placeholder rows are drawn in list order: one item-style block followed by two
    // small rows.
    GFShimmerView(
        listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL
        )
    )
}

private fun showLotteryAccountPicker(
    viewModel: CryptoInitViewModel,
    context: Context,
    modelState: State<CryptoInitModel?>
) {
    // A null group list is passed as empty. The chosen tool is handed to the view model, and the
    // screen shows it only after initModelFlow emits an updated model.
    DialogGenerator.showPaymentToolsPicker(
        context = context,
        header = "GF_LOTTERY_ACCOUNT_PICKER_HEADER".toTextWrapper(),
        isActionSheetEnabled = modelState.readCryptoInitModel().hasMultiplePaymentTools(),
        selectedItem = modelState.readCryptoInitModel().selectedTool,
        items = modelState.readCryptoInitModel().paymentToolGroupList.orEmpty(),
        setPaymentToolVisibility = true,
        onPaymentToolSelected = { viewModel.setSelectedPaymentTool(it) }
    )
}

/**
 * Reading value inside composition subscribes the caller to changes. The cast expects a non-null
 * title.
 */
private fun State<String?>.readTitle(): String =
    this.value as String

/**
 * Same non-null expectation as above, here for the UI state that drives the loading, content and
 * error switch.
 */
private fun State<GFUIState<*>?>.readUiState(): GFUIState<*> =
    this.value as GFUIState<*>

/**
 * Called many times per composition; each call reads the same current value, so all fields shown
 * in one pass come from one model snapshot.
 */
private fun State<CryptoInitModel?>.readCryptoInitModel(): CryptoInitModel =
    this.value as CryptoInitModel
