/*
 * Draws a currency exchange screen with a converter for the chosen pair, from and to account
 * pickers, an optional total and tax line, and a confirm button that opens a modal bottom sheet
 * holding a confirmation view. ExchangeScreen collects the view model's UI state and account pair
 * state and passes them down to ExchangeScreenContent. That content writes amounts, loading flags
 * and tax text back into the ExchangeUiState object while it composes. Confirming inside the sheet
 * hides it and calls submitExchange, which sends a buy or sell analytics event and then hands the
 * amounts, accounts and tax values to the view model. Account lists open in separate picker bottom
 * sheets, and the live rate is disconnected once the confirmation sheet is hidden.
 */
package com.dorvano.finance.fx.ui.exchange

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.domain.analytics.FxAnalyticTrackEvents
import com.dorvano.finance.fx.ui.exchange.component.Converter
import com.dorvano.finance.fx.ui.exchange.component.bottomsheet.PickerBottomSheet
import com.dorvano.finance.fx.ui.exchange.component.bottomsheet.PickerType
import com.dorvano.finance.fx.ui.exchange.component.exchangeconfirmationview.exchangeConfirmationView
import com.dorvano.finance.fx.ui.model.exchange.AccountPairState
import com.dorvano.finance.fx.ui.model.exchange.AccountState
import com.dorvano.finance.fx.ui.model.exchange.ExchangeAspect
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate
import com.dorvano.finance.fx.ui.model.exchange.confirmationview.ExchangeConfirmationModel
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.formattedText
import com.dorvano.finance.gfcomponents.base.localisedText
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.components.accountpickerview.AccountMissingView
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.GFInformationView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.formatAmountWithCurrency
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.launch

/**
 * Wraps the content in a ModalBottomSheetLayout whose sheet is the confirmation view. The
 * content's confirm callback only shows the sheet, and the real submit starts from the sheet's own
 * confirm action. Here the account selection and converter retry callbacks are passed as no-op
 * lambdas, and the euro-zone flag is passed as false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExchangeScreen(
    viewModel: ExchangeViewModel,
    onCreateAccount: (List<Uri>) -> Unit,
    onBackButtonClicked: () -> Unit,
    showBalanceLimitMessageBox: () -> Unit
) {
    // Both flows are collected as State, so reading .value inside the lambdas below recomposes
    // them whenever the view model emits.
    val uiState = viewModel.uiState.collectAsState()
    val accountPairState = viewModel.accountPairState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick()
    ) {
        // The sheet starts hidden and appears only after onConfirmClicked calls show().
        // skipHalfExpanded makes it move straight between hidden and fully expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // A scope tied to this composition is needed because show() and hide() are suspend
        // functions and the click callbacks are not.
        val coroutineScope = rememberCoroutineScope()
        // Both sides are resolved again on each recomposition from the latest account pair state
        // and passed to the content as plain values.
        val fromAccountState = accountPairState.value.pick(ExchangeAspect.FROM)
        val toAccountState = accountPairState.value.pick(ExchangeAspect.TO)

        ModalBottomSheetLayout(
            modifier = Modifier,
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = Spacing.cornerRadius,
                topEnd = Spacing.cornerRadius,
            ),
            sheetContent = {
                val confirmationView = uiState.value.confirmationModel ?: ExchangeConfirmationModel()
                exchangeConfirmationView(
                    Modifier,
                    confirmationView
                ) {
                    // Hiding runs in a launched coroutine, so submitExchange below runs at once
                    // without waiting for the sheet animation to finish.
                    coroutineScope.launch {
                        modalBottomSheetState.hide()
                    }
                    // Passes the state and pair values current at click time, not values captured
                    // when the sheet content was first composed.
                    submitExchange(viewModel, accountPairState.value, uiState.value.pair)
                }

                LaunchedEffect(modalBottomSheetState.isVisible) {
                    // The effect restarts each time isVisible flips. Checking currentValue limits
                    // the disconnect to the case where the sheet has settled in the hidden
                    // position.
                    if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        viewModel.disconnectLiveRate()
                    }
                }
            }
        ) {
            // The direction comes from the view model's params and does not change with the UI
            // state.
            ExchangeScreenContent(
                state = uiState.value,
                exchangeDirection = viewModel.params.direction,
                isEuroZone = false,
                pair = uiState.value.pair,
                fromAccount = fromAccountState,
                toAccount = toAccountState,
                onFromAccountSelected = {},
                onToAccountSelected = {},
                onConfirmClicked = {
                    coroutineScope.launch {
                        // The content sets its firstEntry flag before calling this, so rate
                        // updates start reaching onContentChanged from this click on.
                        modalBottomSheetState.show()
                    }
                },
                onConverterRetryButtonClicked = {},
                onCreateAccount = onCreateAccount,
            )
        }
    }
}

/**
 * Draws shimmer placeholders while the pair or the account lists are null. It changes the passed
 * ExchangeUiState through its setters during composition. The optional callbacks default to null
 * and are only invoked when supplied.
 */
