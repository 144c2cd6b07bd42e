/*
 * Builds the loan application form in Compose: an amount field, a term picker, an optional
 * limit-info button, an optional product list, an all-rates link and a calculate button.
 * LoanApplicationScreen reads the limit and product-list flows as Compose state and reads the
 * other form values straight from viewModel.uiState. It passes those values down to the smaller
 * composables, and their callbacks go back into view-model methods and analytics events. The form
 * is drawn only once the limit state is a Success whose data is a LoanLimitModel, while the
 * product list stays optional. The measured height of the apply button is kept in local state and
 * used to offset the rates link.
 */
package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.small
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.bottomOffset
import com.dorvano.finance.gfcomponents.extensions.keyboardAsState
import com.dorvano.finance.gfcomponents.extensions.onBackgroundClick
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.integerPart
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import com.dorvano.finance.gfloans.prensentation.components.AmountTextField
import com.dorvano.finance.gfloans.prensentation.components.GFLoanTermComboBox
import com.dorvano.finance.gfloans.prensentation.components.ProductSelectionList
import kotlinx.coroutines.launch

/**
 * Builds the two localised labels and forwards everything to AmountTextField. The screen passes
 * the upper limit as amount and the typed input as minAmount.
 */
@Composable
fun LoanLimitSelection(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    amount: Double,
    maxDigits: Int,
    isDisabled: Boolean,
    minAmount: Double,
    focusRequester: FocusRequester,
    onAmountChanged: (Double) -> Unit,
    onUpperLimitClicked: () -> Unit,
    onAmountEntered: (Double) -> Unit
) {
    val topLabelText = stringLocalise("GF_LOANS_APPLICATION_LOAN_APPLICATION_AMOUNT")
    // The placeholder gets one argument: the currency symbol joined directly to
    // integerPart(amount), with nothing between them.
    val upperLimitText = stringLocaliseWithParameters(
        "GF_LOANS_APPLICATION_UPPER_LIMIT_BUTTON",
        args = arrayOf("$currencySymbol${integerPart(amount)}")
    )
    // Arguments are positional, so their order must match AmountTextField's parameter list. The
    // enabled flag is the inverse of isDisabled, and 0.0 is always passed in the eighth slot.
    AmountTextField(
        modifier.fillMaxWidth(),
        currencySymbol,
        !isDisabled,
        amount,
        maxDigits,
        minAmount,
        0.0,
        focusRequester,
        { onUpperLimitClicked.invoke() },
        onAmountChanged,
        onAmountEntered,
        topLabelText = topLabelText,
        upperLimitText = upperLimitText
    )
}

/**
 * Wraps the term combo box with a picker launcher and opens the picker automatically while no term
 * is chosen.
 */
@Composable
fun LoanTermSelection(
    modifier: Modifier = Modifier,
    isKeyboardOpen: Boolean,
    terms: List<TermModel>,
    filteredTerms: List<TermModel>,
    selectedTerm: Int,
    isEnabled: Boolean,
    isError: Boolean,
    onTermSelected: (Int) -> Unit
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val labelText = stringLocalise("GF_LOANS_APPLICATION_SELECT_TERM_LABEL")
    // Int.Unspecified marks "no term chosen". In that case the box text is empty; otherwise it is
    // the installment label filled with the term number, for example 12 gives the label with "12".
    val selectTermText =
        if (selectedTerm != Int.Unspecified) {
            stringLocaliseWithParameters(
                "GF_LOANS_APPLICATION_INSTALLMENT_NUMBER_LABEL",
                args = arrayOf(selectedTerm.toString())
            )
        } else String.emptyString
    val errorText = stringLocalise("GF_LOANS_APPLICATION_SELECT_TERM_ERROR_MESSAGE")

    val context = LocalContext.current

    // remember is keyed on every captured value, so the launcher lambda is rebuilt whenever any of
    // them changes. rememberUpdatedState then lets the LaunchedEffect below, which restarts only
    // on its own three keys, call the latest lambda rather than the one it captured at start. Each
    // call launches a new coroutine in the composition scope that runs showTermPicker.
    val termPickerState by rememberUpdatedState(
        remember(scope, filteredTerms, context, labelText, terms, selectedTerm, onTermSelected, isKeyboardOpen, focusManager) {
            {
                scope.launch {
                    showTermPicker(
                        filteredTerms,
                        context,
                        labelText,
                        terms,
                        selectedTerm,
                        isKeyboardOpen,
                        focusManager,
                        onTermSelected
                    )
                }
            }
        }
    )
    val lifecycleOwner = LocalLifecycleOwner.current

    // Opens the term picker automatically while no term is chosen and the screen is in the foreground
    LaunchedEffect(terms, filteredTerms, selectedTerm) {
        // The picker opens only if all three conditions hold. It does not reopen while the term
        // error is shown. Because the effect is not keyed on lifecycle state, returning to RESUMED
        // alone does not trigger it again.
        if (selectedTerm == Int.Unspecified && !isError && lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            termPickerState.invoke()
        }
    }

    // isTermChosen is derived from the same Int.Unspecified sentinel as the box text, so the
    // "selected" styling and the label always agree.
    LoanTermSelectionContent(
        modifier,
        labelText,
        selectTermText,
        errorText,
        isEnabled,
        selectedTerm != Int.Unspecified,
        isError,
        { termPickerState.invoke() }
    )
}

