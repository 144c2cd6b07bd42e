/*
 * Loads a receipt as soon as the view model is created, using the operation reference, date-time
 * and code from the navigation arguments. The outcome is exposed as a read-only state flow that
 * starts empty.
 */
package com.dorvano.finance.gfacc.account.ui.receipt

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.usecase.ReceiptUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ReceiptViewModel @Inject constructor(savedStateHandle: SavedStateHandle, private val useCase: ReceiptUseCase) : GFBaseViewModel() {
    val args = ReceiptFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val uiState = MutableStateFlow<GFUIState<String>>(GFUIState.EMPTY)
    val state = uiState.asStateFlow()

    /**
     * This runs after args and uiState are set, because property initializers and init blocks
     * execute in declaration order; moving it above them would read uninitialized fields.
     */
    init {
        loadReceipt()
    }

    private fun loadReceipt() {
        // The base class run receives uiState as the target for the use case's result, so state
        // reflects that result.
        run(
            useCase,
            ReceiptUseCase.Params(
                operationRefNo = args.operationRefNo,
                offSetDateTime = args.offSetDateTime,
                evuCode = args.evuCode
            ),
            uiState,
            true,
            false,
            false,
            null,
            null,
            null
        )
    }
}
