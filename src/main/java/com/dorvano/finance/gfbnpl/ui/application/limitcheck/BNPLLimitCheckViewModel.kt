/*
 * Holds the limit-check state for the screen. It reads the raw action type from saved state and
 * exposes the check result as a read-only StateFlow that starts at EMPTY. The check does not start
 * on its own: onFlowTypeChanged stores the flow type and then runs it, so the flow type has to be
 * known first.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.domain.enums.BNPLActionType
import com.dorvano.finance.gfbnpl.domain.model.application.limitcheck.LimitCheckModel
import com.dorvano.finance.gfbnpl.domain.usecase.application.limitcheck.LimitCheckUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
@StabilityInferred(parameters = 0)
class BNPLLimitCheckViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val limitCheckUseCase: LimitCheckUseCase,
) : GFBaseViewModel() {

    /**
     * Parsed once at construction, so later changes to the saved state are not seen.
     */
    private val args: BNPLLimitCheckFragmentArgs =
        BNPLLimitCheckFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableUiState =
        MutableStateFlow<GFUIState<LimitCheckModel>>(GFUIState.EMPTY)
    val uiStateFlow: StateFlow<GFUIState<LimitCheckModel>> = mutableUiState.asStateFlow()

    /**
     * The screen uses this parsed value for its title, while the use case is given the raw string
     * from args.
     */
    val actionType = BNPLActionType.fromText(args.actionType)
    private var flowType: BNPLFlowType? = null

    /**
     * Every call runs a new check, even when the type has not changed.
     */
    fun onFlowTypeChanged(type: BNPLFlowType?) {
        flowType = type
        checkLimit()
    }

    /**
     * Calling this before onFlowTypeChanged sends a null flow value in Params; mutableUiState is
     * passed along, and uiStateFlow is its read-only view.
     */
    fun checkLimit() {
        run(
            limitCheckUseCase,
            LimitCheckUseCase.Params(args.actionType, flowType?.value),
            mutableUiState
        )

    }
}