/**
 * Stateless layout for the term combo box and its error line. All behaviour comes in through
 * parameters.
 */
@Composable
fun LoanTermSelectionContent(
    modifier: Modifier = Modifier,
    labelText: String,
    selectTermText: String,
    errorText: String,
    isEnabled: Boolean,
    isTermChosen: Boolean,
    isError: Boolean,
    onTermPickerClicked: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            GFLoanTermComboBox(
                Modifier.fillMaxWidth(),
                labelText,
                selectTermText,
                isEnabled = isEnabled,
                isSelected = isTermChosen,
                isError = isError,
                onClick = onTermPickerClicked
            )

            // The error text is added below the box only while isError is true, so the layout
            // grows when the error appears.
            if (isError)
                Text(
                    text = errorText,
                    modifier = Modifier
                        .padding(start = Spacing.spacing16, top = Spacing.spacing12, end = Spacing.spacing16)
                        .fillMaxWidth(),
                    style = typography.body.regular().copy(color = GFComposeColor.error)
                )
        }
    }
}

/**
 * Centred, underlined text link. When it is disabled it gets the disabled colour and no click
 * modifier at all, so taps are ignored rather than reported.
 */
@Composable
fun RatesButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    text: String,
    onClicked: () -> Unit
) {
    val textColor = if (isEnabled) GFComposeColor.primary else GFComposeColor.disabled
    val textStyle = typography.button.copy(
        color = textColor,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The height is fixed at spacing32 and the text is centred vertically inside it, which
        // keeps the tap area the same size for any text length.
        Text(
            text,
            modifier = Modifier
                .height(Spacing.spacing32)
                .wrapContentHeight(Alignment.CenterVertically)
                .then(if (isEnabled) Modifier.onSafeClick { onClicked.invoke() } else Modifier),
            style = textStyle
        )
    }
}

/**
 * Filled button drawn from a Box. When isEnabled is false, the colour switches to disabled and no
 * click handler is attached.
 */
@Composable
fun ApplyButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    val color = if (isEnabled) GFComposeColor.primary else GFComposeColor.disabled
    val horizontalPadding = Spacing.spacing16
    val verticalPadding = Spacing.spacing10
    val contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    val labelTextStyle = typography.button.copy(color = GFComposeColor.white)
    // The click modifier is applied before the background and padding, so the whole padded, filled
    // area responds to taps.
    val clickModifier = if (isEnabled) Modifier.safeClickable { onClick.invoke() } else Modifier
    Box(
        modifier = modifier
            .then(clickModifier)
            .background(
                color = color,
                shape = shapes.medium
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = labelTextStyle
        )
    }
}

/**
 * Root of the application screen. It wires view-model state into the form and turns user actions
 * into view-model calls, analytics events and the two navigation callbacks.
 */
