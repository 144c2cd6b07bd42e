/*
 * Drives paying off a card's debt: it loads debt info for the card id from the navigation
 * arguments, keeps the chosen account, amount and payment type in a UI state flow, and checks the
 * amount against the account's available balance. Loading goes through run into debtInfoState, and
 * the screen then passes the loaded model to onDebtInfoLoaded to seed the UI state. Payment starts
 * at onAlreadySigned, which hands the summary fetch, summary mapper and authorization call to the
 * transaction sign use case and forwards every state it emits into paymentState. The summary
 * request reads its requestId from a successful debt info state, so it sends null unless
 * loadDebtInfo has succeeded first.
 */
package com.dorvano.finance.gfcards.ui.carddebt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.mapper.carddebt.CardDebtSummaryStringMapper
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.CardDebtInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtPayUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSummaryUseCase
import com.dorvano.finance.gfcards.ui.carddebt.screen.CardDebtUIState
import com.dorvano.finance.gfcards.ui.carddebt.screen.PaymentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CardDeptPaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cardDebtInfoUseCase: CardDebtInfoUseCase,
    private val cardDebtSummaryUseCase: CardDebtSummaryUseCase,
    private val cardDebtPayUseCase: CardDebtPayUseCase,
    private val cardDebtSummaryStringMapper: CardDebtSummaryStringMapper,
    override val transactionSignUseCase: TransactionSignUseCase<CardDebtSummaryModel, CardDebtPayModel>,
) : GFBaseViewModel(),
    TransactionSignContract<CardDebtSummaryModel, CardDebtPayModel> {

    /**
     * The card id from these arguments is both the debt info request key and the shadowCardNumber
     * of the summary request.
     */
    private val args: CardDeptPaymentFragmentArgs =
        CardDeptPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableUiState = MutableStateFlow(CardDebtUIState(cardId = args.cardId))
    val uiState = mutableUiState.asStateFlow()

    private val mutableDebtInfoState = MutableStateFlow<GFUIState<CardDebtInfoModel>>(GFUIState.EMPTY)
    val debtInfoState = mutableDebtInfoState.asStateFlow()

    /**
     * Read-only view of mutablePaymentState, which is written only from onAlreadySigned.
     */
    override val paymentState: StateFlow<GFUIState<CardDebtPayModel>> get() = mutablePaymentState
    private val mutablePaymentState = MutableStateFlow<GFUIState<CardDebtPayModel>>(GFUIState.EMPTY)

    override val coroutineScope: CoroutineScope get() = viewModelScope

    companion object

    /**
     * A saved index that does not match an account gives null, not the first account: with two
     * accounts, index 3 or the -1 that selectAccount can store both return null.
     */
    fun getSelectedAccount(): AccountModel? {
        // Without a selection, use the saved account index, or the first account when none was saved
        return mutableUiState.value.selectedAccount
            ?: savedStateHandle.get<Int>("selectedAccountIndex").let { index ->
                if (index != null) mutableUiState.value.infoModel?.accountList?.getOrNull(index)
                else mutableUiState.value.infoModel?.accountList.orEmpty().firstOrNull()
            }
    }

    internal fun loadDebtInfo() {
        run(
            cardDebtInfoUseCase,
            CardDebtInfoUseCase.CardDebtInfoRequestParams(
                args.cardId
            ),
            mutableDebtInfoState
        )
    }

    /**
     * Prefers the first account flagged isSelected, else the first account; with no account list
     * the selection stays null, and the button stays off until an amount is entered.
     */
    fun onDebtInfoLoaded(model: CardDebtInfoModel) {
        mutableUiState.update {
            val account = model.accountList?.firstOrNull {
                it.isSelected == true
            } ?: model.accountList?.firstOrNull()
            it.copy(
                infoModel = model,
                selectedAccount = account,
                paymentButtonEnable = false
            )
        }
    }

    fun selectAccount(account: AccountModel) {
        // indexOf relies on equals and gives -1 for an account not in the list, which is saved as
        // is.
        val index = uiState.value.infoModel?.accountList.orEmpty().indexOf(account)
        savedStateHandle["selectedAccountIndex"] = index
        // Because state.paymentType is always passed, the balance check always runs here, using
        // the amount already in the state.
        mutableUiState.update { state ->
            state.copy(
                paymentButtonEnable = isInsufficientBalance(
                    account, state.amount, state.paymentType
                ).not(),
                selectedAccount = account,
                accountAndAmountError = isInsufficientBalance(
                    account, state.amount, state.paymentType
                )
            )
        }
    }

    /**
     * The requestId comes only from a Success state of the sign flow, otherwise null; the
     * authorization id is the sign use case's transaction content.
     */
    internal suspend fun authorizationSignPayCardDebt() = cardDebtPayUseCase.invoke(
        CardDebtPayUseCase.CardDebtPayRequestParams(
            requestId = transactionSignUseCase.uiState.value.let {
                if (it is GFUIState.Success) it.data?.requestId
                else null
            },
            authorizationId = transactionSignUseCase.getTransactionContent()
        )
    )

    /**
     * Every field is read from the current UI state at call time, so it reflects the latest
     * account, amount and payment type.
     */
    internal suspend fun fetchCardDebtSummary(): Flow<GFUIState<CardDebtSummaryModel>> = cardDebtSummaryUseCase.invoke(
        CardDebtSummaryUseCase.Request(
            requestId = debtInfoState.value.let {
                if (it is GFUIState.Success) it.data?.requestId
                else null
            },
            accountNumber = uiState.value.selectedAccount?.accountNumber,
            amount = uiState.value.amount,
            paymentType = uiState.value.paymentType.name,
            shadowCardNumber = uiState.value.cardId,
            fingerprint = transactionSignUseCase.getAuthorizationId()
        )
    )

    private fun isInsufficientBalance(
        account: AccountModel,
        amount: Double? = null,
        paymentType: PaymentType? = null
    ): Boolean {
        // With no payment type passed, the check runs only if the state already holds
        // CUSTOM_PAYMENT_AMOUNT; otherwise the balance is never an error.
        if (mutableUiState.value.paymentType == PaymentType.CUSTOM_PAYMENT_AMOUNT || paymentType != null) {
            // A missing balance counts as 0.0, and a missing amount falls back to the state
            // amount, then to 0.0; with balance 100.0 and amount 150.0 this returns true.
            if ((account.balance?.availableBalance ?: 0.0) < (amount ?: mutableUiState.value.amount ?: 0.0)) {
                return true
            }
        }
        return false
    }

    fun onCustomAmountChanged(amount: Double) {
        // Zero stores the amount and disables the button but leaves the error flag and payment
        // type unchanged.
        if (amount == 0.0)
            return mutableUiState.update {
                it.copy(amount = amount, paymentButtonEnable = false)
            }

        // Without a selected account no error is raised, so the button is enabled for any non-zero
        // amount.
        val error = mutableUiState.value.selectedAccount?.let { accountModel ->
            isInsufficientBalance(accountModel, amount)
        } ?: false
        mutableUiState.update {
            it.copy(
                amount = amount,
                accountAndAmountError = error,
                paymentType = PaymentType.CUSTOM_PAYMENT_AMOUNT,
                clearValue = false,
                paymentButtonEnable = error.not()
            )
        }
    }

    override fun onAlreadySigned() {
        viewModelScope.launch {
            // The same retry block is given to the use case and to handleErrors, so a retry from
            // either restarts the whole signing flow.
            transactionSignUseCase.invoke(
                summaryCall = ::fetchCardDebtSummary,
                summaryMapper = cardDebtSummaryStringMapper::map,
                authorizationCall = ::authorizationSignPayCardDebt,
                retryBlock = ::onAlreadySigned
            )
                .handleErrors(retryBlock = ::onAlreadySigned)
                .collect {
                    // Each state from the signing flow, including errors passed through
                    // handleErrors, is emitted to paymentState.
                    mutablePaymentState.emit(it)
                }
        }
    }
}
