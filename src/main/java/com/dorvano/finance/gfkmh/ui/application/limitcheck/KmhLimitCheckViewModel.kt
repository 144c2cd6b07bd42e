/*
 * Loads the limit check for the action type in the navigation arguments as soon as the view model
 * is created. The use case writes its states into a private state flow, which the screen reads
 * through getLimitCheckState, and on success the model is also stored in uiStateHolder for direct
 * binding.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType
import com.dorvano.finance.gfkmh.domain.model.application.limitcheck.KmhLimitCheckModel
import com.dorvano.finance.gfkmh.domain.usecase.application.limitcheck.KmhLimitCheckUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KmhLimitCheckViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val limitCheckUseCase: KmhLimitCheckUseCase,
) : GFBaseViewModel() {

    private val args: KmhLimitCheckFragmentArgs = KmhLimitCheckFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableUiState = MutableStateFlow<GFUIState<KmhLimitCheckModel>>(GFUIState.EMPTY)
    private val uiState: StateFlow<GFUIState<KmhLimitCheckModel>> = mutableUiState.asStateFlow()
    val uiStateHolder = KmhLimitCheckUiState()
    /**
     * Parsed from the same raw argument that the request sends unparsed; only this class can
     * reassign it.
     */
    var actionType= KmhActionType.fromValue(args.actionType)
        private set

    /**
     * Kotlin runs initializers in textual order, so args and mutableUiState must stay declared
     * above this block because getLimitCheck reads both.
     */
    init {
        getLimitCheck()
    }

    private fun getLimitCheck() {
        limitCheckUseCase.run(
            params =  KmhLimitCheckUseCase.Params(
                actionType = args.actionType
            ),
            state = mutableUiState,
            false,
            onSuccess = {
                this.updateConstantsModel(it)
            }
        )
    }

    /**
     * Public, so callers other than the success callback can also replace the held model.
     */
    fun updateConstantsModel(model: KmhLimitCheckModel) {
        uiStateHolder.model = model
    }

    fun getLimitCheckState() = uiState
}
