/*
 * Backs the account-opening step that asks about expected transactions and income sources. On
 * creation it requests four code-value lists: three go into accountTransaction, and the
 * source-of-asset list seeds sourceOfIncome. The screen writes its choices back through the
 * setters, which hold three single-choice codes and a multi-select list with a joined display
 * text. submitCustomerTransaction reads those states, builds a request and passes it to the
 * inherited run helper, which stores the returned deeplink in imagesState on success.
 */
package com.dorvano.finance.gfdob.presentation.account.transactions

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.CustomerTransactionRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.AccountTransactionModel
import com.dorvano.finance.gfdob.domain.model.BankCodeValueListModel
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.CustomerTransactionModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.usecase.BankCodeValueListUseCase
import com.dorvano.finance.gfdob.domain.usecase.CustomerTransactionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionViewModel @Inject constructor(
    private val bankCodeValueListUseCase: BankCodeValueListUseCase,
    private val customerTransactionUseCase: CustomerTransactionUseCase,
) : BaseDOBViewModel() {

    /**
     * Single-choice selections stay null until the matching setter is called; an unset one is sent
     * as a null code on submit.
     */
    private val firstBankCodeState: MutableStateFlow<BankCodeValueModel?> = MutableStateFlow(null)
    val firstBankCode: StateFlow<BankCodeValueModel?> = firstBankCodeState.asStateFlow()

    private val secondBankCodeState: MutableStateFlow<BankCodeValueModel?> = MutableStateFlow(null)
    val secondBankCode: StateFlow<BankCodeValueModel?> = secondBankCodeState.asStateFlow()

    private val thirdBankCodeState: MutableStateFlow<BankCodeValueModel?> = MutableStateFlow(null)
    val thirdBankCode: StateFlow<BankCodeValueModel?> = thirdBankCodeState.asStateFlow()

    /**
     * Holds the whole option list with each item's isSelected flag, not just the chosen items;
     * both loadBankCodeValues and setSourceOfIncome replace it.
     */
    private val sourceOfIncomeState: MutableStateFlow<List<BankCodeValueModel>> = MutableStateFlow(listOf())
    val sourceOfIncome: StateFlow<List<BankCodeValueModel>> = sourceOfIncomeState.asStateFlow()

    /**
     * Display text for the current multi-select choice, rebuilt only in setSourceOfIncome.
     */
    private val sourceOfIncomeTextState: MutableStateFlow<String> = MutableStateFlow(String.emptyString)
    val sourceOfIncomeText = sourceOfIncomeTextState.asStateFlow()

    // region - Network Properties
    private val bankCodeValueListState = MutableStateFlow<GFUIState<BankCodeValueListModel>>(GFUIState.EMPTY)
    /**
     * Backed by a StateFlow, so a late collector still receives the latest state.
     */
    val bankCodeValueListResult: SharedFlow<GFUIState<BankCodeValueListModel>> = bankCodeValueListState.asStateFlow()

    /**
     * A MutableSharedFlow with default settings has no replay, so a collector that subscribes
     * after a result is emitted never sees it.
     */
    private val customerTransactionState = MutableSharedFlow<GFUIState<CustomerTransactionModel>>()
    val customerTransactionResult: SharedFlow<GFUIState<CustomerTransactionModel>> = customerTransactionState
    // endregion

    init {
        refreshScreen()
        loadBankCodeValues()
    }

    fun loadBankCodeValues() {
        // Each key asks for one list, and onSuccess reads all four back by field.
        val list = listOf(
            "ESTIMATED_TRANSACTION_COUNT",
            "ESTIMATED_VOLUME",
            "SOURCE_OF_ASSET",
            "PRODUCT_DEMAND"
        )
        viewModelScope.launch {
            // Loading is set before the request so the screen can show progress; tryEmit on a
            // StateFlow always succeeds.
            bankCodeValueListState.tryEmit(GFUIState.Loading(true))
            // On success the previous option list, including any user selections, is overwritten
            // by the fresh source-of-asset list.
            run(
                useCase = bankCodeValueListUseCase,
                params = BankCodeValueListUseCase.Request(list),
                state = bankCodeValueListState,
                onSuccess = { bankCodeValues ->
                    accountTransaction = AccountTransactionModel(
                        transactionAmount = bankCodeValues.estimatedVolumeList,
                        transactionCount = bankCodeValues.estimatedTransactionCountList,
                        productDemand = bankCodeValues.productDemandList,
                    )
                    sourceOfIncomeState.value = bankCodeValues.sourceOfAssetList
                }
            )
        }
    }

    // region - BEGIN: Setter & Getter Functions
    fun setFirstBankCode(bankCodeValue: BankCodeValueModel) {
        this.firstBankCodeState.value = bankCodeValue
    }

    fun setSecondBankCode(bankCodeValue: BankCodeValueModel) {
        this.secondBankCodeState.value = bankCodeValue
    }

    fun setThirdBankCode(bankCodeValue: BankCodeValueModel) {
        this.thirdBankCodeState.value = bankCodeValue
    }

    fun setSourceOfIncome(sourceOfIncome: List<BankCodeValueModel>) {
        this.sourceOfIncomeState.value = sourceOfIncome
        // Only selected items are joined. For example, "Salary" selected, "Rent" unselected and a
        // selected item with a null description give "Salary", the separator and an empty string.
        sourceOfIncomeTextState.value = sourceOfIncome.filter { it.isSelected }.joinToString(
            separator = String.comma + String.space,
            transform = { bankCodeValue ->
                with(bankCodeValue) {
                    description.orEmpty()
                }
            },
        )
    }
    // endregion - END: Setter & Getter Functions


    fun submitCustomerTransaction() {
        // Only the code of each selection is sent, and it is null when nothing was chosen.
        val firstBankCode = firstBankCodeState.value?.code
        val secondBankCode = secondBankCodeState.value?.code
        val thirdBankCode = thirdBankCodeState.value?.code
        // Selected items with a null code are dropped; three items, two selected and one of those
        // without a code, produce a one-element list.
        val sourceOfIncome = sourceOfIncomeState.value.filter { it.isSelected }.mapNotNull { it.code }
        // Arguments are positional in the order second, first, third, so the constructor's
        // parameter order decides which field each code fills.
        val request = CustomerTransactionRequest(
            secondBankCode,
            firstBankCode,
            thirdBankCode,
            sourceOfIncome
        )
        run(
            useCase = customerTransactionUseCase,
            params = CustomerTransactionUseCase.Request(request),
            state = customerTransactionState,
            onSuccess = { imagesState.value = it.deeplink }
        )
    }

    /**
     * Sets the toolbar and stepper content of the shared header for this step.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                ToolbarColor.WHITE,
                true,
                true
            ),
            stepper = DOBStepperModel(
                4,
                4,
                "GF_DOB_PERSONAL_INFO_MASAK_STEPPER_TITLE",
                "GF_ACC_OPEN_ACCOUNT_MASAK_SUBMESSAGE"
            ),
            userDefaultTitle = true,
            eventPageName = "Masak"
        )
    }

    /**
     * Screen event reported to analytics for this step.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenMasak()

    private var debounceJob: Job? = null

    // Cancels any pending call and runs the method after the given delay
    fun debounce(delay: Long = 500L, method: () -> Unit) {
        // Cancelling the pending job means only the last call in a burst runs: calls at 0 ms and
        // 300 ms with the default 500 ms run once, at 800 ms.
        debounceJob?.cancel()
        debounceJob = null
        debounceJob = viewModelScope.launch {
            delay(delay)
            method.invoke()
        }
    }

    /**
     * Stays null until loadBankCodeValues succeeds, and is then rebuilt on every successful load.
     */
    var accountTransaction: AccountTransactionModel? = null

    // region - BEGIN: Companion
    companion object
    // endregion - END: Companion

}
