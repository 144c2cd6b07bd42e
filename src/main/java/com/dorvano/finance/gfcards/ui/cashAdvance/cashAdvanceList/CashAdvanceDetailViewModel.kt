/*
 * Reads the navigation ids from the SavedStateHandle when it is built and starts loading the
 * detail at once. It keeps the mutable state private and exposes only a read-only StateFlow, which
 * starts as EMPTY. The use case receives the mutable flow and writes its results into it.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceDetailModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CashAdvanceDetailViewModel @Inject constructor(
    stateHandle: SavedStateHandle, private val useCase: CashAdvanceDetailUseCase
) : GFBaseViewModel() {

    /**
     * If a key is missing, its id is null, and that null is passed on to the request params
     * unchanged.
     */
    private val args = CashAdvanceDetailFragmentArgs.fromSavedStateHandle(stateHandle)

    private val _state = MutableStateFlow<GFUIState<CashAdvanceDetailModel>>(GFUIState.EMPTY)

    val state = _state.asStateFlow()

    /**
     * The fetch runs once for each view model instance, not on each recomposition of the screen.
     */
    init {
        fetchDetail(
            CashAdvanceDetailUseCase.CashAdvanceDetailRequestParams(
                args.requestId,
                args.cashAdvanceId
            )
        )
    }

    /**
     * Passing _state lets the use case update the screen's state directly.
     */
    fun fetchDetail(request: CashAdvanceDetailUseCase.CashAdvanceDetailRequestParams) {
        useCase.run(request, _state)
    }
}