@Composable
fun LoanApplicationScreen(
    viewModel: LoanApplicationViewModel,
    onShowHealthQuestionDialog: () -> Unit,
    onRatesClicked: () -> Unit
) {
    // Remembered so the same FocusRequester survives recompositions. It is shared by the amount
    // field and the focus effect further down.
    val loanAmountFocusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both flows are collected as Compose state, so a new emission recomposes the screen. uiState,
    // by contrast, is read directly from the view model, not collected.
    val selectedLoanLimitState by viewModel.limitStateFlow.collectAsState()
    val selectedLoanListState by viewModel.productListStateFlow.collectAsState()
    val applicationUiState = viewModel.uiState
    val isKeyboardOpen by keyboardAsState()

    val applyButtonEnabled = applicationUiState.isButtonEnabled
    val focusEnabled = applicationUiState.isFocusEnabled

    // Stays 0 until ApplyButton is placed and reports its height. If focusEnabled is false it is
    // never updated and keeps its last value.
    var applyButtonHeight by remember {
        mutableIntStateOf(0)
    }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.white)
    ) {
        GFDefaultToolbar(
            Modifier.fillMaxWidth(),
            title = localise("GF_LOANS_APPLICATION_LOAN_APPLICATION_TITLE"),
            showBackButton = true
        )
        // Only Success states yield data; loading, error and any other state give null. Success
        // data of a different type would make the nullable cast throw ClassCastException.
        val selectedLoanLimit =
            (selectedLoanLimitState as? GFUIState.Success<*>)?.data as LoanLimitModel?
        val productListResponse =
            (selectedLoanListState as? GFUIState.Success<*>)?.data as LoanProductListModel?
        val preApproved = productListResponse?.preApproved.orFalse()

        // Tapping the background while the keyboard is open commits the current input amount
        // through updateAmount. With the keyboard closed, the tap does nothing.
        Column(
            modifier = Modifier
                .onBackgroundClick {
                    if (isKeyboardOpen) {
                        viewModel.updateAmount(applicationUiState.inputAmount)
                    }
                }
                .fillMaxSize()
                .padding(start = Spacing.spacing16, top = Spacing.spacing12, end = Spacing.spacing16)
        ) {
            // Loading, content and error are chosen from the limit state alone; the product-list
            // state never shows the shimmer. The error branch draws nothing.
            GFComponentUIState(
                selectedLoanLimitState,
                loadingContent = { LoanApplySectionLoading() },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) {
                        // The form is drawn only when the limit data was cast successfully.
                        // Otherwise the content area stays empty even in the Success branch.
                        if (selectedLoanLimit != null) {
                            val inputAmount = applicationUiState.inputAmount
                            val upperLimit = applicationUiState.upperLimit
                            val selectedTerm = applicationUiState.selectedTerm
                            val isAmountDisabled = applicationUiState.isAmountDisabled.orFalse()
                            val isTermEnabled = applicationUiState.isTermEnabled
                            val terms = applicationUiState.terms
                            val filteredTerms = applicationUiState.filteredTerms
                            val isTermError = applicationUiState.isTermError
                            // Called on every recomposition of this branch, so its result feeds
                            // the focus effect's keys each time.
                            val shouldRequestFocus = viewModel.shouldRequestFocus()
                            val isAmountFocused = applicationUiState.isAmountFocused
                            // Falls back to no symbol, so amounts are then shown without a
                            // currency prefix.
                            val currencySymbol = selectedLoanLimit.currencySymbol ?: ""
                            val isLimitInfoVisible = applicationUiState.isLimitInfoVisible
                            val limitInfoValue = applicationUiState.limitInfo
                            val limitInfoKey = applicationUiState.limitInfoKey

                            // Keyed on Unit, so it runs once each time this branch enters
                            // composition and puts the scroll position back at the top.
                            LaunchedEffect(Unit) {
                                scrollState.scrollTo(0)
                            }
                            // Focus is requested only when both flags are true. The effect re-runs
                            // whenever either flag changes, so a later true/true pair requests
                            // focus again.
                            LaunchedEffect(shouldRequestFocus, isAmountFocused) {
                                if (shouldRequestFocus && isAmountFocused) {
                                    loanAmountFocusRequester.requestFocus()
                                }
                            }
                            // Hides the keyboard when the form leaves composition or the keyboard
                            // controller instance changes.
                            DisposableEffect(keyboardController) {
                                onDispose {
                                    keyboardController?.hide()
                                }
                            }

                            // maxDigits defaults to 6 when the limit model does not give one.
                            LoanLimitSelection(
                                currencySymbol = currencySymbol,
                                amount = upperLimit,
                                maxDigits = selectedLoanLimit.maxDigits ?: 6,
                                isDisabled = isAmountDisabled,
                                minAmount = inputAmount,
                                focusRequester = loanAmountFocusRequester,
                                onAmountChanged = viewModel::onAmountChanged,
                                onUpperLimitClicked = {
                                    keyboardController?.hide()
                                    viewModel.updateAmount(inputAmount)
                                },
                                onAmountEntered = {
                                    LoanAnalyticTrackEvents.amountEntered().send()
                                    viewModel.onAmountEntered()
                                }
                            )

                            // The text is built only when both the key and the value are present;
                            // otherwise GFButton receives null text. Clicks are logged before the
                            // view model is told.
                            if (isLimitInfoVisible) {
                                val limitInfoText =
                                    if (limitInfoKey != null && limitInfoValue != null) {
                                        stringLocaliseWithParameters(limitInfoKey, args = arrayOf(limitInfoValue)).toTextWrapper()
                                    } else null
                                val buttonModifier = Modifier
                                    .padding(top = Spacing.spacing8)
                                    .align(Alignment.CenterHorizontally)
                                    .height(Spacing.spacing40)
                                // The background is the secondary colour at half opacity, with a
                                // 1-unit border and rounded corners.
                                val buttonColors = ButtonDefaults.buttonColors(
                                    backgroundColor = GFComposeColor.secondary.copy(alpha = 0.5f)
                                )
                                val buttonTextStyle = typography.body.semiBold().copy(color = GFComposeColor.primary)
                                val buttonBorder = BorderStroke(Spacing.spacing1, GFComposeColor.border)
                                val buttonShape = RoundedCornerShape(Spacing.spacing16)
                                val buttonPadding = PaddingValues(Spacing.spacing8, Spacing.spacing4)
                                GFButton(
                                    buttonModifier,
                                    limitInfoText,
                                    textStyle = buttonTextStyle,
                                    shape = buttonShape,
                                    colors = buttonColors,
                                    border = buttonBorder,
                                    contentPadding = buttonPadding,
                                    onClick = {
                                        LoanAnalyticTrackEvents.limitInfoClick().send()
                                        viewModel.onLimitInfoClicked()
                                    }
                                )
                            }

                            Spacer(modifier = Modifier.height(Spacing.spacing24))
                            // The term choice goes straight to viewModel.onTermSelected. The
                            // keyboard flag is passed so the picker can take an open keyboard into
                            // account.
                            LoanTermSelection(
                                isKeyboardOpen = isKeyboardOpen,
                                terms = terms,
                                filteredTerms = filteredTerms,
                                selectedTerm = selectedTerm,
                                isEnabled = isTermEnabled,
                                isError = isTermError,
                                onTermSelected = viewModel::onTermSelected
                            )

                            val infoText = productListResponse?.infoText
                            if (infoText != null) {
                                Text(
                                    infoText.asString(),
                                    modifier = Modifier.padding(
                                        start = Spacing.spacing16,
                                        top = Spacing.spacing12,
                                        end = Spacing.spacing16
                                    ),
                                    style = typography.caption.small().medium()
                                        .copy(color = GFComposeColor.textSecondary)
                                )
                            }

                            // The list and its spacer appear only when the loaded product list has
                            // products. A null title becomes an empty string.
                            val products = productListResponse?.products
                            if (products != null) {
                                Spacer(modifier = Modifier.height(Spacing.spacing16))
                                ProductSelectionList(
                                    title = productListResponse?.title ?: "",
                                    products = products,
                                    buttonText = stringLocalise("GF_LOANS_APPLICATION_SELECT_BUTTON"),
                                    onProductSelected = { loanId, isHealthQuestionRequired, loanType, formattedMonthlyInterestRate ->
                                        LoanAnalyticTrackEvents.productSelected(loanType, formattedMonthlyInterestRate).send()
                                        viewModel.uiState.selectedLoanId = loanId
                                        if (!isHealthQuestionRequired) {
                                            viewModel.applyLoan(false)
                                        } else if (!preApproved) {
                                            viewModel.applyLoan(false)
                                        } else {
                                            onShowHealthQuestionDialog.invoke()
                                        }
                                    }
                                )
                            }

                            // Takes the remaining height of the column, pushing the rates link and
                            // apply button towards the bottom.
                            Spacer(modifier = Modifier.weight(1f))
                            Column(
                                modifier = Modifier
                                    .padding(top = Spacing.spacing16, bottom = Spacing.spacing12)
                                    .fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // While no product list has loaded, the link is offset by the
                                // measured apply-button height. Once products are shown, no offset
                                // is applied.
                                RatesButton(
                                    modifier = if (productListResponse == null) {
                                        Modifier.bottomOffset(applyButtonHeight)
                                    } else Modifier,
                                    isEnabled = true,
                                    text = stringLocalise("GF_LOANS_SIMULATION_ALL_RATES_BUTTON_LABEL"),
                                    onClicked = {
                                        if (isKeyboardOpen) {
                                            viewModel.onKeyboardDismissed()
                                        }
                                        LoanAnalyticTrackEvents.allRatesClick().send()
                                        keyboardController?.hide()
                                        onRatesClicked.invoke()
                                    }
                                )
                            }

                            // The apply button exists only while focusEnabled is true. Its
                            // onPlaced callback is what updates applyButtonHeight.
                            if (focusEnabled) {
                                ApplyButton(
                                    modifier = Modifier
                                        .onPlaced { applyButtonHeight = it.size.height }
                                        .padding(bottom = Spacing.spacing16)
                                        .fillMaxWidth(),
                                    text = stringLocalise("GF_LOANS_APPLICATION_CALCULATE_BUTTON"),
                                    isEnabled = applyButtonEnabled,
                                    onClick = {
                                        LoanAnalyticTrackEvents.calculateClick(
                                            viewModel.uiState.loanAmount.toInt().toString(),
                                            viewModel.uiState.selectedTerm.toString()
                                        ).send()
                                        viewModel.getProductList(false, productAccessPoint = "application")
                                    }
                                )
                            }
                        }
                    }
                },
                errorContent = { }
            )
        }
    }
}

/**
 * Shimmer placeholder shown while the limit state is loading.
 */
@Composable
fun LoanApplySectionLoading() {
    GFShimmerView(listOf(ShimmerType.LOAN_TERM_APPLY))
}
