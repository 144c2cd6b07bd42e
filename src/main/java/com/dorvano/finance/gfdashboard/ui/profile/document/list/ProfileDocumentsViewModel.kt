/*
 * Loads the profile document list for the document and category ids given as navigation arguments,
 * starting when the view model is created; the inherited run receives the private state flow,
 * which the screen reads through documentState.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentListViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.document.GetDocumentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileDocumentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val documentsUseCase: GetDocumentsUseCase
): GFBaseViewModel() {

    private val fragmentArgs = ProfileDocumentsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as Loading(true) so collectors see a loading state before any result arrives.
     */
    private val mutableState = MutableStateFlow<GFUIState<ProfileDocumentListViewData>>(GFUIState.Loading(true))
    val documentState: StateFlow<GFUIState<ProfileDocumentListViewData>> = mutableState.asStateFlow()

    /**
     * Must stay below fragmentArgs and mutableState, since Kotlin runs initializers in declaration
     * order.
     */
    init {
        loadDocuments()
    }

    fun loadDocuments(){
        // Every call rebuilds Params from the same argument ids.
        run(
            documentsUseCase,
            GetDocumentsUseCase.Params(fragmentArgs.documentId, fragmentArgs.categoryId),
            mutableState
        )
    }

    fun getTitle(): String?{
        return fragmentArgs.title
    }

}
