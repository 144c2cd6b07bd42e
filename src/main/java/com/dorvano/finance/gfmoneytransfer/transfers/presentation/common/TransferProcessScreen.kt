/*
 * Builds the shared transfer form in Compose: a loading, content or error view picked from the
 * view model's UI state, inside a `TransferScreen` whose next button, button label and
 * scheduled-transfer toggle come from the current `TransferInitModel`. `TransferProcessScreen`
 * collects the UI state and init model, and `TransferProcessDataScreen` draws the optional
 * sections in a fixed order: amount, sender account, caller content, payment type and explanation,
 * date, then caller content. Every section reads the init model through `getTransferInit`, and
 * each user action goes back to the view model through its setters or the dialogs from
 * `DialogGenerator`. The explanation field and the amount field share focus state with the view
 * model, so the order of frame waits and flag resets below matters.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonType
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferDateView
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.noRippleNonSafeClickable
import com.dorvano.finance.gfcomponents.extensions.drawListBlur
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.invalidCharactersRegex
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.BottomSheetType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferExplanationType
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.TransferScreen
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Scrolls the wrapped content into view whenever it gains focus. `bringIntoView` is a suspend
 * call, so it is launched in the caller's scope. Focus losses and other focus events do nothing.
 */
fun scrollIntoViewOnFocus(
    scope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    focusState: FocusState
) {
    if (focusState.isFocused) {
        scope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
}

/**
 * Opens the payment type picker with the selected type and the available types, both read from the
 * init model when the dialog opens. A null type list becomes an empty list. The chosen type goes
 * to `selectTransferType`, and `isBetweenAccount` is passed through to the dialog unchanged.
 */
private fun showPaymentTypeDialog(
    context: Context,
    viewModel: TransferProcessViewModel<*>,
    isBetweenAccount: Boolean,
    initData: State<TransferInitModel>
) {
    DialogGenerator.showPaymentTypePicker(
        context,
        getTransferInit(initData).selectedPaymentType,
        getTransferInit(initData).paymentTypes.orEmpty(),
        viewModel::selectTransferType,
        isBetweenAccount
    )
}

/**
 * Opens the same picker for sub-types. The caller passes the sub-type list, which it has already
 * checked is not empty. The current sub-type is preselected, and the choice goes to
 * `selectTransferSubType`.
 */
private fun showPaymentSubTypePicker(
    context: Context,
    paymentSubTypes: List<PaymentTypeModel>,
    viewModel: TransferProcessViewModel<*>,
    initData: State<TransferInitModel>
) {
    DialogGenerator.showPaymentTypePicker(
        context,
        getTransferInit(initData).selectedPaymentSubType,
        paymentSubTypes,
        viewModel::selectTransferSubType
    )
}

/**
 * Placeholder shown while the UI state is loading: four shimmer rows in the listed order.
 */
@Composable
private fun TransferProcessLoadingScreen() {
    GFShimmerView(
        listOf(
            ShimmerType.CENTER_MID,
            ShimmerType.CENTER,
            ShimmerType.BASIC,
            ShimmerType.BASIC_LONG
        )
    )
}

/**
 * Entry point for the transfer forms. `R` is the init model type that the view model `T` exposes,
 * and each `has...` flag switches a section of `TransferProcessDataScreen` on. Only this
 * composable sees `title`, `onNext` and `showMessageBox`; all the other arguments are passed down
 * unchanged.
 */
@Composable
fun <R : TransferInitModel, T> TransferProcessScreen(
    title: TextWrapper,
    onNext: () -> Unit,
    viewModel: T,
    onAmountFocusChanged: ((FocusState, Double) -> Unit)? = null,
    hasAmountDefinition: Boolean = false,
    hasSourceAccountSelection: Boolean = false,
    hasPaymentTypeSelection: Boolean = false,
    isBetweenAccount: Boolean = true,
    hasTransferDate: Boolean = false,
    middleContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    showMessageBox: (List<MessageBox>) -> Unit
) where T : TransferProcessViewModel<R> {
    // This UI state chooses which of the loading, success, empty or error views
    // `GFComponentUIState` shows.
    val state by viewModel.uiState.collectAsState()

    // Kept as a `State` instead of a delegate so that helpers can receive it and read `value` when
    // they run. A dialog callback therefore sees the latest model, not the one from the last
    // composition.
    val initData: State<R> = viewModel.transferInitModel.collectAsState()

    // With a transfer date the date has to be valid as well
    val isNextEnabled = if (hasTransferDate) {
        getTransferInit(initData).isFormValid && getTransferInit(initData).isDateSelected
    } else {
        getTransferInit(initData).isFormValid
    }

    // The button reads Continue when `hasNextStep` is true and Confirm otherwise. The
    // scheduled-transfer option is offered only when the sender account supports it and this form
    // has a date: a supporting account gives false when `hasTransferDate` is false, and a null
    // sender gives false through `orFalse`.
    TransferScreen(
        Modifier.drawListBlur(false),
        title,
        isNextEnabled,
        onNext,
        if (getTransferInit(initData).hasNextStep) "GF_GENERAL_BUTTON_CONTINUE".localise() else "GF_MONEYTRANSFER_BUTTON_CONFIRM".localise(),
        getTransferInit(initData).senderAccount?.isScheduledTransferSupported.orFalse() && hasTransferDate,
        getTransferInit(initData).isScheduledTransfer,
        { viewModel.setScheduledTransfer(it) }
    ) {
        // Only the success view draws the form. The empty view draws nothing. The error view
        // forwards the exception's message boxes when they exist and does nothing when they are
        // null.
        GFComponentUIState(
            uiState = state,
            loadingView = { TransferProcessLoadingScreen() },
            successView = {
                TransferProcessDataScreen(
                    viewModel,
                    onAmountFocusChanged,
                    hasAmountDefinition,
                    hasSourceAccountSelection,
                    hasPaymentTypeSelection,
                    isBetweenAccount,
                    hasTransferDate,
                    middleContent,
                    bottomContent
                )
            },
            emptyView = { },
            errorView = { exception ->
                exception.messageBoxes?.let { showMessageBox(it) }
            }
        )
    }
}

/**
 * Draws the form body in one padded column. Each optional section appears only when its flag is
 * true, and the caller's middle and bottom content go between the fixed sections.
 */
@Composable
fun <R : TransferInitModel, T> TransferProcessDataScreen(
    viewModel: T,
    onAmountFocusChanged: ((FocusState, Double) -> Unit)? = null,
    hasAmountDefinition: Boolean = false,
    hasSourceAccountSelection: Boolean = false,
    hasPaymentTypeSelection: Boolean = false,
    isBetweenAccount: Boolean = true,
    hasTransferDate: Boolean = false,
    middleContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null
) where T : TransferProcessViewModel<R> {

    val localContext = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // Skips the first focus loss of the explanation input until the first frame is drawn
    val isFirstComposition = remember { mutableStateOf(true) }

    // Remembered so that the same requester survives recomposition. It is attached to the amount
    // field and is the target of the focus request below.
    val amountFocusRequester = remember { FocusRequester() }

    val initData: State<R> = viewModel.transferInitModel.collectAsState()

    // Read as a plain value on every composition, so the effect below restarts whenever the flag
    // changes.
    val shouldRequestAmountFocus = viewModel.shouldRequestAmountFocus()
    val bringIntoViewRequester = BringIntoViewRequester()
    val explanationPair = viewModel.explanation.collectAsState()

    // The effect waits one frame so that the amount field has been composed and attached to its
    // requester before it asks for focus. It then clears the flag, so the focus request does not
    // repeat on the next run.
    LaunchedEffect(shouldRequestAmountFocus) {
        if (shouldRequestAmountFocus) {
            awaitFrame()
            amountFocusRequester.requestFocus()
            viewModel.setRequestAmountFocus(false)
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing16)
    ) {

        // The currency, validity, quick-amount buttons and amount all come from the init model.
        // Typed values go to `setAmount`. The send-all-balance button is visible only while the
        // amount is exactly 0.0.
        if (hasAmountDefinition) {
            GFTransferAmountTextField(
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing4),
                getTransferInit(initData).senderAccount?.currencyCode,
                getTransferInit(initData).senderAccount?.currencySymbol,
                getTransferInit(initData).isAmountValid,
                getTransferInit(initData).bottomButtons,
                { onBottomButtonClick(it) },
                getTransferInit(initData).amount,
                {
                    // The keyboard controller may be null; hiding is then skipped.
                    scope.launch {
                        keyboardController?.hide()
                    }
                },
                viewModel::setAmount,
                { setAmount -> onSendAllBalanceClick(initData, setAmount) },
                amountTitle = "GF_MONEYTRANSFER_STICKY_HEADER_AMOUNT_TITLE".localise(),
                sendAllBalanceText = "GF_MONEYTRANSFER_SEND_ALL_BALANCE_BUTTON".localise(),
                sendAllBalanceButtonColor = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.primary),
                buttonShape = shapes.large,
                isRequestFocus = viewModel.shouldRequestAmountFocus(),
                sendAllBalanceButtonVisibility = getTransferInit(initData).amount == 0.0,
                focusRequester = amountFocusRequester,
                onFocusChanged = onAmountFocusChanged
            )
        }

        // The sender account card shows the account name, balance and currency. The
        // insufficient-balance error is shown only when the form has no transfer date. Tapping the
        // card opens the account picker.
        if (hasSourceAccountSelection) {
            val title = stringLocalise("GF_MONEYTRANSFER_SENDER_ACCOUNT_HEADER")
            val accountTitle = getTransferInit(initData).senderAccount?.name
            val userBalance = getTransferInit(initData).senderAccount?.balance?.amount
            val accountCurrency = getTransferInit(initData).senderAccount?.balance?.currency
            val errorMessage =
                if (getTransferInit(initData).isInsufficientBalance() && !hasTransferDate) stringLocalise("GF_MONEYTRANSFER_INSUFFICIENT_BALANCE_TEXT") else null
            val accountVisibility = getTransferInit(initData).isAccountPickerEnabled
            val bankAccountType = getTransferInit(initData).senderAccount?.pendingBalance?.titleKey
            // The hint joins the localised pending-balance title and its formatted amount with a
            // space. When `titleKey` is null, there is no hint at all.
            val hint =
                if (bankAccountType == null) null else "${stringLocalise(bankAccountType)} ${getTransferInit(initData).senderAccount?.pendingBalance?.formattedAmount}"

            GFAccountPickerView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing24),
                title,
                accountTitle,
                userBalance,
                accountCurrency,
                hint,
                errorMessage,
                isActive = accountVisibility
            ) {
                showSenderAccountPicker(localContext, initData, viewModel)
            }
        }

        middleContent?.invoke()

        // The payment type block. When any child gains focus, the focus event scrolls the whole
        // column into view, because the requester is attached to this column and not to a single
        // field.
        if (hasPaymentTypeSelection) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = Spacing.spacing16)
                    .onFocusEvent { scrollIntoViewOnFocus(scope, bringIntoViewRequester, it) }
                    .bringIntoViewRequester(bringIntoViewRequester)
            ) {
                // The field is disabled and its value change is a no-op: its text comes only from
                // the picker, which the click modifier opens. With no selected type, it shows an
                // empty string.
                GFAutoValidatedTextInput(
                    Modifier
                        .fillMaxWidth()
                        .noRippleNonSafeClickable {
                            showPaymentTypeDialog(localContext, viewModel, isBetweenAccount, initData)
                        },
                    TextFieldValue(getTransferInit(initData).selectedPaymentType?.name ?: ""),
                    hintText = stringLocalise("GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_HEADER_NEW"),
                    isEnable = false,
                    textStyle = typography.body1.semiBold().copy(color = GFComposeColor.textPrimary),
                    trailingIcon = {
                        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                    },
                    onValueChange = { _, _ -> }
                )

                // `takeIf` turns an empty sub-type list into null, so the sub-type field is hidden
                // both when there are no sub-types and when the list is empty.
                val paymentSubTypes = getTransferInit(initData).selectedPaymentType?.subTypes?.takeIf { it.isNotEmpty() }
                if (paymentSubTypes != null) {
                    GFAutoValidatedTextInput(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .noRippleNonSafeClickable {
                                showPaymentSubTypePicker(localContext, paymentSubTypes, viewModel, initData)
                            },
                        TextFieldValue(getTransferInit(initData).selectedPaymentSubType?.name ?: ""),
                        hintText = stringLocalise("GF_MONEYTRANSFER_SWIFT_TRANFER_TYPE_PICKER_HEADER2"),
                        isEnable = false,
                        textStyle = typography.body1.semiBold().copy(color = GFComposeColor.textPrimary),
                        trailingIcon = {
                            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                        },
                        onValueChange = { _, _ -> }
                    )
                }

                // The info text is drawn only when it is non-null and non-empty.
                val paymentTypeInfo = getTransferInit(initData).paymentTypeInfo
                if (paymentTypeInfo != null) {
                    if (paymentTypeInfo.isNotEmpty()) {
                        Text(
                            paymentTypeInfo,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.spacing4)
                                .padding(horizontal = Spacing.spacing16),
                            style = typography.body1.regular().copy(color = GFComposeColor.textSecondary)
                        )
                    }
                }

                if (getTransferInit(initData).isExplanationVisible) {
                    val explanationStyle =
                        if (explanationPair.value.first() == TransferExplanationType.DEFAULT) {
                            typography.body1.copy(
                                color = GFComposeColor.textSecondary,
                                fontSize = TextSpacing.packageSize16,
                                fontWeight = FontWeight.SemiBold,
                                fontStyle = FontStyle.Normal,
                                lineHeight = TextSpacing.packageSize20
                            )
                        } else {
                            typography.body1.semiBold().copy(color = GFComposeColor.textPrimary)
                        }
                    // This uses the same condition as `validationRules` below. The explanation is
                    // mandatory when either the selected type or the selected sub-type marks it
                    // so, and a null selection counts as not mandatory.
                    val placeholderKey =
                        if (getTransferInit(initData).selectedPaymentType?.isExplanationMandatory.orFalse() ||
                            getTransferInit(initData).selectedPaymentSubType?.isExplanationMandatory.orFalse()
                        ) {
                            "GF_MONEYTRANSFER_TRANSFER_DETAILS_PLACE_HOLDER_MANDATORY"
                        } else {
                            "GF_MONEYTRANSFER_TRANSFER_DETAILS_PLACE_HOLDER"
                        }
                    val validationRules =
                        if (getTransferInit(initData).selectedPaymentType?.isExplanationMandatory.orFalse() ||
                            getTransferInit(initData).selectedPaymentSubType?.isExplanationMandatory.orFalse()
                        ) {
                            // The required rules are applied only for a mandatory explanation.
                            // Null means the field runs no validation.
                            Validations.requiredRules
                        } else {
                            null
                        }

                    // Input is capped at 100 characters. Before each value change, the filter
                    // removes every match of `invalidCharactersRegex`, so the view model only
                    // receives filtered text.
                    GFAutoValidatedTextInput(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .clearFocusOnKeyboardDismiss()
                            .onFocusChanged {
                                // Focus changes go to the shared handler, together with the
                                // first-composition flag, so that the startup focus loss does not
                                // trigger validation.
                                onExplanationFocusChanged(viewModel, explanationPair, isFirstComposition, it)
                            },
                        explanationPair.value.second,
                        maxLength = 100,
                        hintText = stringLocalise(placeholderKey),
                        textStyle = explanationStyle,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                        validationRules = validationRules,
                        onValueChange = { text, _ -> viewModel.setExplanation(text) },
                        inputFilter = { invalidCharactersRegex.replace(it, String.emptyString) }
                    )
                }

                // The explanation info follows the same rule as the payment type info: it is shown
                // only when non-null and non-empty.
                val explanationInfo = getTransferInit(initData).explanationInfo
                if (explanationInfo != null) {
                    if (explanationInfo.isNotEmpty()) {
                        Text(
                            explanationInfo,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.spacing4)
                                .padding(horizontal = Spacing.spacing16),
                            style = typography.body1.regular().copy(color = GFComposeColor.textSecondary)
                        )
                    }
                }
            }
        }

        // The stored date string is parsed with the compact date format, and a null string gives a
        // null date. A date picked in the view goes back to `setTransferDate`.
        if (hasTransferDate) {
            val date = getTransferInit(initData).transferDate
                ?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)
            GFTransferDateView(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = Spacing.spacing16),
                date,
                viewModel::setTransferDate
            )
        }

        bottomContent?.invoke()
    }

    // This runs once when the body enters composition. After one frame, it clears the flag, so
    // later focus losses of the explanation field trigger validation.
    LaunchedEffect(Unit) {
        awaitFrame()
        isFirstComposition.value = false
    }
}

