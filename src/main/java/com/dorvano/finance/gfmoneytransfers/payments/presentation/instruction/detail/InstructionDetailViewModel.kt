/*
 * Loads one payment instruction's detail and runs a delete split into a confirm call and an
 * execute call, exposing each call's progress as its own read-only StateFlow. The instruction id
 * comes from navigation arguments restored from the SavedStateHandle, and the detail load starts
 * as soon as the view model is created. A successful load fills both the nickname-based
 * explanation and the stored detail model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.InstructionDetailUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteExecuteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InstructionDetailViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val instructionDetailUseCase: InstructionDetailUseCase,
    private val instructionDeleteConfirmUseCase: InstructionDeleteConfirmUseCase,
    private val instructionDeleteExecuteUseCase: InstructionDeleteExecuteUseCase
) : GFBaseViewModel() {

    /**
     * Built during construction so init can read the id; property initializers and init run in
     * declaration order, so this must stay above the init block.
     */
    val args: InstructionDetailFragmentArgs = InstructionDetailFragmentArgs.fromSavedStateHandle(stateHandle)

    private val explanationFlow = MutableStateFlow(String.emptyString())
    private val uiStateFlow = MutableStateFlow<GFUIState<InstructionDetailModel>>(GFUIState.EMPTY)
    private val _deleteConfirmState = MutableStateFlow<GFUIState<InstructionDeleteConfirmModel>>(GFUIState.EMPTY)
    private val _deleteExecuteState = MutableStateFlow<GFUIState<InstructionDeleteExecuteModel>>(GFUIState.EMPTY)
    /**
     * Holds the last loaded model apart from uiState, starting as a default model until the first
     * successful load.
     */
    private val _detailState = MutableStateFlow(InstructionDetailModel())

    val explanation: StateFlow<String> = explanationFlow.asStateFlow()
    val uiState: StateFlow<GFUIState<InstructionDetailModel>> = uiStateFlow.asStateFlow()
    val deleteConfirmState: StateFlow<GFUIState<InstructionDeleteConfirmModel>> = _deleteConfirmState.asStateFlow()
    val deleteExecuteState: StateFlow<GFUIState<InstructionDeleteExecuteModel>> = _deleteExecuteState.asStateFlow()
    val detailState: StateFlow<InstructionDetailModel> = _detailState.asStateFlow()

    val instructionId: String? = args.instructionId

    /**
     * Loads on creation, so the screen need not call loadDetail itself; calling it again repeats
     * the request.
     */
    init {
        loadDetail()
    }

    fun loadDetail() {
        instructionDetailUseCase.run(
            InstructionDetailUseCase.Params(instructionId = args.instructionId),
            uiStateFlow,
            false,
            onSuccess = { result ->
                explanationFlow.value = result.nickname ?: ""
                _detailState.value = result
            }
        )
    }

    /**
     * Sends the same instruction id as the detail load; results go only to deleteConfirmState.
     */
    fun confirmDelete() {
        instructionDeleteConfirmUseCase.run(
            InstructionDeleteConfirmUseCase.Params(instructionId = args.instructionId),
            _deleteConfirmState,
            true
        )
    }

    /**
     * Unlike the other two calls, passes Params without an instruction id.
     */
    fun executeDelete() {
        instructionDeleteExecuteUseCase.run(
            InstructionDeleteExecuteUseCase.Params(),
            _deleteExecuteState,
            true
        )
    }
}
