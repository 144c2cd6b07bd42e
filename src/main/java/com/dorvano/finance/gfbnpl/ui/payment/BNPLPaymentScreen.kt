/*
 * Renders the debt payment screen: a toolbar, then content driven by the view model's collected UI
 * state, holding an amount entry with preset buttons, an optional payment-date row, an account
 * picker or a prompt to open an account, information lines and a continue button. Field values
 * such as amount, loading flag and selected account are read from the view model's plain uiState
 * object, while the constants model that fills the content comes from the state handed to
 * GFComponentUIState. Amount edits and continue clicks go back to the view model through its
 * callbacks. Keyboard focus is coordinated with the view model through shouldRequestFocus,
 * requestFocus, onFocusRequested and onKeyboardHiddenOnPause, driven both by loading changes and
 * by lifecycle resume and pause.
 */
package com.dorvano.finance.gfbnpl.ui.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.AccountMissingView
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.rememberIsKeyboardOpen
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.delay

@Composable
fun BNPLPaymentScreen(
    viewModel: BNPLPaymentViewModel,
    onAccountPickerClicked: () -> Unit
) {
    // Read as a plain object on each recomposition; amount, isLoading and accountsModel come from
    // here, while the screen state passed to GFComponentUIState comes from the collected flow
    // below.
    val bnplPaymentUiState = viewModel.uiState
    val uiStateFlow = viewModel.uiStateFlow.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val isKeyboardOpen = rememberIsKeyboardOpen()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so the screen analytics event is sent once each time this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        BNPLAnalyticScreenEvents.paymentScreen().send()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            modifier = Modifier.padding(bottom = Spacing.spacing8),
            title = "GF_BNPL_DEBT_PAYMENT_HEADER".localise(),
            showBackButton = true
        )
        // The content lambda receives the BNPLPaymentConstantsModel carried by this state as it,
        // which feeds the amount field, preset amounts, payment date and information items.
        GFComponentUIState(
            state = uiStateFlow.toUiState(),
            content = {
                UpdateKeyboardFocus(
                    viewModel.shouldRequestFocus,
                    bnplPaymentUiState.isLoading,
                    focusRequester,
                    viewModel,
                    bnplPaymentUiState
                )
                ScheduleFocusForOnResume(
                    onResume = {
                        viewModel.requestFocus()
                    },
                    onPause = {
                        // Only an open keyboard is closed and remembered for the next resume
                        if (isKeyboardOpen.toBoolean()) {
                            keyboardController?.hide()
                            viewModel.onKeyboardHiddenOnPause()
                        }
                    }
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Spacing.spacing16),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
                    horizontalAlignment = Alignment.Start
                ) {
                    LimitUpdateContent(
                        model = it,
                        amount = bnplPaymentUiState.amount,
                        requester = focusRequester,
                        onAmountChanged = { amount ->
                            viewModel.onAmountChanged(amount)
                        }
                    )
                    // A null account list counts as zero accounts, so the picker is only clickable
                    // with two or more accounts; with one account a tap does nothing.
                    val isMultipleAccountAvailable = (it.accountList?.size ?: 0) > 1
                    val accountsModel = bnplPaymentUiState.accountsModel
                    val inlineErrorMessage = if (bnplPaymentUiState.isSuccess) {
                        "GF_BNPL_DEBT_PAYMENT_BALANCE_INLINE_ERROR".stringLocalise()
                    } else null
                    // With no selected account, the picker is replaced by a view that links out so
                    // the user can open an account first.
                    if (accountsModel != null) {
                        GFAccountPickerView(
                            modifier = Modifier.fillMaxWidth(),
                            title = "GF_BNPL_DEBT_PAYMENT_ACCOUNT_SELECTION".stringLocalise(),
                            accountName = accountsModel.accountTag,
                            balance = accountsModel.balance?.amountValue,
                            currency = String.currencySymbolTl,
                            inlineErrorMessage = inlineErrorMessage,
                            isMultipleAccountAvailable = isMultipleAccountAvailable,
                            overdraftBalance = accountsModel.overdraftBalance?.let { amountItem ->
                                amountItem.titleWrapper?.asStringWithParams(amountItem.amountData?.formatAmountText())
                            },
                            onClickListener = {
                                if (isMultipleAccountAvailable) {
                                    // The picker itself is shown by the caller through this
                                    // callback; the screen only decides whether a tap is allowed.
                                    onAccountPickerClicked()
                                }
                            }
                        )
                    } else {
                        // Read here in the composable scope because a CompositionLocal cannot be
                        // read inside the onClick lambda; a null handler or a null deeplink URI
                        // makes the click do nothing.
                        val handler = LocalUIStateHandler.current
                        AccountMissingView(
                            title = "GF_BNPL_DEBT_PAYMENT_ACCOUNT_SELECTION".stringLocalise(),
                            accountName = "GF_BNPL_DEBT_PAYMENT_NO_ACCOUNT".stringLocalise(),
                            actionText = "GF_BNPL_NO_ACCOUNT_BUTTON".stringLocalise(),
                            onClick = {
                                Deeplink.asUri(FunctionCodes.ACCOUNT_INCOME_INFORMATION)
                                    ?.let { handler?.performDeepLink(it) }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // The inner it shadows the constants model; each item is a localisable wrapper
                    // turned into text by asString.
                    it.informationItems?.forEach {
                        StringInformationView(
                            text = it.asString(),
                            textStyle = typography.bodyLarge.withSemiBold()
                        )
                    }
                }
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                    text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
                    enabled = bnplPaymentUiState.isError,
                    onClick = {
                        BNPLAnalyticsTrackEvents.continueClicked().send()
                        viewModel.onContinueClicked()
                    }
                )
            }
        )
    }
}

