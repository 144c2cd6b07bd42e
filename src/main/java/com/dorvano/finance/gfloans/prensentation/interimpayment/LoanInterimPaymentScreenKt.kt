/*
 * Renders the interim payment screen from the view model's loan detail state. If the loaded detail
 * carries deeplinks, it hands them to the caller and shows no content; otherwise it shows an
 * amount field, a summary card of the current loan, an account picker, the new payment plan card
 * and a continue button. Typed amounts go to the view model through onLoanAmountChange. The
 * payment plan is only recalculated through updatePaymentPlan, which runs on the IME action, when
 * focus leaves the field with the keyboard closed, or when the user taps outside while the
 * keyboard is open. Private helpers turn the domain models into title/info row pairs for the
 * cards.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.keyboardAsState
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.InterimPaymentDetailModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDetailModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel
import com.dorvano.finance.gfloans.prensentation.components.GFCard
import com.dorvano.finance.gfloans.prensentation.components.GFSecondaryButton
import com.dorvano.finance.gfloans.prensentation.components.TitleInfoDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the debit account picker, and nothing at all when the account list is empty. The picker is
 * enabled and grouped only when there is more than one account. The error text depends on that
 * count too: with 3 accounts and too little balance it shows the general insufficient-balance
 * message, with 1 account it shows the one-account message, and with enough balance it shows none.
 */
@Composable
private fun AccountSelection(
    modifier: Modifier = Modifier,
    isInsufficientBalance: Boolean,
    model: AccountModel?,
    currencySymbol: String?,
    list: List<AccountModel>,
    onAccountSelected: (AccountModel?) -> Unit
) {
    if (list.isNotEmpty()) {
        val accountCount = list.size
        val showAccountsWithGroups = accountCount > 1
        val areAccountsEnable = accountCount > 1
        val accountDetailLabel =
            stringLocalise("GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_LABEL")
        val errorMessage =
            if (isInsufficientBalance && areAccountsEnable) {
                stringLocalise("GF_LOANS_INTERIM_PAYMENT_INSUFFICIENT_BALANCE_ERROR_TEXT")
            } else if (isInsufficientBalance) {
                stringLocalise("GF_LOANS_INTERIM_PAYMENT_ONE_ACCOUNT_INSUFFICIENT_BALANCE_ERROR_TEXT")
            } else null
        // The balance line is built only when both the formatted balance and its localisation key
        // exist, as the localised key, a space, then the balance; if either is missing the picker
        // gets null.
        val balanceInfoModel = model?.fetchAvailableBalanceModel()
        val balance = balanceInfoModel?.fetchFormattedAvailableBalance()
        val balanceType = balanceInfoModel?.fetchBalanceLocalizeKey()

        // The arrow click passes back the currently selected account, not a new choice; the caller
        // opens the picker flow from it.
        GFAccountPickerView(
            modifier = modifier.fillMaxWidth(),
            accountTitle = accountDetailLabel,
            accountNumber = model?.fetchFormattedAccountTitle().orEmpty(),
            amount = model?.fetchBalance()?.fetchAvailableBalance(),
            currency = currencySymbol,
            accountBalanceText = if (balance != null && balanceType != null) stringLocalise(
                balanceType
            ) + String.space + balance else null,
            errorText = errorMessage,
            isEnable = areAccountsEnable,
            showAccountsWithGroups = showAccountsWithGroups,
            onClickedArrow = {
                onAccountSelected.invoke(model)
            }
        )
    }
}

/**
 * Skeleton placeholder shown while the loan detail state is loading.
 */
@Composable
private fun Loading() {
    GFShimmerView(listOf(ShimmerType.LOAN_INTERIM))
}

/**
 * Entry composable for the screen. Navigation is left to the caller through four callbacks:
 * account selection, payment plan detail, continue, and the deeplink redirect.
 */
