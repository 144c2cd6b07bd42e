/*
 * Backs a screen that shows one instruction and lets the user cancel it. On creation it reads the
 * instruction number from the navigation arguments and runs the detail use case. The loaded model
 * lands in detailFlow, while the request's progress goes to detailUiFlow. Cancelling takes two
 * separate calls, initCancel and then executeCancel, each with its own state flow, and this class
 * does not chain them.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsInitCancelModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsExecuteCancelUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsInitCancelUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsListDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InstructionsDetailViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val instructionsListDetailUseCase: InstructionsListDetailUseCase,
    private val instructionsInitCancelUseCase: InstructionsInitCancelUseCase,
    private val instructionsExecuteCancelUseCase: InstructionsExecuteCancelUseCase
) : GFBaseViewModel() {

    /**
     * Read through the saved state handle so the number is still there after process recreation.
     */
    private val fragmentArgs: InstructionsDetailFragmentArgs =
        InstructionsDetailFragmentArgs.fromSavedStateHandle(stateHandle)
    /**
     * Starts as a default-constructed model, so collectors see an empty detail until the load
     * succeeds.
     */
    private val detailState = MutableStateFlow(InstructionsListDetailModel())
    /**
     * Each GFUIState flow starts at EMPTY and is handed to exactly one use case call.
     */
    private val detailUiState = MutableStateFlow<GFUIState<InstructionsListDetailModel>>(GFUIState.EMPTY)
    private val initCancelState = MutableStateFlow<GFUIState<InstructionsInitCancelModel>>(GFUIState.EMPTY)
    private val executeCancelState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    val detailFlow: StateFlow<InstructionsListDetailModel> = detailState.asStateFlow()
    val detailUiFlow: StateFlow<GFUIState<InstructionsListDetailModel>> = detailUiState.asStateFlow()
    val initCancelFlow: StateFlow<GFUIState<InstructionsInitCancelModel>> = initCancelState.asStateFlow()
    val executeCancelFlow: StateFlow<GFUIState<SuccessModel>> = executeCancelState.asStateFlow()

    /**
     * Kotlin runs initialisers in declaration order, so placing this block after every property
     * means loadDetail finds fragmentArgs and the flows already set.
     */
    init {
        loadDetail()
    }

    private fun loadDetail() {
        instructionsListDetailUseCase.run(
            params = InstructionsListDetailUseCase.Params(fragmentArgs.instructionNo),
            state = detailUiState,
            false,
            onSuccess = ::updateDetail
        )
    }

    /**
     * Public, so a caller can also replace the shown detail directly.
     */
    fun updateDetail(value: InstructionsListDetailModel) {
        detailState.value = value
    }

    /**
     * Passes Unit, so no instruction number from this view model goes with the request.
     */
    fun initCancel() {
        instructionsInitCancelUseCase.run(Unit, initCancelState)
    }

    fun executeCancel() {
        instructionsExecuteCancelUseCase.run(Unit, executeCancelState)
    }

}
