/*
 * Holds the state of the instruction nickname screen. On creation it reads instructionId from the
 * navigation arguments and asks the init use case to load data into initUiState; a successful
 * model is copied into formState. Typed text goes into formState through updateInputValue.
 * executeInstruction then sends the current newNickname to the execute use case, handing it
 * executeUiState.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.normalizeWhitespace
import com.dorvano.finance.gfcore.extensions.removeControlCharacters
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname.InstructionExecuteNicknameUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname.InstructionInitNicknameUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class InstructionNicknameViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val instructionInitNicknameUseCase: InstructionInitNicknameUseCase,
    private val instructionExecuteNicknameUseCase: InstructionExecuteNicknameUseCase
) : GFBaseViewModel() {

    private val navArgs = InstructionNicknameFragmentArgs.fromSavedStateHandle(stateHandle)
    private val initUiState = MutableStateFlow<GFUIState<InstructionInitNicknameModel>>(GFUIState.EMPTY)
    private val executeUiState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    private val formState = MutableStateFlow(InstructionInitNicknameModel())

    val fragmentArgs: InstructionNicknameFragmentArgs = navArgs
    val initUiStateFlow = initUiState.asStateFlow()
    val executeUiStateFlow = executeUiState.asStateFlow()
    val formStateFlow = formState.asStateFlow()

    init {
        fetchInitData()
    }

    fun fetchInitData() {
        // Loads the instruction's nickname data without the loading indicator flag
        instructionInitNicknameUseCase.run(
            InstructionInitNicknameUseCase.Params(navArgs.instructionId),
            initUiState,
            false,
            onSuccess = ::updateFormFromInit
        )
    }

    private fun updateFormFromInit(model: InstructionInitNicknameModel) {
        // This replaces the whole form, so any text typed through updateInputValue before this
        // callback runs is overwritten by the loaded model.
        formState.value = model
    }

    fun updateInputValue(value: String) {
        // update applies the change atomically to the latest value, keeps every other field of the
        // current model and replaces only newNickname.
        formState.update { current ->
            val sanitizedValue = value.normalizeWhitespace().removeControlCharacters()
            current.copy(
                newNickname = sanitizedValue
            )
        }
    }

    fun executeInstruction() {
        // formState is read when this is called, so the latest sanitized nickname is sent. Unlike
        // the init load, it passes true and no onSuccess, so the result reaches this ViewModel
        // only through executeUiState.
        instructionExecuteNicknameUseCase.run(
            InstructionExecuteNicknameUseCase.Params(formState.value.newNickname),
            executeUiState,
            true
        )
    }
}