/**
 * The header is localised when the picker opens. The picker receives the enabled flag, the current
 * sender, the account list and `true`. The chosen account is stored as the sender through
 * `selectAccount`.
 */
private fun showSenderAccountPicker(
    context: Context,
    initData: State<TransferInitModel>,
    viewModel: TransferProcessViewModel<*>
) {
    val sourceAccountPickerHeader = "GF_MONEYTRANSFER_SENDER_ACCOUNT_PICKER_HEADER".localise()
    DialogGenerator.showAccountPicker(
        context,
        sourceAccountPickerHeader,
        getTransferInit(initData).isAccountPickerEnabled,
        getTransferInit(initData).senderAccount,
        getTransferInit(initData).accounts,
        true
    ) { viewModel.selectAccount(BottomSheetType.SENDER, it) }
}

/**
 * Reads the current value. When called during composition, this read subscribes the caller to
 * model changes; when called from a callback, it returns the latest model.
 */
fun getTransferInit(initData: State<TransferInitModel>): TransferInitModel = initData.value

/**
 * Only the last-amount quick button sends an analytics event here. Clicks on any other button type
 * do nothing in this handler.
 */
fun onBottomButtonClick(viewData: GFBottomButtonViewData) {
    if (viewData.type == GFBottomButtonType.LAST_AMOUNT) {
        TransferAnalyticTrackEvents.lastSentAmountClicked().send()
    }
}

