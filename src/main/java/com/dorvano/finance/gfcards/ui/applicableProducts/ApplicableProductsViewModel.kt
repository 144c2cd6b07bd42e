/*
 * Keeps the applicable-products screen state in a StateFlow that starts as EMPTY. It fills that
 * state by running ApplicableProductsUseCase through the base class's run helper, once when the
 * view model is built and again on each later loadApplicableProducts call.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.ApplicableProductsModel
import com.dorvano.finance.gfcards.domain.usecase.ApplicableProductsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ApplicableProductsViewModel @Inject constructor(
    private val applicableProductsUseCase: ApplicableProductsUseCase
) : GFBaseViewModel() {

    private val _uiState = MutableStateFlow<GFUIState<ApplicableProductsModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<ApplicableProductsModel>> = _uiState.asStateFlow()

    init {
        loadApplicableProducts()
    }

    fun loadApplicableProducts() {
        // Passes the use case, a new Any() as its input and the mutable flow itself, so the helper
        // is handed the flow that uiState exposes.
        run(applicableProductsUseCase, Any(), _uiState)
    }

}
