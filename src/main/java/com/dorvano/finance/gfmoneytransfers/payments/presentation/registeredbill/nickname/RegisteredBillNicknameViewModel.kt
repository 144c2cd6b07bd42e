/*
 * Drives a screen for editing a registered bill's nickname. On creation it loads the nickname data
 * using the bill id from the navigation arguments and keeps an editable model that user input
 * updates. It then submits the edited nickname. Loading and submitting each go through the base
 * class's run helper, which is given its own state flow to report into. The submit reads whatever
 * newNickname the model holds at call time, so edits made through setNickname before
 * executeNickname are what get sent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.normalizeWhitespace
import com.dorvano.finance.gfcore.extensions.removeControlCharacters
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname.RegisteredBillExecuteNicknameUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname.RegisteredBillInitNicknameUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RegisteredBillNicknameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initNicknameUseCase: RegisteredBillInitNicknameUseCase,
    private val executeNicknameUseCase: RegisteredBillExecuteNicknameUseCase,
) : GFBaseViewModel() {
    val fragmentArgs = RegisteredBillNicknameFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _initNicknameFlow: MutableStateFlow<GFUIState<RegisteredBillInitNicknameModel>> = MutableStateFlow(GFUIState.EMPTY)
    private val _executeNicknameFlow: MutableStateFlow<GFUIState<SuccessModel>> = MutableStateFlow(GFUIState.EMPTY)
    /**
     * Starts as a default model so observers have a value before loading finishes. A completed
     * load replaces it entirely with the loaded result, which discards any edit made before then.
     */
    private val _nicknameModel = MutableStateFlow(RegisteredBillInitNicknameModel())

    val navArgs: RegisteredBillNicknameFragmentArgs
        get() = fragmentArgs

    val initState: StateFlow<GFUIState<RegisteredBillInitNicknameModel>> = _initNicknameFlow
        .asStateFlow()

    val executeState: StateFlow<GFUIState<SuccessModel>> = _executeNicknameFlow
        .asStateFlow()

    val nicknameModelFlow: StateFlow<RegisteredBillInitNicknameModel> = _nicknameModel
        .asStateFlow()

    /**
     * Loading begins during construction. This works because fragmentArgs is declared above and is
     * already initialized when this block runs.
     */
    init {
        loadNickname()
    }

    fun loadNickname() {
        run(
            useCase = initNicknameUseCase,
            params = RegisteredBillInitNicknameUseCase.Params(
                registeredBillId = fragmentArgs.registeredBillId
            ),
            state = _initNicknameFlow,
            false
        ) { result ->
            _nicknameModel.value = result
        }
    }

    fun setNickname(value: String) {
        _nicknameModel.update {
            // Whitespace is normalized first and control characters are removed after. copy leaves
            // every other field of the loaded model unchanged.
            it.copy(newNickname = value.normalizeWhitespace().removeControlCharacters())
        }
    }

    /**
     * Only the nickname text is sent, and it is read once when the call is made. Later edits do
     * not change a submission that has already started.
     */
    fun executeNickname() {
        run(
            useCase = executeNicknameUseCase,
            params = RegisteredBillExecuteNicknameUseCase.Params(
                nickname = _nicknameModel.value.newNickname
            ),
            state = _executeNicknameFlow,
            true
        )
    }
}