@Composable
fun ExchangeScreenContent(
    state: ExchangeUiState,
    exchangeDirection: ExchangeDirection,
    isEuroZone: Boolean,
    pair: CurrencyPair?,
    fromAccount: AccountState,
    toAccount: AccountState,
    onFromAccountSelected: (Account) -> Unit,
    onToAccountSelected: (Account) -> Unit,
    onConfirmClicked: () -> Unit,
    onConverterRetryButtonClicked: () -> Unit,
    onCreateAccount: (List<Uri>) -> Unit,
    onLeftValueChanged: ((Double) -> Unit)? = null,
    onAmountChanged: (() -> Unit)? = null,
    onContentChanged: (() -> Unit)? = null,
    onConverterChanged: (() -> Unit)? = null,
) {
    // The derived state is rebuilt when either validity flag or the selected from-account changes.
    // It is true only when both flags hold and the from-balance is non-null and not 0.0. For
    // example, with valid amount and rate, a balance of 0.0 gives false and 150.0 gives true; no
    // selected account gives a null balance and false.
    val submitEnabled = remember(
        state.isAmountValid,
        state.isRateValid,
        fromAccount.selectedAccount
    ) {
        derivedStateOf {
            if (state.isAmountValid && state.isRateValid) {
                val balance = fromAccount.selectedAccount?.balanceValue?.amountValue
                balance != null && balance != 0.0
            } else {
                false
            }
        }
    }

    val context = LocalContext.current
    // firstEntry is remembered without keys, so it survives recomposition but starts false again
    // whenever this content re-enters composition.
    val firstEntry = remember { mutableStateOf(false) }

    // Once confirmation was requested, every rate update refreshes the content.
    LaunchedEffect(firstEntry.value, state.rate) {
        // firstEntry is a key, so the effect also restarts on the first confirm click itself, and
        // onContentChanged fires once right after that click.
        if (firstEntry.value) {
            onContentChanged?.invoke()
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.screenPadding)
            .padding(bottom = Spacing.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When pair is null, only the converter shimmer takes this slot; the account section below
        // is still drawn independently of the pair.
        pair?.let { pair ->
            // The retry button replaces the spacer when the pair's rates can't be used.
            val showLockMessage = isEuroZone ||
                (pair.buyRate == 0.0 && pair.sellRate == 0.0) ||
                !pair.isRateAvailable

            // A default ExchangeRate is used until a rate is loaded. The callbacks write back into
            // state: onLeftChanged stores the right amount, and onActiveRateCodeChanged stores its
            // value through setLeftAmount before reporting the change.
            Converter(
                rate = state.rate ?: ExchangeRate(),
                direction = exchangeDirection,
                useLockMessage = showLockMessage,
                pair = pair,
                onLeftChanged = { left: Double?, right: Double? ->
                    right?.let {
                        // Each side is applied only when it is non-null, while onConverterChanged
                        // fires on every call, even when both values are null.
                        state.setRightAmount(it)
                    }
                    left?.let {
                        onLeftValueChanged?.invoke(it)
                    }
                    onConverterChanged?.invoke()
                },
                onActiveRateCodeChanged = {
                    state.setLeftAmount(it)
                    onAmountChanged?.invoke()
                },
                onLoading = { flag ->
                    state.setFlag(flag)
                }
            )

            // For example, buyRate 0.0 with sellRate 1.2 and isRateAvailable true leaves
            // showLockMessage false, so only the spacer is drawn. Both rates at 0.0, an
            // unavailable rate or the euro-zone flag each show the retry button.
            if (showLockMessage) {
                GFButton(
                    modifier = Modifier
                        .padding(vertical = Spacing.screenPadding),
                    text = localise("GF_FX_EXCHANGE_RETRY"),
                    textStyle = gfTypography.body.medium().copy(color = GFComposeColor.primary),
                    colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackground),
                    border = BorderStroke(Spacing.borderWidth, GFComposeColor.border),
                    onClick = {
                        onConverterRetryButtonClicked()
                    }
                )
            } else {
                Spacer(modifier = Modifier.height(Spacing.screenPadding))
            }
        } ?: ConverterLoadingView()

        // A null list means the accounts are not loaded yet and shows the picker shimmer. An empty
        // list means they are loaded but none exist.
        if (fromAccount.available != null && toAccount.available != null) {
            // hasAccount is false only when both lists are empty. If only one list is empty, the
            // pickers are still drawn with a missing-account view on the empty side.
            val hasAccount = !(fromAccount.available.isEmpty() && toAccount.available.isEmpty())
            if (!hasAccount) {
                // Loading is cleared directly during composition on this branch because only the
                // missing-account view is drawn here.
                state.setLoading(false)
                val title: String = localisedText("GF_FX_EXCHANGE_ACCOUNT_INEXISTENT")
                val content: String = localisedText("GF_FX_EXCHANGE_ACCOUNT_CREATE_MESSAGE")
                val buttonText: String = localisedText("GF_FX_EXCHANGE_ACCOUNT_FROM_CREATE")
                // The action opens the account income information deeplink through
                // onCreateAccount; nothing happens if that deeplink resolves to null.
                AccountMissingView(
                    title = title,
                    description = content,
                    actionText = buttonText,
                    onClick = {
                        openAccountIncomeInfoPage(onCreateAccount)
                    }
                )
            } else {
                // Ends up holding the to-currency code used in the missing to-account texts; it
                // stays "" when the pair or its code is null.
                var fromBlockedAmount: String = ""
                if (pair != null) {
                    if (!isEuroZone) {
                        // A null rate counts as not quoted. A missing pair or the euro-zone flag
                        // skips the total entirely.
                        if (state.rate?.isQuoted.orFalse() && !pair.isTotalHidden) {
                            // Nothing more is drawn until the pair has a currency symbol.
                            pair.currencySymbol ?: return
                            // A null taxRate counts as 0.0, so Total is drawn only for a strictly
                            // positive rate: 0.15 draws it, 0.0 skips it.
                            if ((pair.taxRate ?: 0.0) > 0.0) {
                                // The operator is the from-currency symbol and isZeroTax is that
                                // currency's suffix flag. Total also stores state.taxText, which
                                // the information view near the button reads further down.
                                Total(
                                    state = state,
                                    left = state.exchangeAmount,
                                    right = state.tax,
                                    currencySymbol = pair.currencySymbol,
                                    isSuffix = pair.isSymbolSuffix,
                                    operator = pair.fromCurrency?.symbol ?: "",
                                    isZeroTax = pair.fromCurrency?.isSymbolSuffix.orFalse(),
                                    isPurchase = pair.isTaxIncluded
                                )
                                Spacer(
                                    modifier = Modifier.height(Spacing.screenPadding)
                                )
                            }
                        }
                    }
                }
                // Set to true on every composition that reaches this point. It is set back to
                // false just below when the from-list is empty.
                state.setLoading(true)

                // An empty from-list replaces the picker with a missing-account view titled with
                // the from-currency code, or "" when there is none.
                if (fromAccount.available.isEmpty()) {
                    state.setLoading(false)
                    val currencyCode = pair?.fromCurrency?.code ?: ""
                    val title = formattedText("GF_FX_EXCHANGE_ACCOUNT_FROM", currencyCode)
                    val content = formattedText("GF_FX_EXCHANGE_ACCOUNT_FROM_CREATE_MESSAGE", currencyCode)
                    val buttonText = localisedText("GF_FX_EXCHANGE_ACCOUNT_FROM_CREATE")
                    AccountMissingView(
                        title = title,
                        description = content,
                        actionText = buttonText,
                        onClick = {
                            openAccountIncomeInformation(onCreateAccount)
                        }
                    )
                } else {
                    AccountPicker(
                        firstTitle = formattedText(
                            "GF_FX_EXCHANGE_ACCOUNT_FROM",
                            pair?.fromCurrency?.code ?: ""
                        ),
                        secondTitle = fromAccount.selectedAccount?.name ?: "",
                        balanceAmount = fromAccount.selectedAccount?.balanceValue?.amountValue ?: 0.0,
                        secondDesc = if (fromAccount.selectedAccount?.hasBlockedAmount.orFalse()) {
                            fromAccount.selectedAccount?.blockedValue?.formatted
                        } else {
                            null
                        },
                        firstDesc = fromAccount.selectedAccount?.balanceValue?.currency ?: String.empty,
                        isInsufficient = fromAccount.selectedAccount?.let { !it.isBalanceSufficient } ?: false,
                        autoBlockAccount = fromAccount.available.size > 1,
                        onClick = {
                            showFromAccountPicker(context, fromAccount, onFromAccountSelected)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.itemSpacing))

                // Unlike the from side, this missing-account view has no action text and no click
                // handler.
                if (toAccount.available.isEmpty()) {
                    pair?.toCurrency?.code?.let {
                        fromBlockedAmount = it
                    }
                    AccountMissingView(
                        title = formattedText("GF_FX_EXCHANGE_ACCOUNT_TO", fromBlockedAmount),
                        description = formattedText("GF_FX_EXCHANGE_ACCOUNT_TO_CREATING", fromBlockedAmount)
                    )
                } else {
                    // isInsufficient is left at its default of false, so the to-picker never shows
                    // the insufficient-balance text.
                    AccountPicker(
                        firstTitle = formattedText(
                            "GF_FX_EXCHANGE_ACCOUNT_TO",
                            pair?.toCurrency?.code ?: ""
                        ),
                        secondTitle = toAccount.selectedAccount?.name ?: "",
                        balanceAmount = toAccount.selectedAccount?.balanceValue?.amountValue ?: 0.0,
                        secondDesc = if (toAccount.selectedAccount?.hasBlockedAmount.orFalse()) {
                            toAccount.selectedAccount?.blockedValue?.formatted
                        } else {
                            null
                        },
                        firstDesc = toAccount.selectedAccount?.balanceValue?.currency ?: String.empty,
                        autoBlockAccount = toAccount.available.size > 1,
                        onClick = {
                            showToAccountPicker(context, toAccount, onToAccountSelected)
                        }
                    )
                }
            }

            // The weighted spacer takes the remaining column height, which pushes the tax
            // information and the button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // The button only exists when at least one list has accounts, so the empty-both case
            // offers the create-account action alone.
            if (hasAccount) {
                // Shows whatever text Total last stored in state.taxText, and nothing while that
                // text is null.
                if ((pair?.taxRate ?: 0.0) > 0.0) {
                    state.taxText?.text?.let { info ->
                        GFInformationView(
                            modifier = Modifier.padding(bottom = Spacing.screenPadding),
                            text = info,
                            textStyle = gfTypography.body.bold()
                        )
                    }
                }
                // A null hasNextStep counts as false and selects the confirmation label. The click
                // sets firstEntry before calling onConfirmClicked.
                GFButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (pair?.hasNextStep.orFalse()) {
                        "GF_FX_EXCHANGE_CONTINUE_BUTTON".localise()
                    } else {
                        "GF_FX_EXCHANGE_CONFIRMATION_BUTTON".localise()
                    },
                    enabled = submitEnabled.value,
                    onClick = {
                        firstEntry.value = true
                        onConfirmClicked()
                    }
                )
            }
        } else {
            // Shown until both account lists have been loaded.
            AccountPickerLoadingView()
        }
    }
}

