/*
 * Runs a three-step cash advance early release flow: it loads init data on creation, submits
 * acceptance with the chosen account, then completes the release. Each step calls a use case with
 * the navigation request id and passes it a private mutable state flow, which the screen observes
 * through the matching read-only flow. The selected account and a balance error key are held in
 * Compose state. onAccountUpdated stores the account and checks it against the loaded early
 * payment amount, and acceptance sends whichever account is stored at that moment.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseAcceptingUseCase.CashAdvanceEarlyReleaseAcceptingRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseCompleteUseCase.CashAdvanceEarlyReleaseCompleteRequestParams
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseInitUseCase.CashAdvanceEarlyReleaseInitRequestParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class CashAdvanceEarlyReleaseViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val earlyReleaseInitializeUseCase: CashAdvanceEarlyReleaseInitUseCase,
    private val earlyReleaseAcceptingUseCase: CashAdvanceEarlyReleaseAcceptingUseCase,
    private val earlyReleaseCompleteUseCase: CashAdvanceEarlyReleaseCompleteUseCase
) : GFBaseViewModel() {

    /**
     * Navigation arguments are read once from the saved state. requestId is sent with all three
     * calls, and cashAdvanceId is sent only with init.
     */
    private val args = CashAdvanceEarlyReleaseFragmentArgs
        .fromSavedStateHandle(stateHandle)

    /**
     * Starts as EMPTY and is written by the init use case; onAccountUpdated reads its current
     * value to get the early payment amount.
     */
    private val initMutableState =
        MutableStateFlow<GFUIState<CashAdvanceEarlyReleaseInitModel>>(GFUIState.EMPTY)

    val initState: StateFlow<GFUIState<CashAdvanceEarlyReleaseInitModel>> = initMutableState.asStateFlow()

    private val acceptingMutableState =
        MutableStateFlow<GFUIState<CashAdvanceEarlyReleaseAcceptingModel>>(GFUIState.EMPTY)

    val acceptingState: StateFlow<GFUIState<CashAdvanceEarlyReleaseAcceptingModel>> =
        acceptingMutableState.asStateFlow()

    private val completeMutableState =
        MutableStateFlow<GFUIState<CashAdvanceEarlyReleaseCompleteModel>>(GFUIState.EMPTY)

    val completeState: StateFlow<GFUIState<CashAdvanceEarlyReleaseCompleteModel>> =
        completeMutableState.asStateFlow()

    // region - state

    private val _accountState = mutableStateOf<AccountModel?>(null)

    /**
     * Backed by Compose mutableStateOf, so composables reading this getter recompose when
     * setAccountState changes it.
     */
    val accountState: AccountModel? get() = _accountState.value

    fun setAccountState(model: AccountModel?) {
        _accountState.value = model
    }

    private val _balanceErrorKey = mutableStateOf<String?>(null)

    val balanceErrorKey: String? get() = _balanceErrorKey.value

    fun setBalanceErrorKey(value: String?) {
        _balanceErrorKey.value = value
    }

    // endregion

    init {
        // Fetching at construction means initState moves off EMPTY without the screen asking. The
        // function stays public so it can be called again to reload.
        fetchInitData()
    }

    /**
     * Sets the error only when init has succeeded and both amounts are known. For example, an
     * early payment amount of 500 against a balance of 300 sets the key, and 300 against 300 clears
     * it. If the account arrives before init succeeds, no error is set until this is called again.
     */
    fun onAccountUpdated(account: AccountModel) {
        setAccountState(account)

        // This is null unless init is in the Success state, so while loading or after a failure
        // the condition below fails and the error key is cleared.
        val initModel = (initMutableState.value as? GFUIState.Success)?.data

        // The non-null assertions depend on the two null checks earlier in the same condition.
        val balanceErrorKey = if (
            initModel?.earlyPaymentAmount != null &&
            account.balance?.balance != null &&
            initModel.earlyPaymentAmount!! > account.balance!!.balance!!
        ) {
            "GF_CARD_DASH_INSUFFICIENT_BALANCE"
        } else {
            null
        }

        setBalanceErrorKey(balanceErrorKey)
    }

    fun submitAcceptance() {
        // The account is read at call time; if none has been stored, a null account number is
        // sent.
        val account = accountState

        earlyReleaseAcceptingUseCase.run(
            CashAdvanceEarlyReleaseAcceptingRequestParams(
                args.requestId,
                account?.accountNumberValue
            ),
            acceptingMutableState
        )
    }

    /**
     * Only the request id is sent, and nothing here checks acceptingState before running.
     */
    fun completeEarlyRelease() {
        earlyReleaseCompleteUseCase.run(
            CashAdvanceEarlyReleaseCompleteRequestParams(
                args.requestId,
            ),
            completeMutableState
        )
    }

    /**
     * This is the only call that uses cashAdvanceId; each run writes its result into
     * initMutableState.
     */
    fun fetchInitData() {
        earlyReleaseInitializeUseCase.run(
            CashAdvanceEarlyReleaseInitRequestParams(
                args.requestId,
                args.cashAdvanceId
            ),
            initMutableState
        )
    }
}
