/*
 * Loads a pre-approval model once, when the view model is created, for the action type taken from
 * the navigation arguments. The use case is given the private state flow, which is exposed
 * read-only as uiStateFlow. On success the model is also passed to the separate uiState holder.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkmh.domain.model.application.preapproval.KmhPreApprovalModel
import com.dorvano.finance.gfkmh.domain.usecase.application.preapproval.KmhPreApprovalUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
@HiltViewModel
class KmhPreApprovalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val preApprovalUseCase: KmhPreApprovalUseCase
): GFBaseViewModel() {

    private val args = KmhPreApprovalFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds EMPTY until the use case, which is handed this flow in loadModel, updates it.
     */
    private val mutableUiStateFlow = MutableStateFlow<GFUIState<KmhPreApprovalModel>>(GFUIState.EMPTY)
    val uiStateFlow: StateFlow<GFUIState<KmhPreApprovalModel>> = mutableUiStateFlow.asStateFlow()

    val uiState = KmhPreApprovalUiState()

    /**
     * Kept below the properties because Kotlin runs initializers in declaration order. Above them,
     * loadModel would see uninitialized args and state.
     */
    init {
        loadModel()
    }

    private fun loadModel() {
        preApprovalUseCase.run(
            params = KmhPreApprovalUseCase.Params(args.actionType),
            state = mutableUiStateFlow,
            showLoader = true,
            onSuccess = { model: KmhPreApprovalModel ->
                applyModel(model)
            }
        )
    }

    private fun applyModel(model: KmhPreApprovalModel) {
        uiState.setModel(model)
    }

}