/**
 * The shimmer entries follow the loaded layout's order: a space, two account pickers separated by
 * a smaller space, a weighted gap, then a small block.
 */
@Composable
fun AccountPickerLoadingView() = GFShimmerView(
    list = listOf(
        ShimmerType.SPACE_24,
        ShimmerType.ACCOUNT_PICKER,
        ShimmerType.SPACE_8,
        ShimmerType.ACCOUNT_PICKER,
        ShimmerType.WEIGHT_1,
        ShimmerType.BASIC_SMALL,
    )
)

/**
 * Stands in for the converter and its retry row while the pair is null.
 */
@Composable
fun ConverterLoadingView() = GFShimmerView(
    list = listOf(
        ShimmerType.BASIC_LONG,
        ShimmerType.CENTER_FULL_MID
    )
)

/**
 * Reads the view model's uiState directly instead of the composed state. It does nothing unless
 * the amount is above zero, the pair is non-null and a from-account number exists. A null
 * to-account number is still passed on. For example, an amount of 0.0 returns before any analytics
 * event is sent.
 */
fun submitExchange(
    viewModel: ExchangeViewModel,
    accountPairState: AccountPairState,
    pair: CurrencyPair?
) {
    val fromAccount = accountPairState.pick(ExchangeAspect.FROM)
    val toAccount = accountPairState.pick(ExchangeAspect.TO)

    if (viewModel.uiState.value.amount > .0) {
        val fromAccountId = fromAccount.selectedAccount?.numberValue
        val toAccountId = toAccount.selectedAccount?.numberValue

        // These returns come after the amount check and before the analytics calls, so a missing
        // pair or from-account number sends no event.
        pair ?: return
        fromAccountId ?: return
        // PURCHASE sends the buy event and every other direction sends the sell event.
        // isOneAccount is true when either account list is null or empty.
        if (viewModel.params.direction == ExchangeDirection.PURCHASE) {
            FxAnalyticTrackEvents.buyConfirmClicked(
                currencyCode = viewModel.params.currencyCode,
                currencyPairCode = viewModel.params.pairCode,
                isOneAccount = fromAccount.available.isNullOrEmpty() || toAccount.available.isNullOrEmpty()
            ).send()
        } else {
            FxAnalyticTrackEvents.sellConfirmClicked(
                currencyCode = viewModel.params.currencyCode,
                currencyPairCode = viewModel.params.pairCode,
                isOneAccount = fromAccount.available.isNullOrEmpty() || toAccount.available.isNullOrEmpty()
            ).send()
        }

        // interest comes from the account pair state, while tax, total and the tax flag come from
        // the same uiState snapshot as the amount.
        viewModel.submitExchange(
            pair = pair,
            rate = viewModel.uiState.value.rate,
            amount = viewModel.uiState.value.amount,
            fromAccountId = fromAccountId,
            toAccountId = toAccountId,
            interest = accountPairState.interestFlag,
            tax = viewModel.uiState.value.tax,
            total = viewModel.uiState.value.total,
            includeTax = viewModel.uiState.value.taxFlag
        )
    }
}