@Composable
fun LoanInterimPaymentDetailScreen(
    viewModel: LoanInterimPaymentViewModel,
    onAccountClick: (AccountModel?) -> Unit,
    onPaymentPlanClick: (InterimPaymentDetailModel) -> Unit,
    onContinueClick: () -> Unit,
    onGoToDeeplink: (List<Uri>) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val scroll = rememberScrollState()

    // The state is read here to detect deeplinks before content is drawn. Only a Success state is
    // inspected; any other state yields a null list.
    val loanDetailState = viewModel.loanDetailState.collectAsState().value
    val getDeeplinkList: List<Uri>? =
        ((loanDetailState as? GFUIState.Success<*>)?.data as LoanInterimDetailModel?)?.readDeeplink()

    // Keyed on the deeplink list, so the redirect callback runs once for each distinct list rather
    // than on every recomposition; a null list does nothing.
    LaunchedEffect(getDeeplinkList) {
        getDeeplinkList?.let { onGoToDeeplink.invoke(it) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_LOANS_INTERIM_PAYMENT_LABEL"),
            showBackButton = true
        )

        // The same state flow drives the content area, with a shimmer while loading and an empty
        // error view.
        GFComponentUIState(
            uiState = viewModel.loanDetailState.collectAsState().value,
            shimmerView = {
                Loading()
            },
            content = { interimDetailModel ->
                // A deeplink is handled by the screen-level effect, so no content is shown.
                if (interimDetailModel.readDeeplink() != null) {
                    // Ends this content lambda early, so none of the form below is composed.
                    return@GFComponentUIState
                }
                val uiState: LoanInterimUiState = viewModel.uiState
                val amountToBePaidTitle =
                    localise("GF_LOANS_INTERIM_PAYMENT_AMOUNT_TO_BE_PAID_LABEL")
                val amountToBePaidValue = interimDetailModel.readCurrencySymbol()
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                val isKeyboardOpen by keyboardAsState()
                val loading = viewModel.isLoading
                val amount = uiState.amountToBePaid

                LaunchedEffect(Unit) {
                    // Runs once when the content enters composition and moves the scroll back to
                    // the top.
                    scroll.scrollTo(0)
                }

                LaunchedEffect(loading, uiState.isAmountLocked) {
                    // Runs again whenever loading or the amount lock changes. While either is true
                    // it waits, 400 ms when the state asks for a long delay and 50 ms otherwise,
                    // then focuses the amount field and clears the pending selection through
                    // resetSelection.
                    if (loading || uiState.isAmountLocked) {
                        val delayMilis = if (uiState.needsLongFocusDelay) 400L else 50L
                        delay(delayMilis)
                        focusRequester.requestFocus()
                        viewModel.resetSelection()
                    }
                }

                DisposableEffect(softwareKeyboardController) {
                    // Hides the keyboard when this content leaves composition or the controller
                    // instance changes, so it does not stay open after navigating away.
                    onDispose {
                        softwareKeyboardController?.hide()
                    }
                }

                Column(
                    Modifier
                        .fillMaxSize()
                        .hideKeyboardOnClick {
                            // Tapping outside while typing applies the entered amount.
                            if (isKeyboardOpen) {
                                viewModel.updatePaymentPlan(uiState.amountToBePaid)
                            }
                        }
                        .verticalScroll(scroll)
                        .padding(
                            start = Spacing.screenPadding,
                            top = Spacing.itemSpacing,
                            end = Spacing.screenPadding
                        )
                ) {
                    // The currency symbol is passed as the field's value. Every keystroke goes to
                    // onLoanAmountChange, and maxLength comes from the UI state. The plan is not
                    // recalculated on keystrokes, only on the focus and IME callbacks below.
                    GFTransferAmountTextField(
                        modifier = Modifier
                            .padding(top = Spacing.itemSpacing)
                            .fillMaxWidth(),
                        title = amountToBePaidTitle,
                        value = amountToBePaidValue,
                        showCurrency = true,
                        focusRequester = focusRequester,
                        amount = amount,
                        onValueChanged = viewModel::onLoanAmountChange,
                        onFocusChanged = { focusState, _ ->
                            if (!focusState.isFocused && !isKeyboardOpen) {
                                // Applies the amount only when focus is lost and the keyboard is
                                // already closed. While the keyboard is open, the tap-outside
                                // handler above takes care of it.
                                softwareKeyboardController?.hide()
                                viewModel.updatePaymentPlan(amount)
                            }
                        },
                        onImeAction = {
                            softwareKeyboardController?.hide()
                            viewModel.updatePaymentPlan(amount)
                        },
                        isEnabled = true,
                        showBalance = false,
                        isError = false,
                        maxLength = uiState.amountMaxLength
                    )
                    // Summary card of the current loan, shown only when at least one of its three
                    // amounts is present.
                    val data = convertInterimDetailsToData(interimDetailModel)
                    if (data.isNotEmpty()) {
                        GFCard(
                            modifier = Modifier
                                .padding(top = Spacing.screenPadding)
                                .fillMaxWidth(),
                            isExpandable = false,
                            contentPadding = PaddingValues(
                                horizontal = Spacing.screenPadding,
                                vertical = Spacing.cardVerticalPadding
                            ),
                            content = {
                                TitleInfoDynamicRow(
                                    list = data
                                )
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(Spacing.screenPadding))

                    // Scope tied to this composition, used to delay opening the account picker.
                    val scope = rememberCoroutineScope()
                    // While typing with a sufficient balance, the first tap only closes the
                    // keyboard. Otherwise the account callback runs after a 50 ms delay.
                    accountSelectionCall@ AccountSelection(
                        model = uiState.selectedAccount,
                        currencySymbol = amountToBePaidValue.orEmpty(),
                        isInsufficientBalance = uiState.isInsufficientBalance,
                        list = uiState.accounts,
                        onAccountSelected = { account ->
                            if (isKeyboardOpen && !uiState.isInsufficientBalance) {
                                softwareKeyboardController?.hide()
                            } else {
                                scope.launch {
                                    delay(50L)
                                    onAccountClick(account)
                                }
                            }
                        }
                    )

                    Spacer(modifier = Modifier.height(Spacing.screenPadding))

                    // The new plan card appears only once the view model has produced a payment
                    // plan.
                    val paymentPlan = uiState.paymentPlan
                    if (paymentPlan != null) {
                        PaymentPlanDetailModelCard(
                            paymentPlanDetailsModel = paymentPlan,
                            onPaymentPlanClick = onPaymentPlanClick
                        )
                    }

                    Spacer(modifier = Modifier.weight(1f))
                    // Continue is enabled only when the UI state allows it and just forwards to
                    // the caller.
                    GFButton(
                        modifier = Modifier
                            .padding(vertical = Spacing.screenPadding)
                            .fillMaxWidth(),
                        text = localise("GF_LOANS_INTERIM_PAYMENT_CONTINUE_LABEL"),
                        isEnabled = uiState.isContinueEnabled,
                        onClick = onContinueClick
                    )
                }
            },
            errorView = {}
        )
    }
}

/**
 * Card for the recalculated plan. The title is a fixed label, and the subtitle is the formatted
 * interest rate in bold followed by a regular-weight label. Below them come up to three rows and a
 * button that opens the full plan.
 */
@Composable
fun PaymentPlanDetailModelCard(
    modifier: Modifier = Modifier,
    paymentPlanDetailsModel: LoanInterimPaymentPlanDetailsModel,
    onPaymentPlanClick: (InterimPaymentDetailModel) -> Unit,
) {
    val text = stringLocalise("GF_LOANS_INTERIM_PAYMENT_INTEREST_RATE_LABEL")
    // remember has no keys, so the subtitle built first stays for as long as this card remains in
    // composition. A null formatted rate gives no subtitle.
    val subtitle = remember {
        paymentPlanDetailsModel.getFormattedInterestRateValue()?.let {
            AnnotatedString.Builder().apply {
                withStyle(
                    SpanStyle(
                        color = GFComposeColor.textColor,
                        fontStyle = typography.body.bold().fontStyle,
                        fontSize = typography.body.bold().fontSize,
                        fontWeight = typography.body.bold().fontWeight
                    )
                ) {
                    append(it)
                }
                withStyle(
                    SpanStyle(
                        color = GFComposeColor.textColor,
                        fontStyle = typography.body.regular().fontStyle,
                        fontSize = typography.body.regular().fontSize,
                        fontWeight = typography.body.regular().fontWeight
                    )
                ) {
                    append(String.space)
                    append(text)
                }
            }.toAnnotatedString()
        }
    }

    GFCard(
        modifier = modifier,
        title = stringLocalise("GF_LOANS_INTERIM_PAYMENT_LOAN_DETAIL_LABEL"),
        subtitle = subtitle
    ) {
        Spacer(modifier = Modifier.height(Spacing.itemSpacing))

        // Rows for the new installment count, the monthly amount and the due amount. The formatted
        // loan amount string is passed as the currency value to each amount row.
        val cardItems = convertToCardListItem(
            paymentPlanDetailsModel.getFormattedLoanAmountValue().orEmpty(),
            paymentPlanDetailsModel.getTermValue(),
            paymentPlanDetailsModel.getMonthlyAmountValue(),
            paymentPlanDetailsModel.getLoanAmountValue()
        )
        TitleInfoDynamicRow(
            modifier = Modifier.fillMaxWidth(),
            list = cardItems,
            paddingValues = PaddingValues(vertical = Spacing.rowVerticalPadding),
            showDivider = false
        )
        Spacer(modifier = Modifier.height(Spacing.itemSpacing))
        // Opens the plan detail only when the model has one; otherwise the tap does nothing.
        GFSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringLocalise("GF_LOANS_INTERIM_PAYMENT_PAYMENT_PLAN_LABEL"),
            onClick = {
                val interimPaymentDetailModel = paymentPlanDetailsModel.getInterimPaymentPlanDetailsValue()
                if (interimPaymentDetailModel != null) {
                    onPaymentPlanClick(interimPaymentDetailModel)
                }
            }
        )
    }
}

@Composable
private fun convertInterimDetailsToData(
    loanInterimDetailModel: LoanInterimDetailModel
): List<Pair<TitleLineItem, InfoLineItem>> {
    val currencyValue = loanInterimDetailModel.readCurrencySymbol().orEmpty()
    val list = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    loanInterimDetailModel.readRemainingLoanAmount()?.let { remainingLoanAmount ->
        list.add(
            Pair(
                first = TitleLineItem(stringLocalise("GF_LOANS_INTERIM_PAYMENT_REMAINING_LOAN_AMOUNT_LABEL")),
                second = getFormattedDecimalAmountInfoLineItem(
                    amount = remainingLoanAmount.toDouble(),
                    currencyValue
                )
            )
        )
    }
    loanInterimDetailModel.readLoanClosureAmount()?.let { loanClosureAmount ->
        list.add(
            Pair(
                first = TitleLineItem(stringLocalise("GF_LOANS_INTERIM_PAYMENT_CLOSURE_AMOUNT_LABEL")),
                second = getFormattedDecimalAmountInfoLineItem(
                    amount = loanClosureAmount.toDouble(),
                    currencyValue
                )
            )
        )
    }
    loanInterimDetailModel.readInstallmentAmount()?.let { installmentAmount ->
        list.add(
            Pair(
                first = TitleLineItem(stringLocalise("GF_LOANS_INTERIM_PAYMENT_INSTALLMENT_AMOUNT_LABEL")),
                second = getFormattedDecimalAmountInfoLineItem(
                    amount = installmentAmount.toDouble(),
                    currencyValue
                )
            )
        )
    }
    return list
}

/**
 * Builds the plan card rows in order: installment count, monthly amount, due amount. Each row is
 * skipped when its input is null, so with all three null the list is empty. All titles are
 * vertically centred beside their values.
 */
@Composable
private fun convertToCardListItem(
    loanAmount: String,
    termValue: Int?,
    monthlyAmountValue: Double?,
    loanAmountValue: Double?,
) =
    mutableListOf<Pair<TitleLineItem, InfoLineItem>>().apply {
        val installmentNumber =
            stringLocalise(stringLocal = "GF_LOANS_INTERIM_PAYMENT_NEW_INSTALLMENT_NUMBER")
        val installmentAmount =
            stringLocalise(stringLocal = "GF_LOANS_INTERIM_PAYMENT_NEW_INSTALLMENT_AMOUNT")
        val dueAmount =
            stringLocalise(stringLocal = "GF_LOANS_INTERIM_PAYMENT_DUE_AMOUNT_LABEL")

        // The count is inserted into a localised template as text; a term of 12 passes "12" as the
        // parameter.
        termValue?.let {
            add(
                Pair(
                    first = TitleLineItem(installmentNumber, Alignment.CenterVertically),
                    second = getInfoLineItem(value = stringLocaliseWithParameters("GF_LOANS_INTERIM_PAYMENT_INSTALLMENT_NUMBER_COUNT_LABEL", it.toString()))
                )
            )
        }

        // Both amount rows format a Double with loanAmount passed as their currency value.
        monthlyAmountValue?.let {
            add(
                Pair(
                    first = TitleLineItem(installmentAmount, Alignment.CenterVertically),
                    second = getFormattedDecimalAmountInfoLineItem(amount = it, currencyValue = loanAmount)
                )
            )
        }

        loanAmountValue?.let {
            add(
                Pair(
                    first = TitleLineItem(dueAmount, Alignment.CenterVertically),
                    second = getFormattedDecimalAmountInfoLineItem(amount = it, currencyValue = loanAmount)
                )
            )
        }
    }
