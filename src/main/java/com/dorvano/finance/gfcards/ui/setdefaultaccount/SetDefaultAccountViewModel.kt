/*
 * Loads account-change data for a card as soon as the ViewModel is created and later saves the
 * account the user picks, each through a use case passed to the base class's run. The card id,
 * card type and currency code come from navigation arguments and drive the initial load. The
 * loaded data lives in state, and the save result goes to a separate successState. Saving reads
 * its requestId from state, so it depends on the load having finished first.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.GetAccountChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.SaveCardAccountChangeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SetDefaultAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAccountChangeUseCase: GetAccountChangeUseCase,
    private val saveCardAccountChangeUseCase: SaveCardAccountChangeUseCase
) : GFBaseViewModel() {

    /**
     * The arguments are read once at construction. The getters below return them unchanged, nulls
     * included.
     */
    private val args: SetDefaultAccountFragmentArgs =
        SetDefaultAccountFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as EMPTY and is handed to run as the target for the fetch result. Only a Success
     * value carries the data that saveAccountChange reads.
     */
    private val _state = MutableStateFlow<GFUIState<GetCardAccountChangeModel>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<GetCardAccountChangeModel>> = _state.asStateFlow()

    /**
     * The step value sent with the initial fetch.
     */
    private val initialType = "FIRST"

    /**
     * Keeping the save result in its own flow means a save never replaces the loaded account data
     * held in state.
     */
    private val _successState = MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val successState = _successState.asStateFlow()

    /**
     * The fetch starts inside init, so the navigation arguments must already be in
     * savedStateHandle when the ViewModel is built.
     */
    init {
        fetchAccountChange()
    }

    /**
     * requestId comes from the loaded result's requestId, not from the navigation cardId. Until the
     * fetch has succeeded, it is sent as null.
     */
    fun saveAccountChange(accountChangeType: String?, selectedAccountNumber: String?) {
        run(
            saveCardAccountChangeUseCase,
            SaveCardAccountChangeUseCase.SaveCardAccountChangeRequestParams(
                requestId = (_state.value as? GFUIState.Success)?.data?.requestId,
                selectedAccountNumber = selectedAccountNumber,
                accountChangeType = accountChangeType
            ),
            _successState
        )
    }

    private fun fetchAccountChange() {
        run(
            getAccountChangeUseCase,
            GetAccountChangeUseCase.GetAccountChangeRequestParams(
                shadowCardNumber = getCardId(),
                cardType = getCardType(),
                currencyCode = getCurrencyCode(),
                step = initialType
            ),
            _state
        )
    }

    fun getCardId(): String? {
        return args.cardId
    }

    fun getCardType(): String? {
        return args.cardType
    }

    fun getCurrencyCode(): String? {
        return args.currencyCode
    }
}
