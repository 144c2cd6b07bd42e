/*
 * Drives a currency exchange screen: on creation it loads the accounts for both sides, the
 * currency pair and a live-rate token, and exposes each result through its own StateFlow. A
 * successful token load connects to the live-rate service, fetches the initial rates and
 * subscribes to a channel. Each incoming message re-parses the rate tiers, restarts a timeout
 * timer and picks the tier that fits the current from amount. If no message arrives within the
 * token's timeout, the timeout flag is set and the connection is dropped; resetState and onResume
 * reload the token to reconnect. Fee arithmetic based on the pair's tax rate feeds the balance
 * check, the recalculated amounts and the confirmation list, and submitExchange sends the trade
 * with the selected rate and its index in the tier list.
 */
package com.dorvano.finance.fx.ui.exchange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.domain.model.ChannelItemModel
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.fx.domain.model.TokenModel
import com.dorvano.finance.fx.domain.usecase.AccountListUseCase
import com.dorvano.finance.fx.domain.usecase.CurrencyPairUseCase
import com.dorvano.finance.fx.domain.usecase.ExchangeInitUseCase
import com.dorvano.finance.fx.domain.usecase.ExchangeUseCase
import com.dorvano.finance.fx.domain.usecase.TokenUseCase
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateConnectUseCase
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateConnectionCheckUseCase
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateDisconnectUseCase
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateInitialsUseCase
import com.dorvano.finance.fx.domain.usecase.liverate.LiveRateUseCase
import com.dorvano.finance.fx.ui.model.exchange.AccountPairState
import com.dorvano.finance.fx.ui.model.exchange.AccountState
import com.dorvano.finance.fx.ui.model.exchange.ExchangeAspect
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.fx.ui.model.exchange.ExchangeParams
import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate
import com.dorvano.finance.fx.ui.model.exchange.confirmationview.ExchangeConfirmationItem
import com.dorvano.finance.fx.ui.model.exchange.confirmationview.ExchangeConfirmationModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.calculateFee
import com.dorvano.finance.gfcore.extensions.currencyCodeTry
import com.dorvano.finance.gfcore.extensions.formatAmountWithCurrency
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.roundToDouble
import com.dorvano.finance.gfcore.extensions.toBigDecimalRoundedDown
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
class ExchangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initUseCase: ExchangeInitUseCase,
    private val tokenUseCase: TokenUseCase,
    private val currencyPairUseCase: CurrencyPairUseCase,
    private val accountListUseCase: AccountListUseCase,
    private val exchangeUseCase: ExchangeUseCase,
    private val textManager: GFTextManager,
    private val liveRateConnectUseCase: LiveRateConnectUseCase,
    private val liveRateDisconnectUseCase: LiveRateDisconnectUseCase,
    private val liveRateInitialsUseCase: LiveRateInitialsUseCase,
    private val liveRateUseCase: LiveRateUseCase,
    private val liveRateConnectionCheckUseCase: LiveRateConnectionCheckUseCase,
) : GFBaseViewModel() {

    /**
     * Navigation arguments supply the currencies, pair code and preselected account numbers; they
     * are read once, when the view model is created.
     */
    private val args = ExchangeFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Tracks the init call made by confirm, so the screen can show loading or error while the
     * exchange is being prepared.
     */
    private val confirmationFlow = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val confirmationState = confirmationFlow.asStateFlow()

    /**
     * Holds the outcome of submitExchange; the base run helper writes into it.
     */
    private val exchangeResultFlow = MutableStateFlow<GFUIState<ExchangeResultModel>>(GFUIState.EMPTY)
    val exchangeResult = exchangeResultFlow.asStateFlow()

    /**
     * Holds both account sides: each side has its account list and the selected account, plus the
     * interest flag from the account response.
     */
    private val accountPairFlow = MutableStateFlow(AccountPairState())
    val accountPairState = accountPairFlow.asStateFlow()
    /**
     * The last token load result; onResume checks it for a Success before deciding to reconnect.
     */
    private val tokenLoadingFlow = MutableStateFlow<GFUIState<TokenModel>>(GFUIState.EMPTY)
    val tokenState = tokenLoadingFlow.asStateFlow()
    /**
     * Mutable screen state: pair, rate tiers, the selected rate, amounts, fee, timeout flag and
     * the built confirmation.
     */
    private val uiFlow = MutableStateFlow(ExchangeUiState())
    val uiState = uiFlow.asStateFlow()

    // Live rate timeout in milliseconds
    private val timeoutFlow = MutableStateFlow(7000L)

    val params = ExchangeParams(
        args.currencyTo,
        args.currencyFrom,
        args.currencyPairCode,
        args.accountTo,
        args.accountFrom
    )

    /**
     * The single pending timeout; startTimer cancels the previous job before launching a new one,
     * so at most one countdown runs.
     */
    private var timerJob: Job? = null

    /**
     * The three loads start together and finish in any order; the live-rate chain starts only from
     * loadToken.
     */
    init {
        loadAccounts()
        loadCurrencyPairs()
        loadToken()
    }

    /**
     * Fetches the account lists for the from and to currencies and picks the selected account for
     * each side.
     */
    private fun loadAccounts() {
        // A side keeps the account number it already had selected, so a reload does not undo the
        // user's choice; only when nothing is selected is the navigation argument used.
        // findAccount falls back to the first account when the number is missing or not found, and
        // an absent list gives an empty list with no selection.
        run(
            useCase = accountListUseCase,
            params = AccountListUseCase.Params(params.fromCurrency, params.toCurrency),
            onSuccess = { accountsPair ->
                accountPairFlow.update { state ->
                    state.copy(
                        sellState = AccountState(
                            selectedAccount = accountsPair.accountsFromList?.findAccount(
                                state.sellState.selectedAccount?.numberValue
                                    ?: params.accountFrom
                            ),
                            accounts = accountsPair.accountsFromList ?: emptyList()
                        ),
                        purchaseState = AccountState(
                            selectedAccount = accountsPair.accountsToList?.findAccount(
                                state.purchaseState.selectedAccount?.numberValue
                                    ?: params.accountTo
                            ),
                            accounts = accountsPair.accountsToList ?: emptyList()
                        ),
                        newToAccountInterestFlag = accountsPair.newToAccountInterestFlag
                    )
                }
            },
            onError = { error ->
                tokenLoadingFlow.update {
                    // A failed account load is reported through the token state rather than the
                    // account state.
                    GFUIState.Error(error = error)
                }
            }
        )
    }

    /**
     * Wraps the shared two-argument fee calculation and adds whole-unit rounding for currencies
     * without decimals.
     */
    private fun calculateFee(
        taxableAmount: Double,
        taxRate: Double,
        isRoundedDecimal: Boolean
    ): Double {
        var fee = calculateFee(
            taxableAmount,
            taxRate
        )
        if (isRoundedDecimal) {
            // Rounds to zero decimal places.
            fee = fee.roundToDouble(0)

            // A rounded fee on a positive amount is at least 1
            if (taxableAmount > 0.0 && fee < 1.0) {
                fee = 1.0
            }
        }
        return fee
    }


    /**
     * Asks the live-rate use case whether the connection is up and passes the answer to the
     * callback; errors use the base class's default handling, and the callback is not called.
     */
    fun checkConnection(connectionChecked: (Boolean) -> Unit) {
        run(
            useCase = liveRateConnectionCheckUseCase,
            params = Unit,
            onSuccess = { isConnection ->
                connectionChecked(isConnection)
            },
        )
    }

    /**
     * Loads the pair for the route key; the pair drives taxes, rounding and direction in all later
     * calculations.
     */
    private fun loadCurrencyPairs() {
        run(
            useCase = currencyPairUseCase,
            params = CurrencyPairUseCase.Params(params.routeKey),
            onSuccess = { pair ->
                uiFlow.update { state ->
                    state.pair = pair
                    state
                }
            }
        )
    }

    /**
     * Sends the exchange request and writes its progress and result into exchangeResultFlow.
     */
    fun submitExchange(
        currencyPair: CurrencyPair,
        rate: ExchangeRate?,
        amount: Double,
        from: String,
        to: String?,
        interestFlag: Boolean?,
        kgvAmount: Double?,
        kgvCurrency: String?,
        tradeQuantityMinor: Double?
    ) {
        // A missing rate is sent as 0.0 and a missing target account as "-1". The amount is
        // rounded down before sending, so it is never above what the user entered. rateIndex is
        // the position of the selected rate in the current tier list: -1 if it is not in the list,
        // null if no tiers are loaded.
        run(
            params = ExchangeUseCase.Params(
                pairCode = currencyPair.pairCode,
                exchangeDirection = currencyPair.exchangeDirection.name,
                rate = rate?.rate ?: 0.0,
                amount = amount.toBigDecimalRoundedDown().toDouble(),
                accountFrom = from,
                accountTo = to ?: "-1",
                senderInterestAllowed = interestFlag,
                subscriptionBoDatas = rate?.idsOrNull.orEmpty(),
                kgvAmount = kgvAmount,
                kgvCurrency = kgvCurrency,
                tradeQuantityMinor = tradeQuantityMinor,
                rateIndex = uiFlow.value.rates?.indexOf(uiFlow.value.rate)
            ),
            useCase = exchangeUseCase,
            state = exchangeResultFlow
        )
    }

    /**
     * Picks the title text key: when the from currency matches currencyCodeTry the screen is a
     * buy, when the to currency matches it is a sell, otherwise a generic title.
     */
    fun getTitleKey(): String {
        return when {
            params.fromCurrency == String.currencyCodeTry -> "GF_FX_EXCHANGE_TITLE_BUY"
            params.toCurrency == String.currencyCodeTry -> "GF_FX_EXCHANGE_TITLE_SELL"
            else -> "GF_FX_EXCHANGE_TITLE"
        }
    }

    /**
     * Runs the init use case with progress written into confirmationFlow, then calls onSuccess
     * once it succeeds.
     */
    fun confirm(onSuccess: () -> Unit) {
        run(
            params = Unit,
            useCase = initUseCase,
            state = confirmationFlow,
            onSuccess = {
                onSuccess.invoke()
            }
        )
    }

    fun isPurchase() = params.direction == ExchangeDirection.PURCHASE

    /**
     * Compares the balance with the amount the user must pay on the side being checked: the to
     * amount for a purchase and the from amount otherwise. When that side's currency is the
     * taxable one, the amount is passed through convertAmount first.
     */
    fun hasSufficientBalance(accountBalance: Double?): Boolean {
        val pair = uiFlow.value.pair
        val requiredAmount = when {
            // With no pair loaded the required amount is 0.0, so any non-negative balance, or a
            // null one, counts as enough.
            pair == null -> 0.0
            params.direction == ExchangeDirection.PURCHASE -> {
                val isToTaxable = pair.taxableCurrencyCode == pair.quoteCurrency?.codeValue
                if (isToTaxable) convertAmount(uiFlow.value.toAmount) else uiFlow.value.toAmount
            }

            else -> {
                val isFromTaxable = pair.taxableCurrencyCode == pair.baseCurrency?.codeValue
                if (isFromTaxable) convertAmount(uiFlow.value.fromAmount) else uiFlow.value.fromAmount
            }
        }
        // A null balance is treated as 0.0.
        return (accountBalance ?: 0.0) >= requiredAmount
    }

    /**
     * Connects with the token and endpoint. On success the timer starts first, so a stream that
     * never sends data still times out; then the initial rates load and the channel subscription
     * starts.
     */
    private fun connectLiveRate(token: String, url: String, channel: String) {
        run(
            params = LiveRateConnectUseCase.Params(token, url),
            useCase = liveRateConnectUseCase,
            onSuccess = {
                startTimer()
                loadInitialRates()
                subscribeLiveRate(channel)
            },
            onError = { exception ->
                GFLogger.baseLog(
                    GFLogLevel.X,
                    exception,
                    exception.localizedMessage,
                    exception.javaClass.simpleName,
                    null,
                    GFAlertPriority.MEDIUM,
                    GFAlertCode.FX
                )
                setTimeout(isTimeout = true)
                cancelTimer()
            }
        )
    }

    /**
     * Disconnects, cancels the timer and then runs the optional callback. The callback runs only
     * on success, so resetState reconnects only after a clean disconnect.
     */
    fun liveRateDisconnectFlow(afterDisconnection: (() -> Unit)? = null) {
        run(
            params = Unit,
            useCase = liveRateDisconnectUseCase,
            onSuccess = {
                cancelTimer()
                afterDisconnection?.invoke()
            }
        )
    }

    /**
     * Subscribes to the pair's channel. Each message restarts the timer, so the timeout fires only
     * after a quiet period as long as the token's timeout.
     */
    private fun subscribeLiveRate(channel: String) {
        run(
            params = LiveRateUseCase.Params(
                channelItem = ChannelItemModel(
                    routeKey = params.routeKey,
                    channel = channel
                )
            ),
            useCase = liveRateUseCase,
            onSuccess = { text ->
                startTimer()
                val rates = uiFlow.value.ids
                val list = ExchangeRate.parse(text, rates, params.direction)
                uiFlow.update { state ->
                    state.rates = list
                    // Records the rate that was selected before this message as the default.
                    state.defaultRate = state.rate
                    state
                }
                updateSelectedRate(list)
            }
        )
    }

    /**
     * Fetches a first set of tiers so a rate can be shown before the first pushed message.
     */
    private fun loadInitialRates() {
        run(
            params = Unit,
            useCase = liveRateInitialsUseCase,
            onSuccess = { text ->
                val list = ExchangeRate.parse(text, null, params.direction)
                uiFlow.update { state ->
                    state.rates = list
                    state
                }
                updateSelectedRate(list)
            }
        )
    }

    /**
     * Returning to the screen reconnects when the stream has dropped.
     */
    fun onResume() {
        viewModelScope.launch {
            // Waits 100 ms before checking the connection.
            delay(100)
            checkConnection { isConnection ->
                val tokenModel = (tokenLoadingFlow.value as? GFUIState.Success)?.data
                val isTokenValid = tokenModel != null
                // Reconnects only when the stream is down and a token was loaded before; if there
                // was never a successful token, nothing is reloaded here.
                if (!isConnection && isTokenValid) {
                    loadToken()
                }
            }
        }
    }

    /**
     * Clears every rate, then disconnects and loads a new token, which reconnects and fetches
     * fresh tiers.
     */
    fun resetState() {
        uiFlow.update { state ->
            state.rates = null
            state.defaultRate = null
            state.rate = null
            state
        }
        liveRateDisconnectFlow {
            loadToken()
        }
    }

    /**
     * Replaces only the selected account on the chosen side; that side's account list and the
     * other side stay unchanged.
     */
    fun selectAccount(account: Account, aspect: ExchangeAspect) {
        accountPairFlow.update {
            when (aspect) {
                ExchangeAspect.FROM -> {
                    it.copy(
                        sellState = it.sellState.copy(selectedAccount = account)
                    )
                }

                ExchangeAspect.TO -> {
                    it.copy(
                        purchaseState = it.purchaseState.copy(selectedAccount = account)
                    )
                }
            }
        }
    }

    /**
     * Clears the timeout flag and schedules a disconnect after timeoutFlow milliseconds. Calling
     * it again restarts the countdown from the full value.
     */
    fun startTimer() {
        timerJob?.cancel()
        setTimeout(isTimeout = false)
        timerJob = viewModelScope.launch {
            delay(timeoutFlow.value.toDuration(DurationUnit.MILLISECONDS))
            setTimeout(isTimeout = true)
            liveRateDisconnectFlow()
        }
    }

    /**
     * Stops the pending timeout without changing the timeout flag.
     */
    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Loads the live-rate token into tokenLoadingFlow and starts the connection chain from it.
     */
    private fun loadToken() {
        run(
            params = TokenUseCase.Params(params.name),
            useCase = tokenUseCase,
            state = tokenLoadingFlow,
            onSuccess = { tokenModel ->
                timeoutFlow.value = tokenModel.timeout ?: 7000L
                connectLiveRate(tokenModel.token, tokenModel.endpoint, tokenModel.channel)
            },
            onError = { exception ->
                GFLogger.baseLog(
                    GFLogLevel.X,
                    exception,
                    exception.localizedMessage,
                    exception.javaClass.simpleName,
                    null,
                    GFAlertPriority.MEDIUM,
                    GFAlertCode.FX
                )
                setTimeout(isTimeout = true)
            }
        )
    }

    /**
     * Returns the amount after the pair's fee, or 0.0 when no pair is loaded.
     */
    fun convertAmount(inputAmount: Double): Double {
        val pair = uiFlow.value.pair ?: run {
            return 0.0
        }
        val taxRate = pair.taxRate ?: 0.0

        // Any tax rate of zero or below, or a missing one, returns the input unchanged.
        return if (taxRate > 0.0) {
            var amountVal = inputAmount
            // Rounding follows the taxable currency when the source is taxable, otherwise the to
            // currency.
            val targetCurrency = if (pair.taxableCurrencyCodeValue == pair.sourceCurrency?.codeValue)
                pair.sourceCurrency else
                pair.toCurrency
            val fee = calculateFee(
                amountVal,
                taxRate,
                targetCurrency?.isRoundedDecimal.orFalse()
            )
            // The fee is added when the source currency is the taxable one and taken off
            // otherwise. Example: input 100.0 with a fee of 1.0 gives 101.0 or 99.0.
            amountVal = if (pair.sourceCurrency?.codeValue != pair.taxableCurrencyCodeValue) {
                amountVal - fee
            } else {
                amountVal + fee
            }
            amountVal
        } else {
            inputAmount
        }
    }

    /**
     * Builds the from-amount row for the confirmation list.
     */
    fun buildFromConfirmation(cP: CurrencyPair): ExchangeConfirmationItem {

        // The amount is converted only when the taxable currency is the base currency.
        val amountFrom = if (cP.taxableCurrencyCode == cP.baseCurrency?.code)
            convertAmount(uiFlow.value.fromAmount)
        else uiFlow.value.fromAmount

        // An unchanged amount gets the plain buy or sell label, chosen by direction; a taxed
        // amount gets the total label, filled with the base currency label.
        val displayTitle = if (uiFlow.value.fromAmount == amountFrom) {
            if (cP.exchangeDirection == ExchangeDirection.PURCHASE)
                textManager["GF_FX_EXCHANGE_CONVERTER_BUY_DRAWER"]
            else textManager["GF_FX_EXCHANGE_CONVERTER_SELL_DRAWER"]
        } else {
            textManager.get("GF_FX_EXCHANGE_TOTAL_DRAWER")?.fillPlaceholders(cP.baseCurrency?.label)
        }

        return with(cP) {
            // Commodities are formatted with their commodity symbol and no currency symbol; other
            // currencies use the currency symbol.
            val symbol = if (baseCurrency?.isCommodity.orFalse()) null
            else baseCurrency?.symbol
            val commodity = if (baseCurrency?.isCommodity.orFalse())
                baseCurrency?.commoditySymbol
            else null
            ExchangeConfirmationItem(
                title = displayTitle,
                body = amountFrom.formatAmountWithCurrency(
                    currencySymbol = symbol,
                    commoditySymbol = commodity,
                    true
                )
            )
        }
    }

    /**
     * Mirror of buildFromConfirmation for the quote side: the buy and sell labels are swapped,
     * because the to side moves the opposite way.
     */
    fun buildToConfirmation(cP: CurrencyPair): ExchangeConfirmationItem {

        val amountTo = if (cP.taxableCurrencyCode == cP.quoteCurrency?.code)
            convertAmount(uiFlow.value.toAmount)
        else uiFlow.value.toAmount

        val displayTitle = if (uiFlow.value.toAmount == amountTo) {
            if (cP.exchangeDirection == ExchangeDirection.PURCHASE)
                textManager["GF_FX_EXCHANGE_CONVERTER_SELL_DRAWER"]
            else textManager["GF_FX_EXCHANGE_CONVERTER_BUY_DRAWER"]
        } else {
            textManager["GF_FX_EXCHANGE_TOTAL_DRAWER"]?.fillPlaceholders(cP.quoteCurrency?.label)
        }

        return with(cP) {
            val symbol = if (quoteCurrency?.isCommodity.orFalse()) null
            else quoteCurrency?.symbol
            val commodity = if (quoteCurrency?.isCommodity.orFalse())
                quoteCurrency?.commoditySymbol
            else null
            ExchangeConfirmationItem(
                title = displayTitle,
                body = amountTo.formatAmountWithCurrency(
                    currencySymbol = symbol,
                    commoditySymbol = commodity,
                    true
                )
            )
        }
    }

    /**
     * Builds the confirmation model and stores it in the UI state. The list holds the rate, from
     * amount, to amount and from account rows, in that order, plus a to account row when one is
     * selected.
     */
    fun buildConfirmation(
        cP: CurrencyPair,
        accountStateFrom: AccountState,
        accountStateTo: AccountState
    ) {
        val title = params.name
        val rateItem = ExchangeConfirmationItem(
            title = title,
            rate = uiFlow.value.rate
        )
        // FROM
        val textAmountFrom = buildFromConfirmation(cP)

        // TO
        val textAmountTo = buildToConfirmation(cP)

        val itemFrom = ExchangeConfirmationItem(
            title =
                "GF_FX_EXCHANGE_ACCOUNT_FROM_DRAWER".localise().asString(textManager),
            body = accountStateFrom.selectedAccount?.tag ?: "",
            totalAmount = accountStateFrom.selectedAccount?.balanceValue?.text,
            availableAmount = if (accountStateFrom.selectedAccount?.blockedFlag.orFalse()) {
                accountStateFrom.selectedAccount?.availableBalanceValue?.text
            } else null
        )
        val list = mutableListOf(
            rateItem,
            textAmountFrom,
            textAmountTo,
            itemFrom
        )
        accountStateTo.selectedAccount?.let {
            list.add(
                ExchangeConfirmationItem(
                    title =
                        "GF_FX_EXCHANGE_ACCOUNT_TO_DRAWER".localise().asString(textManager),
                    body = it.tag,
                    totalAmount = it.balance?.text,
                    availableAmount = if (it.blockedFlag.orFalse()) it.availableBalance?.text else null
                )
            )
        }

        uiFlow.update { state ->
            state.confirmation = ExchangeConfirmationModel(
                title = "GF_FX_BUY_SELL_CONFIRMATION_HEADER".localise().asString(textManager),
                list = list,
                message = state.message?.text,
                confirmButton = "GF_GENERAL_BUTTON_YES".localise().asString(textManager),
                warningForNewAccount = if (accountStateTo.selectedAccount == null) {
                    textManager["GF_FX_EXCHANGE_ACCOUNT_TO_CREATING"]?.fillPlaceholders(cP.toCurrency?.symbolValue)
                } else null
            )
            state
        }
    }

    /**
     * Sets the timeout flag that the screen reads.
     */
    private fun setTimeout(isTimeout: Boolean) {
        uiFlow.update { state ->
            state.timeout = isTimeout
            state
        }
    }

    /**
     * Picks the first tier whose quantity limit is at or above the from amount. Example: limits
     * 1000 and 5000 with an amount of 3000 give the 5000 tier. If no tier fits, or the list is
     * empty, the selected rate stays unchanged.
     */
    fun updateSelectedRate(model: List<ExchangeRate>? = null) {
        val rates = model ?: uiFlow.value.rates ?: emptyList()
        rates.firstOrNull { uiFlow.value.fromAmount <= it.quantityAmount }
            ?.let { rate ->
                uiFlow.update { state ->
                    state.rate = rate
                    state
                }
            }
    }

    /**
     * Recomputes the fee and the amount it applies to from the pair's tax settings; a tax-exempt
     * pair or a zero rate leaves fee and amount as they were.
     */
    fun recalculateAmounts() {
        uiFlow.update { uiData ->
            val pair = uiData.pair
            if (pair != null) {
                if (!pair.isTaxExempted) {
                    val taxRate = pair.taxRate ?: 0.0
                    if (taxRate > 0.0) {
                        // With no taxable symbol, return leaves the whole function from inside the
                        // inline update, so nothing is written, not even taxableCode.
                        pair.taxableSymbol ?: return

                        var amount: Double
                        // For a purchase, a taxable to currency charges the fee on the from
                        // amount, rounded by the to currency's rules; otherwise it falls on the to
                        // amount, rounded by the source currency. For a sale, a taxable source
                        // charges the from amount with source rounding; otherwise it falls on the
                        // to amount with to-currency rounding.
                        val fee = if (pair.exchangeDirection == ExchangeDirection.PURCHASE) {
                            if (pair.taxableCurrencyCode == pair.toCurrency?.codeValue) {
                                amount = uiData.fromAmount
                                calculateFee(
                                    amount,
                                    taxRate,
                                    pair.toCurrency?.isRoundedDecimalValue.orFalse()
                                )
                            } else {
                                amount =
                                    uiData.toAmount
                                calculateFee(
                                    amount,
                                    taxRate,
                                    pair.sourceCurrency?.isRoundedDecimalValue.orFalse()
                                )
                            }
                        } else {
                            if (pair.taxableCurrencyCode == pair.sourceCurrency?.codeValue) {
                                amount = uiData.fromAmount
                                calculateFee(
                                    amount, taxRate,
                                    pair.sourceCurrency?.isRoundedDecimalValue.orFalse()
                                )
                            } else {
                                amount =
                                    uiData.toAmount
                                calculateFee(
                                    amount, taxRate,
                                    pair.toCurrency?.isRoundedDecimalValue.orFalse()
                                )
                            }
                        }
                        uiData.fee = fee
                        uiData.amount = amount
                    }
                }
                // Set whenever a pair exists, including tax-exempt pairs.
                uiData.taxableCode = pair.taxableCurrencyCode
            }
            uiData
        }
    }

    companion object {

        /**
         * Returns the account with the given number, or else the first account. A null or empty
         * number also gives the first account, and an empty list gives null.
         */
        private fun List<Account>.findAccount(number: String?): Account? {
            number ?: return firstOrNull()
            return if (number.isNotEmpty()) {
                firstOrNull { it.number == number } ?: firstOrNull()
            } else {
                firstOrNull()
            }
        }
    }
}
