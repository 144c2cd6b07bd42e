/*
 * Fetches one document as soon as the view model is created and exposes the result as a read-only
 * state flow. The navigation arguments read from the saved state supply both the id used for the
 * request and the name kept for display.
 */
package com.dorvano.finance.gfkmh.ui.document

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkmh.domain.model.document.KmhDocumentModel
import com.dorvano.finance.gfkmh.domain.usecase.document.KmhDocumentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class KmhDocumentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: KmhDocumentUseCase
) : GFBaseViewModel() {

    private val args = KmhDocumentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as EMPTY until run updates it. Callers only see the read-only view below, so only
     * this class can change it.
     */
    private val uiStateFlow = MutableStateFlow<GFUIState<KmhDocumentModel>>(GFUIState.EMPTY)
    val uiState = uiStateFlow.asStateFlow()

    var documentNumber: String? = args.documentName
        private set

    init {
        fetchDocument()
    }

    private fun fetchDocument() {
        // Fetches by the documentId argument.
        run(
            useCase = useCase,
            params = KmhDocumentUseCase.Params(args.documentId),
            state = uiStateFlow,
        )
    }

}