/**
 * The insufficient-balance text is passed as the auto-block description only when isInsufficient
 * is true; otherwise that description is null.
 */
@Composable
fun AccountPicker(
    firstTitle: String,
    secondTitle: String,
    balanceAmount: Double,
    firstDesc: String,
    secondDesc: String?,
    isInsufficient: Boolean = false,
    autoBlockAccount: Boolean,
    onClick: () -> Unit
) {
    GFAccountPickerView(
        modifier = Modifier.fillMaxWidth(),
        firstTitle = firstTitle,
        secondTitle = secondTitle,
        balanceAmount = balanceAmount,
        firstDesc = firstDesc,
        secondDesc = secondDesc,
        autoBlockAccountDesc = if (isInsufficient) localisedText("GF_FX_EXCHANGE_UNSUFFICIENT_BALANCE") else null,
        firstAccountFlag = autoBlockAccount,
        secondAccountFlag = autoBlockAccount,
        onClickListener = onClick
    )
}

/**
 * Draws a bold total line and stores a matching tax line in state.taxText for the content to show
 * later. When isPurchase is true, the total is left plus right with the from-currency operator
 * symbol. Otherwise only the right amount is shown, with the pair's currency symbol.
 */
@Composable
fun Total(
    state: ExchangeUiState,
    left: Double,
    right: Double,
    currencySymbol: String?,
    isSuffix: Boolean,
    operator: String,
    isZeroTax: Boolean,
    isPurchase: Boolean
) {
    if (isPurchase) {
        val totalText = AnnotatedString.Builder()
        totalText.append(localisedText("GF_FX_EXCHANGE_TOTAL_NEW"))
        totalText.append(String.space)
        totalText.withStyle(
            style = SpanStyle(fontWeight = gfTypography.body.bold().fontWeight)
        ) {
            // isZeroTax decides whether the operator symbol goes before or after the amount. For
            // example, left 100.0 and right 15.0 format 115.0 with the symbol on the chosen side.
            append((left + right).formatAmountWithCurrency(
                preCurrencySymbol = if (isZeroTax) null else operator,
                postCurrencySymbol = if (isZeroTax) operator else null,
                separator = true
            ))
        }
        Text(
            text = totalText.toAnnotatedString(),
            color = GFComposeColor.textPrimary,
            style = gfTypography.body
        )
    } else {
        val totalText = AnnotatedString.Builder()
        totalText.withStyle(
            style = SpanStyle(fontWeight = gfTypography.body.bold().fontWeight)
        ) {
            // isSuffix places the pair's currency symbol after the amount when true and before it
            // otherwise.
            append(right.formatAmountWithCurrency(
                preCurrencySymbol = if (isSuffix) null else currencySymbol,
                postCurrencySymbol = if (isSuffix) currencySymbol else null,
                separator = true
            ))
        }
        totalText.append(String.space)
        totalText.append(localisedText("GF_FX_EXCHANGE_TAX_NOT_SHOWING_TOTAL"))
        Text(
            text = totalText.toAnnotatedString(),
            color = GFComposeColor.textPrimary,
            textAlign = TextAlign.Start,
            style = gfTypography.body.regular()
        )
    }

    // The tax line is kept in the state for the information view below the pickers.
    if (isPurchase) {
        // The purchase variant ends with the tax label. The other variant ends with the same
        // not-showing-total label used in the total line above.
        val taxText = AnnotatedString.Builder()
        taxText.withStyle(
            style = SpanStyle(fontWeight = gfTypography.body.bold().fontWeight)
        ) {
            append(right.formatAmountWithCurrency(
                preCurrencySymbol = if (isSuffix) null else currencySymbol,
                postCurrencySymbol = if (isSuffix) currencySymbol else null,
                separator = true
            ))
        }
        taxText.append(String.space)
        taxText.append(localisedText("GF_FX_EXCHANGE_TAX"))
        // Set during composition; the information view in ExchangeScreenContent reads it when it
        // composes after this call.
        state.taxText = taxText.toAnnotatedString()
    } else {
        val taxText = AnnotatedString.Builder()
        taxText.withStyle(
            style = SpanStyle(fontWeight = gfTypography.body.bold().fontWeight)
        ) {
            append(right.formatAmountWithCurrency(
                preCurrencySymbol = if (isSuffix) null else currencySymbol,
                postCurrencySymbol = if (isSuffix) currencySymbol else null,
                separator = true
            ))
        }
        taxText.append(String.space)
        taxText.append(localisedText("GF_FX_EXCHANGE_TAX_NOT_SHOWING_TOTAL"))
        state.taxText = taxText.toAnnotatedString()
    }
}

