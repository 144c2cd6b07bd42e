/*
 * Holds the state of the insurance document screen. The state starts as loading, and on creation
 * the document use case runs once with the mutable flow as its state target.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDocumentModel
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceDocumentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanInsuranceDocumentViewModel @Inject constructor(
    loanInsuranceDocumentsUseCase: LoanInsuranceDocumentsUseCase
) : GFBaseViewModel() {

    /**
     * Collectors see Loading(true) until the use case reports anything.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<LoanInsuranceDocumentModel>>(GFUIState.Loading(true))
    /**
     * This view is read-only. Writes go through mutableUiState, which only the use case receives.
     */
    val uiState: StateFlow<GFUIState<LoanInsuranceDocumentModel>> = mutableUiState.asStateFlow()

    init {
        loanInsuranceDocumentsUseCase.run(Unit, state = mutableUiState)
    }

}