/**
 * When the field gains focus while its type is DEFAULT, the text is cleared, validated and a click
 * event is tracked. Gaining focus with any other type does nothing. Losing focus validates, except
 * before the first frame; for example, a loss during the first composition is ignored.
 */
fun onExplanationFocusChanged(
    viewModel: TransferProcessViewModel<*>,
    explanationPair: State<Pair<TransferExplanationType, String>>,
    isFirstComposition: MutableState<Boolean>,
    explanationFocusState: FocusState
) {
    if (explanationFocusState.isFocused && explanationPair.value.first == TransferExplanationType.DEFAULT) {
        viewModel.setExplanation(String.emptyString)
        viewModel.validateExplanation()
        TransferAnalyticTrackEvents.explanationClicked().send()
    } else if (explanationFocusState.isFocused.not() && !isFirstComposition.value) {
        viewModel.validateExplanation()
    }
}

// Prefers the withdrawable balance and falls back to the account balance
private fun onSendAllBalanceClick(
    initData: State<TransferInitModel>,
    setAmount: (Double) -> Unit
) {
    // The analytics event is sent before the amount is worked out, so it is recorded even if the
    // result is 0.0.
    TransferAnalyticTrackEvents.betweenAccountsSendAllMoneyClicked().send()

    // For example, with no withdrawable balance and a balance of 250.0 the amount becomes 250.0.
    // When both are missing, or there is no sender account, it becomes 0.0.
    val setAmountValue = getTransferInit(initData).senderAccount?.withdrawableBalance?.amount
        ?: getTransferInit(initData).senderAccount?.balance?.amount
        ?: 0.0

    setAmount(setAmountValue)
}
