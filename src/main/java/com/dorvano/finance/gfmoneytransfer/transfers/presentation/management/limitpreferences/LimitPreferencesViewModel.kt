/*
 * Drives a limit-preferences screen. It loads the limits for the client page type taken from the
 * navigation arguments, then holds the amount and limit type the user picks and sends them to a
 * confirm use case. An execute use case follows, and it is given empty params. Each request
 * reports its progress to its own GFUIState flow, exposed read-only. The loaded limits and the
 * confirm model are kept in separate plain model flows. initFlow is meant to run first, and amount
 * and setLimitTypeName must be set before confirmUpdate.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesLimitsModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesLimitsUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateConfirmUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateExecuteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LimitPreferencesViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val limitsUseCase: LimitPreferencesLimitsUseCase,
    private val updateConfirmUseCase: LimitPreferencesUpdateConfirmUseCase,
    private val updateExecuteUseCase: LimitPreferencesUpdateExecuteUseCase
) : GFBaseViewModel() {

    /**
     * Arguments are read once from the saved state, so clientPageType stays fixed for the life of
     * this ViewModel.
     */
    private val fragmentArgs = LimitPreferencesFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Every flow starts with a default model or EMPTY, so collectors get a value before any
     * request finishes.
     */
    private val limitsState = MutableStateFlow(LimitPreferencesLimitsModel())
    private val limitsUiState = MutableStateFlow<GFUIState<LimitPreferencesLimitsModel?>>(GFUIState.EMPTY)
    private val updateConfirmState = MutableStateFlow(LimitPreferencesUpdateConfirmModel())
    private val updateConfirmUiState = MutableStateFlow<GFUIState<LimitPreferencesUpdateConfirmModel?>>(GFUIState.EMPTY)
    private val executeUiState = MutableStateFlow<GFUIState<SuccessModel?>>(GFUIState.EMPTY)

    val limits: StateFlow<LimitPreferencesLimitsModel> = limitsState.asStateFlow()
    val limitsUiFlow: StateFlow<GFUIState<LimitPreferencesLimitsModel?>> = limitsUiState.asStateFlow()
    val updateConfirmFlow: StateFlow<LimitPreferencesUpdateConfirmModel> = updateConfirmState.asStateFlow()
    val updateConfirmUiFlow: StateFlow<GFUIState<LimitPreferencesUpdateConfirmModel?>> = updateConfirmUiState.asStateFlow()
    val executeUiFlow: StateFlow<GFUIState<SuccessModel?>> = executeUiState.asStateFlow()

    /**
     * amountState is Compose snapshot state that recomposes its readers; amount is a plain field,
     * and only amount is sent by confirmUpdate.
     */
    var amountState by mutableStateOf(0.0)
    var amount = 0.0
    /**
     * Only setLimitTypeName can change this from outside.
     */
    var limitTypeName = String.emptyString()
        private set

    fun initFlow() {
        limitsUseCase.run(
            params = LimitPreferencesLimitsUseCase.Params(fragmentArgs.clientPageType),
            state = limitsUiState,
            false,
            onSuccess = ::handleInitFlow
        )
    }

    /**
     * A null result is ignored, so limits keeps its previous or default model.
     */
    private fun handleInitFlow(value: LimitPreferencesLimitsModel?) {
        value?.let { limitsState.value = it }
    }

    fun setLimitTypeName(limitType: LimitType?) {
        // A null type yields an empty string; otherwise the enum constant's name is sent as-is.
        limitTypeName = limitType?.name ?: ""
    }

    fun confirmUpdate() {
        // isReSendOtp is false because this is the first request, not a resend.
        updateConfirmUseCase.run(
            params = LimitPreferencesUpdateConfirmUseCase.Params(expectedLimit = amount, selectedLimitType = limitTypeName, isReSendOtp = false),
            state = updateConfirmUiState
        )
    }

    fun executeUpdate() {
        updateExecuteUseCase.run(
            params = LimitPreferencesUpdateExecuteUseCase.Params(),
            state = executeUiState
        )
    }

    /**
     * The confirm use case writes only to updateConfirmUiState; updateConfirmFlow changes only
     * when a caller passes a model here.
     */
    fun setUpdateConfirmState(value: LimitPreferencesUpdateConfirmModel) {
        updateConfirmState.value = value
    }
}
