/*
 * Drives a limit update screen in three steps: constants load on creation, a confirmation is then
 * requested for a chosen limit amount, and finally the update is performed. Each step has its own
 * private mutable flow, which is handed to the base class's run and exposed read-only. Editing
 * status and the current limit amount live in a separate KmhLimitUpdateUiState object. The loading
 * flag is kept in Compose state.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate

import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.domain.model.limitupdate.KmhLimitUpdateConstantsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateConfirmationUseCase
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateConstantsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.limitupdate.KmhLimitUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KmhLimitUpdateViewModel @Inject constructor(
    private val constantsUseCase: KmhLimitUpdateConstantsUseCase,
    private val confirmationUseCase: KmhLimitUpdateConfirmationUseCase,
    private val limitUpdateUseCase: KmhLimitUpdateUseCase,
) : GFBaseViewModel() {

    private val constantsFlow =
        MutableStateFlow<GFUIState<KmhLimitUpdateConstantsModel>>(GFUIState.EMPTY)
    val constantsUiState: StateFlow<GFUIState<KmhLimitUpdateConstantsModel>> = constantsFlow.asStateFlow()

    private val confirmationFlow =
        MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val confirmationUiState: StateFlow<GFUIState<GFAccountConfirmationViewData>> =
        confirmationFlow.asStateFlow()

    private val updateFlow = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val updateUiState: StateFlow<GFUIState<SuccessModel>> = updateFlow.asStateFlow()

    /**
     * One instance lives as long as the view model. getUiState returns this same object, so any
     * caller that mutates it changes the state this class reads.
     */
    private val uiState = KmhLimitUpdateUiState()

    /**
     * Backed by Compose state, so reads of isLoading during composition are tracked and cause
     * recomposition when the value changes.
     */
    private val _isLoading = mutableStateOf(false)
    val isLoading: Boolean
        get() = _isLoading.value

    private fun setLoading(value: Boolean) {
        _isLoading.value = value
    }

    init {
        loadConstants()
    }

    private fun loadConstants() {
        run(
            useCase = constantsUseCase,
            params = Unit,
            state = constantsFlow,
        )
    }

    fun getUiState(): KmhLimitUpdateUiState = uiState

    // Falls back to the amount currently held in the UI state.
    fun getConfirmation(limitAmount: Double? = null) {
        // Only null triggers the fallback, so an explicit 0.0 is sent as it is rather than
        // replaced by the held amount.
        run(
            useCase = confirmationUseCase,
            params = KmhLimitUpdateConfirmationUseCase.Params(
                limit = limitAmount ?: this.uiState.getLimitAmount(),
            ),
            state = confirmationFlow,
        )
    }

    fun performUpdate() {
        // Params are Unit, so this view model passes no limit or confirmation data to the update
        // request.
        run(
            useCase = limitUpdateUseCase,
            params = Unit,
            state = updateFlow
        )
    }

    fun startEditing() {
        uiState.setEditing(true)
    }

    fun finishEditing() {
        // Loading is shown only when leaving an active edit. A call while not editing leaves the
        // loading flag untouched and just keeps editing false.
        if (uiState.isEditing())
            showLoading()
        uiState.setEditing(false)
    }

    fun updateLimitAmount(newValue: Double) {
        uiState.setLimitAmount(newValue)
    }

    fun showLoading() {
        setLoading(true)
    }

    fun hideLoading() {
        setLoading(false)
    }
}
