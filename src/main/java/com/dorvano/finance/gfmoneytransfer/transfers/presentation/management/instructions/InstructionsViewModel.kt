/*
 * Exposes an instructions list and a load status to observers as read-only StateFlows.
 * Construction triggers one load through the base class's run, which is given the use case, a Unit
 * input, the status flow and handleInitFlow as its success callback.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
@HiltViewModel
class InstructionsViewModel @Inject constructor(
    private val instructionsListUseCase: InstructionsListUseCase
) : GFBaseViewModel() {

    /**
     * Holds a default-constructed model until a successful load replaces it.
     */
    private val mutableInstructions = MutableStateFlow(InstructionsListModel())
    /**
     * Passed to run so the base class can report progress or errors; starts as EMPTY.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<InstructionsListModel>>(GFUIState.EMPTY)
    val instructionsFlow: StateFlow<InstructionsListModel> = mutableInstructions.asStateFlow()
    val uiStateFlow: StateFlow<GFUIState<InstructionsListModel>> = mutableUiState.asStateFlow()

    /**
     * Loading starts once per ViewModel instance, when it is created.
     */
    init {
        initFlow()
    }

    // Loads the instruction list and stores the result on success.
    private fun initFlow() {
        run(instructionsListUseCase, Unit, mutableUiState, onSuccess = ::handleInitFlow)
    }

    /**
     * Replaces the whole model, and StateFlow skips emitting a value equal to the current one.
     */
    fun handleInitFlow(instructions: InstructionsListModel) {
        mutableInstructions.value = instructions
    }
}
