/*
 * Loads one BNPL document for a screen. The document id and name come from navigation arguments
 * kept in SavedStateHandle. On creation the view model passes the id to BNPLDocumentUseCase
 * through the base class's run, along with the private flow behind uiState, so observers see
 * GFUIState.EMPTY until that flow changes.
 */
package com.dorvano.finance.gfbnpl.ui.document

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.document.BNPLDocumentModel
import com.dorvano.finance.gfbnpl.domain.usecase.document.BNPLDocumentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BNPLDocumentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val documentUseCase: BNPLDocumentUseCase
) : GFBaseViewModel() {

    private val args: BNPLDocumentFragmentArgs = BNPLDocumentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableUiState = MutableStateFlow<GFUIState<BNPLDocumentModel>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()

    /**
     * This is a mutable copy of the argument, and changing it does not reload anything, because
     * the document is fetched by id alone.
     */
    var documentName = args.documentName

    init {
        // Loading starts as soon as the view model is built, so the screen needs no call of its
        // own.
        loadDocument()
    }

    private fun loadDocument() {
        run(
            useCase = documentUseCase,
            params = BNPLDocumentUseCase.Params(documentId = args.documentId),
            state = mutableUiState,
            showLoader = true
        )
    }
}
