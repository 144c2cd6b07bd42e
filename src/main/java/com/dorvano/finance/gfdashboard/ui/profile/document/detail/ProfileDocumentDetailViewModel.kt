/*
 * Reads the detail screen's arguments from the SavedStateHandle once, at construction, and
 * immediately asks GetDocumentDetailUseCase for the document. The outcome is exposed as a
 * read-only state flow that starts as GFUIState.EMPTY.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.document.GetDocumentDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class ProfileDocumentDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val documentDetailUseCase: GetDocumentDetailUseCase
) : GFBaseViewModel() {
    private val args = ProfileDocumentDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableState = MutableStateFlow<GFUIState<DocumentDetailViewData>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<DocumentDetailViewData>> = mutableState.asStateFlow()

    fun getDocumentId() = args.title

    /**
     * Kotlin runs property initializers and init blocks in textual order, so args and mutableState
     * must stay above this block, which reads both.
     */
    init {
        loadDocument(args.documentId, args.docUrlItem)
    }

    private fun loadDocument(docId: String?, docUrlItem: ProfileDocumentUrlItemViewData?) {
        // The mutable flow itself is handed to the use case, so whatever the use case emits into
        // it is what state shows.
        documentDetailUseCase.run(GetDocumentDetailUseCase.Params(docId, docUrlItem), mutableState)
    }
}
