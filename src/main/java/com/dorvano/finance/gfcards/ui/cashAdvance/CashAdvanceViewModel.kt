/*
 * Holds the state of a cash advance screen in one immutable CashAdvanceUiState, where every setter
 * replaces it with a modified copy. Four requests (accepting, completing, installment info and
 * payment info) each run their use case through the base class's run and publish into their own
 * GFUIState flow, which starts as EMPTY. Changing the amount clears the installment period and
 * payment info and disables the action, so a period has to be chosen again before payment info
 * applies. Amounts sent in requests are read from the current UI state, not passed in by callers.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInstallmentInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvancePaymentInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CashAdvanceViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val acceptingUseCase: CashAdvanceAcceptingUseCase,
    private val completeUseCase: CashAdvanceCompleteUseCase,
    private val installmentInfoUseCase: CashAdvanceInstallmentInfoUseCase,
    private val paymentInfoUseCase: CashAdvancePaymentInfoUseCase,
) : GFBaseViewModel() {

    /**
     * Navigation arguments are read from the SavedStateHandle, so the init block below can use
     * them right after the ViewModel is created.
     */
    val args: CashAdvanceFragmentArgs = CashAdvanceFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Every setter goes through update with copy, which swaps the whole state in one step, so two
     * fields changed from different callers are not lost.
     */
    private val mutableUiState = MutableStateFlow(CashAdvanceUiState())
    val uiState: StateFlow<CashAdvanceUiState> = mutableUiState.asStateFlow()

    private val mutableAcceptingState = MutableStateFlow<GFUIState<CashAdvanceAcceptingModel>>(GFUIState.EMPTY)
    val acceptingState: StateFlow<GFUIState<CashAdvanceAcceptingModel>> = mutableAcceptingState.asStateFlow()

    private val mutableCompleteState = MutableStateFlow<GFUIState<CreditCardLimitSuccessPageModel>>(GFUIState.EMPTY)
    val completeState: StateFlow<GFUIState<CreditCardLimitSuccessPageModel>> = mutableCompleteState.asStateFlow()

    private val mutableInstallmentInfoState = MutableStateFlow<GFUIState<CashAdvanceInstallmentInfoModel>>(GFUIState.EMPTY)
    val installmentInfoState: StateFlow<GFUIState<CashAdvanceInstallmentInfoModel>> = mutableInstallmentInfoState.asStateFlow()

    private val mutablePaymentInfoState = MutableStateFlow<GFUIState<CashAdvancePaymentInfoModel>>(GFUIState.EMPTY)
    val paymentInfoState: StateFlow<GFUIState<CashAdvancePaymentInfoModel>> = mutablePaymentInfoState.asStateFlow()

    /**
     * Unlike updateAmount, this also zeroes minAmount, but it keeps maxAmount, accounts, the
     * selected account and initializeModel.
     */
    fun resetState() {
        setMinAmount(0.0)
        setAmount(0.0)
        setEnabled(false)
        setInstallmentPeriod(null)
        setPaymentInfo(null)
    }

    /**
     * The installment period and payment info belong to the previous amount, so they are dropped,
     * and the action stays disabled until fetchPaymentInfo enables it again.
     */
    fun updateAmount(amount: Double) {
        setAmount(amount)
        setEnabled(false)
        setInstallmentPeriod(null)
        setPaymentInfo(null)
    }

    fun setAmount(amount: Double) {
        mutableUiState.update {
            it.copy(amount = amount)
        }
    }

    fun setMinAmount(amount: Double) {
        mutableUiState.update { it.copy(minAmount = amount) }
    }

    fun setEnabled(enabled: Boolean) {
        mutableUiState.update { it.copy(enabled = enabled) }
    }

    fun setFocus(focus: Boolean) {
        mutableUiState.update { it.copy(isFocused = focus) }
    }

    /**
     * Sets maxAmount from cashAdvanceLimit and overwrites any earlier setMaxAmount call, while a
     * later setMaxAmount call overrides it in turn.
     */
    fun initialize(model: CashAdvanceInitializeModel) {
        mutableUiState.update {
            it.copy(
                initializeModel = model,
                maxAmount = model.cashAdvanceLimit,
                availableLimitStringValue = model.cashAdvanceLimitFormatted
            )
        }
    }

    fun setShowInfo(isShow: Boolean) {
        mutableUiState.update {
            it.copy(showInfo = isShow)
        }
    }

    fun setShowError(isShow: Boolean) {
        mutableUiState.update { it.copy(handleError = isShow) }
    }

    fun setMaxAmount(maxAmount: Double?) {
        mutableUiState.update { it.copy(maxAmount = maxAmount) }
    }

    fun setAccounts(accounts: List<AccountModel>?) {
        mutableUiState.update { it.copy(readAccounts = accounts) }
    }

    /**
     * showPaymentInfo is derived from nullness, so passing null both hides the section and clears
     * the model.
     */
    fun setPaymentInfo(paymentInfoModel: CashAdvancePaymentInfoModel?) {
        mutableUiState.update {
            it.copy(showPaymentInfo = paymentInfoModel != null, paymentInfoModel = paymentInfoModel)
        }
    }

    /**
     * Runs after args and mutableUiState are initialized because it comes later in the class body,
     * and setSelectedAccount depends on both. The first account is preselected only when
     * fromCashAdvanceFlag is false and the list is non-null and non-empty.
     */
    init {
        if (!args.fromCashAdvanceFlag) {
            if (args.saveMasakModel?.accountList?.isNotEmpty() == true) {
                setSelectedAccount(args.saveMasakModel!!.accountList!!.first())
            }
        }
    }

    fun setSelectedAccount(account: AccountModel) {
        mutableUiState.update { it.copy(obtainAccount = account) }
    }

    /**
     * installmentSelected is false only for the key "NONE": a key such as "3" gives true, and so
     * does a null period, since null?.key != "NONE" holds.
     */
    fun setInstallmentPeriod(installmentPeriod: KeyValueInfo?) {
        mutableUiState.update {
            it.copy(
                obtainSelectedInstallmentPeriod = installmentPeriod,
                installmentSelected = installmentPeriod?.key != "NONE"
            )
        }
    }

    fun acceptCashAdvance(requestParams: CashAdvanceAcceptingUseCase.CashAdvanceAcceptingRequestParams) {
        run(
            useCase = acceptingUseCase,
            params = requestParams,
            state = mutableAcceptingState
        )
    }

    fun completeCashAdvance(requestId: String?) {
        run(
            useCase = completeUseCase,
            params = CashAdvanceCompleteUseCase.CashAdvanceCompleteRequestParams(requestId = requestId),
            state = mutableCompleteState
        )
    }

    /**
     * The amount recorded as requestedAmount and the amount sent in the request both come from
     * readCashAdvanceAmount on the same state.
     */
    fun fetchInstallmentInfo(requestId: String?) {
        mutableUiState.update {
            it.copy(requestedAmount = mutableUiState.value.readCashAdvanceAmount())
        }
        run(
            useCase = installmentInfoUseCase,
            params = CashAdvanceInstallmentInfoUseCase.CashAdvanceInstallmentInfoRequestParams(
                requestId = requestId,
                amount = mutableUiState.value.readCashAdvanceAmount()
            ),
            state = mutableInstallmentInfoState
        )
    }

    fun fetchPaymentInfo(requestId: String?, installmentPeriod: String?) {
        val install = mutableUiState.value.obtainSelectedInstallmentPeriod
        // A null stored period also passes this guard, because null?.keyText != "NONE" is true.
        // The request sends the installmentPeriod argument, not the stored period.
        if (install?.keyText != "NONE") {
            setEnabled(true)
            run(
                useCase = paymentInfoUseCase,
                params = CashAdvancePaymentInfoUseCase.CashAdvancePaymentInfoRequestParams(
                    requestId = requestId,
                    installmentPeriod = installmentPeriod,
                    amount = mutableUiState.value.readCashAdvanceAmount()
                ),
                state = mutablePaymentInfoState
            )
        } else {
            // No request is made on this branch, so paymentInfoState keeps whatever value it held
            // before.
            setEnabled(false)
        }
    }
}