/**
 * Requires the collected value to be non-null, since casting to the non-null GFUIState type throws
 * on null.
 */
private fun State<GFUIState<*>?>.toUiState(): GFUIState<*> = this.value as GFUIState<*>

/**
 * Same rule as above: the cast throws if the keyboard state value is null, so
 * rememberIsKeyboardOpen must always hold a Boolean.
 */
private fun State<Boolean?>.toBoolean(): Boolean = this.value as Boolean

/**
 * Draws one bordered row with the localised key on the left and the value pushed to the right by
 * SpaceBetween; a missing key or value shows as an empty string.
 */
@Composable
private fun LimitAmountContent(
    modifier: Modifier = Modifier,
    model: GenericKeyValueModel<String>
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
                RoundedCornerShape(Spacing.spacing12)
            )
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing14),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.key?.asString().orEmpty(),
            modifier = Modifier,
            color = GFComposeColor.textPrimary,
            style = typography.bodyMedium
        )
        Text(
            text = model.value.orEmpty(),
            modifier = Modifier,
            color = GFComposeColor.textSecondary,
            style = typography.bodyMedium.withSemiBold()
        )
    }
}

/**
 * Wraps the shared transfer amount field with this screen's fixed settings: preset money buttons
 * are shown but not clickable as a group, the all-amount option is off and the amount is never
 * hidden.
 */
@Composable
private fun LimitSelection(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    amountList: List<GFBottomButtonViewData>?,
    amount: Double,
    requester: FocusRequester,
    onAmountSelected: (Double) -> Unit,
    onDone: () -> Unit
) {
    GFTransferAmountTextField(
        modifier = modifier.fillMaxWidth(),
        amount = amount,
        currencySymbol = currencySymbol,
        amountList = amountList,
        onDoneAction = { onDone() },
        onAmountButtonClick = { button ->
            button.amount?.let { onAmountSelected(it) }
        },
        onAmountValueChange = onAmountSelected,
        title = "GF_BNPL_DEBT_PAYMENT_AMOUNT".localise(),
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.buttonBackground,
            contentColor = GFComposeColor.buttonContent
        ),
        shape = RoundedCornerShape(Spacing.spacing16),
        allAmountEnabled = false,
        isAmountHidden = false,
        moneyButtonVisible = true,
        moneyButtonClickEnabled = false,
        focusRequester = requester
    )
}

/**
 * Stacks the amount entry above the optional payment-date row, falling back to the Turkish lira
 * symbol when the model gives no currency symbol.
 */
@Composable
private fun LimitUpdateContent(
    modifier: Modifier = Modifier,
    model: BNPLPaymentConstantsModel,
    amount: Double,
    requester: FocusRequester,
    onAmountChanged: (Double) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LimitSelection(
            modifier = Modifier.padding(bottom = Spacing.spacing24),
            currencySymbol = model.currencySymbol ?: String.currencySymbolTl,
            amountList = model.debtDetailList,
            amount = amount,
            requester = requester,
            onAmountSelected = onAmountChanged,
            onDone = {
                keyboardController?.hide()
            }
        )
        // The payment-date row is only shown when the model provides a paymentDate key-value pair.
        model.paymentDate?.let {
            LimitAmountContent(
                modifier = Modifier.fillMaxWidth(),
                model = it
            )
        }
    }
}

/**
 * Bridges lifecycle events into callbacks so focus can be requested again when the screen comes
 * back to the foreground and the keyboard hidden when it leaves.
 */
@Composable
fun ScheduleFocusForOnResume(
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        }
        // Adding the observer replays events up to the current lifecycle state, so if the owner is
        // already resumed onResume runs right away on first composition.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Removing the observer on dispose stops callbacks after the screen leaves composition and
        // avoids holding the owner.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

// Focuses the amount field after a short delay while no amount has been entered yet
@Composable
private fun UpdateKeyboardFocus(
    isFocused: Boolean,
    isReady: Boolean,
    requester: FocusRequester,
    model: BNPLPaymentViewModel,
    state: BNPLPaymentUiState
) {
    // The effect only exists in composition while the amount is exactly 0.0; once an amount is
    // entered the effect leaves composition, cancelling a pending delay before focus is requested.
    if (model.uiState.amount == 0.0)
        // Restarts whenever either flag changes, for example when loading flips from false to true
        // or the view model raises shouldRequestFocus.
        LaunchedEffect(
            key1 = isFocused,
            key2 = isReady
        ) {
            // Either flag is enough: isReady is fed from isLoading, so focus is also requested on
            // a loading pass, not only on an explicit focus request.
            if (isFocused || isReady) {
                // The short wait gives the amount field time to be laid out and attached to the
                // requester before focus is requested.
                delay(100)
                requester.requestFocus()
                // Telling the view model afterwards lets it reset shouldRequestFocus, so the same
                // request is not handled again on the next key change.
                model.onFocusRequested()
                // Written straight onto the shared UI state object after focus, so the next pass
                // sees loading as finished.
                state.isLoading = false
            }
        }
}