/**
 * Unwraps the picked item's data and passes the account to the caller.
 */
private fun onToAccountPicked(onToAccountSelected: (Account) -> Unit, toActionType: PickerType<Account>) {
    onToAccountSelected(toActionType.data)
}

/**
 * Same unwrapping as the to-side, feeding the from-account callback.
 */
private fun onFromAccountPicked(onFromAccountSelected: (Account) -> Unit, fromActionType: PickerType<Account>) {
    onFromAccountSelected(fromActionType.data)
}

/**
 * A null available list gives an empty item list, and no current selection gives a null
 * actionType, so nothing is marked as chosen.
 */
private fun showToAccountPicker(
    context: Context,
    accountState: AccountState,
    onToAccountSelected: (Account) -> Unit
) {
    PickerBottomSheet(
        context = context,
        data = "GF_FX_EXCHANGE_ACCOUNT_PICKER_TO".localise(),
        items = accountState.available.orEmpty().map(PickerType.AccountItem.Companion::from),
        actionType = accountState.selectedAccount?.let(PickerType.AccountItem.Companion::from),
        onActionSelected = { onToAccountPicked(onToAccountSelected, it) }
    ).show()
}

/**
 * Built the same way as the to-picker but with the from title; each pick goes to
 * onFromAccountSelected.
 */
private fun showFromAccountPicker(
    context: Context,
    accountState: AccountState,
    onFromAccountSelected: (Account) -> Unit
) {
    PickerBottomSheet(
        context = context,
        data = "GF_FX_EXCHANGE_ACCOUNT_PICKER_FROM".localise(),
        items = accountState.available.orEmpty().map(PickerType.AccountItem.Companion::from),
        actionType = accountState.selectedAccount?.let(PickerType.AccountItem.Companion::from),
        onActionSelected = { onFromAccountPicked(onFromAccountSelected, it) }
    ).show()
}

/**
 * Returns without calling the callback when Deeplink.asUri yields null.
 */
private fun openAccountIncomeInfoPage(onLoadUri: (List<Uri>) -> Unit) {
    onLoadUri(Deeplink.asUri(FunctionCodes.ACCOUNT_INCOME_INFORMATION) ?: return)
}

/**
 * Behaves like openAccountIncomeInfoPage and is used by the from-side missing-account view.
 */
private fun openAccountIncomeInformation(onOpenDeeplink: (List<Uri>) -> Unit) {
    onOpenDeeplink(Deeplink.asUri(FunctionCodes.ACCOUNT_INCOME_INFORMATION) ?: return)
}
