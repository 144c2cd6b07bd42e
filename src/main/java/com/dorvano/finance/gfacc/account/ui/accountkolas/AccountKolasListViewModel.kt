/*
 * Loads the kolas list for the account number from the navigation arguments and keeps each row's
 * check-button state in a shared UI state object. The list request writes into listState and, on
 * success, replaces uiState.model. A toggle request writes into updateState and, when it ends,
 * flips or restores the row saved by setSelectedItem. setSelectedItem has to be called before
 * updateKolas, because finishUpdate changes only that saved row. The auto-refresh hook reloads the
 * list through the same path used at creation.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.AccountKolasListModel
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.KolasItemListModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasListUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasUpdateUseCase
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountKolasListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountKolasListUseCase: AccountKolasListUseCase,
    private val accountKolasUpdateUseCase: AccountKolasUpdateUseCase,
    private val refreshManager: AutoRefreshManager,
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * The accountNumber read here is sent with both the list request and the update request.
     */
    private val args = AccountKolasListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds a copy of the row as it was when setSelectedItem ran, so finishUpdate works from that
     * earlier state and not from the current list entry.
     */
    private var selectedItem: KolasItemListModel? = null

    private val listMutableState = MutableStateFlow<GFUIState<AccountKolasListModel>>(GFUIState.EMPTY)
    val listState = listMutableState.asStateFlow()

    private val updateMutableState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val updateState = updateMutableState.asStateFlow()

    val uiState = AccountKolasListUIState()

    init {
        loadKolasList()
    }

    private fun loadKolasList() {
        val params = AccountKolasListUseCase.Params(accountNumber = args.accountNumber)
        run(
            useCase = accountKolasListUseCase,
            params = params,
            state = listMutableState,
            onSuccess = { updateListModel(it) },
        )
    }

    /**
     * CHECKED and BUTTON swap with each other; any other state, such as LOADING, maps to LOADING.
     */
    private fun toggleCheckState(oldState: GFLoadingCheckButtonState): GFLoadingCheckButtonState {
        val newState = when (oldState) {
            GFLoadingCheckButtonState.CHECKED -> GFLoadingCheckButtonState.BUTTON
            GFLoadingCheckButtonState.BUTTON -> GFLoadingCheckButtonState.CHECKED
            else -> GFLoadingCheckButtonState.LOADING
        }
        return newState
    }

    private fun setClickable(isClickable: Boolean) {
        uiState.loading = isClickable
    }

    //only toggle-kolas update
    fun updateItemState(
        kolasItem: KolasItemListModel?,
        isReverseState: Boolean = false,
        newState: GFLoadingCheckButtonState? = null
    ) {
        // Rows are matched by value, and the new state comes from the passed-in item, not from the
        // list entry. Example: an item in BUTTON with isReverseState true becomes CHECKED; with
        // isReverseState false and newState null it stays BUTTON. If the model is null, it stays
        // null.
        kolasItem?.let {
            // Passing LOADING sets the flag to false; any other value, null included, sets it to
            // true.
            setClickable(newState != GFLoadingCheckButtonState.LOADING)
            val currentList = uiState.model?.itemList
            val newData = uiState.model?.copy(
                itemList = currentList?.map {
                    if (it.value == kolasItem.value) {
                        if (isReverseState) it.copy(
                            checkButtonState = toggleCheckState(kolasItem.checkButtonState)
                        ) else it.copy(checkButtonState = newState ?: kolasItem.checkButtonState)
                    } else it
                }
            )
            uiState.model = newData
        }
    }

    fun updateKolas(index: Int) {
        val params = AccountKolasUpdateUseCase.Params(
            accountNumber = args.accountNumber,
            index = index,
        )
        // On success the saved row is flipped and the pending refresh for the list-information
        // code is cancelled; on failure the saved row goes back to its saved state.
        run(
            useCase = accountKolasUpdateUseCase,
            params = params,
            state = updateMutableState,
            onSuccess = {
                finishUpdate(true)
                refreshManager.cancelRefresh(FunctionCodes.ACCOUNT_KOLAS_LIST_INFORMATION)
            },
            onError = { finishUpdate(false) }
        )
    }

    private fun finishUpdate(isSuccess: Boolean) {
        selectedItem?.let {
            updateItemState(
                it,
                isReverseState = isSuccess,
                newState = if (isSuccess) null else it.checkButtonState,
            )
        }
        // Runs even when no row was selected, so the flag always ends up true.
        setClickable(true)
    }

    private fun updateListModel(accountKolasListModel: AccountKolasListModel) {
        uiState.model = accountKolasListModel
    }

    fun setSelectedItem(item: KolasItemListModel) {
        selectedItem = item
    }

    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.ACCOUNT_KOLAS, ::onRefresh)
    }

    /**
     * showLoader is ignored, and every refresh reloads the list the same way.
     */
    override fun onRefresh(showLoader: Boolean) {
        loadKolasList()
    }
}
