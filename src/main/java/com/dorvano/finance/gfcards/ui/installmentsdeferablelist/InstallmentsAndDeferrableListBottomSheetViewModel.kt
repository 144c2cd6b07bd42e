/*
 * Backs a bottom sheet that lists a card's transaction items and lets the user pick one. On
 * creation it reads the card id from the navigation arguments and loads the items through the base
 * class's run helper, which is handed the mutable state. An empty result is shown as EMPTY rather
 * than as a success. Selecting an item rewrites the current success model so that only that item
 * is flagged and the model records that a choice was made.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemsModel
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel
import com.dorvano.finance.gfcards.domain.usecase.CreditCardTransactionItemsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InstallmentsAndDeferrableListBottomSheetViewModel @Inject constructor(
    private val useCase: CreditCardTransactionItemsUseCase,
    state: SavedStateHandle
) : GFBaseViewModel() {
    private val fragmentArgs =
        InstallmentsAndDeferrableListBottomSheetFragmentArgs.fromSavedStateHandle(
            state
        )
    val shadowCardNumber: String?
        get() = fragmentArgs.cardId

    /**
     * Starts as EMPTY; stateFlow exposes the same state read-only.
     */
    private val mutableState = MutableStateFlow<GFUIState<CreditCardTransactionItemsModel>>(GFUIState.EMPTY)
    val stateFlow: StateFlow<GFUIState<CreditCardTransactionItemsModel>> = mutableState.asStateFlow()

    // A single item counts as selected; otherwise the first item flagged as selected.
    val selectedTransactionItem: TransactionItemModel?
        get() = (stateFlow.value as? GFUIState.Success)?.data?.items?.let { items ->
            if (items.size == 1) items[0] else items.find { it?.isSelected == true }
        }

    init {
        // Loads as soon as the ViewModel is built; the card id may be null.
        loadItems(shadowCardNumber)
    }

    fun loadItems(id: String?) {
        run(useCase, CreditCardTransactionItemsUseCase.CreditCardTransactionItemsRequestParams(id), mutableState,
            onSuccess = {
                with(it.items) {
                    // A success with a null or empty list is turned into EMPTY.
                    if (isNullOrEmpty()) {
                        mutableState.update { GFUIState.EMPTY }
                    }
                }
            })
    }

    fun setTransactionItemAsSelected(id: String) {
        viewModelScope.launch {
            mutableState.update { state ->
                val model = (state as? GFUIState.Success<CreditCardTransactionItemsModel>)?.data
                return@update if (model != null) {
                    // Only the item whose id matches is flagged; for ids "a" and "b", selecting
                    // "b" gives a=false and b=true. Null entries stay null.
                    val updatedItems = model.items?.map { item ->
                        item?.copy(isSelected = item.id == id)
                    }
                    GFUIState.Success(model.copy(items = updatedItems, isItemSelected = true))
                } else {
                    // Any state other than Success, such as a load still in progress, becomes
                    // EMPTY.
                    GFUIState.EMPTY
                }
            }
        }
    }
}
