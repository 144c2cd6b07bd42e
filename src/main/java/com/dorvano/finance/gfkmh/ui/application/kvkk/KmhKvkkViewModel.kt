/*
 * Hilt view model that runs a document-signing flow for KmhKvkkModel by handing the shared
 * DocumentSignUseCase its screen-specific steps. Signing starts as soon as the view model is
 * created. The use case is given three steps: loading documents via KmhKvkkUseCase, a confirmation
 * check, and signDocuments itself as the retry action. Each state it produces passes through
 * handleErrors and is pushed into uiState, which is exposed as checkConfirmState.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkmh.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfkmh.domain.usecase.application.kvkk.KmhKvkkUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class KmhKvkkViewModel @Inject constructor(
    private val kmhKvkkUseCase: KmhKvkkUseCase,
    private val documentSignUseCase: DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>
) : GFBaseViewModel(), DocumentSignContract<KmhKvkkModel, KmhKvkkModel> {
    override val scope: CoroutineScope
        get() = viewModelScope

    override val useCase get() = documentSignUseCase

    @CallSuper
    override fun onNextDocument() {
        super.onNextDocument()
    }

    override val checkConfirmState: StateFlow<GFUIState<KmhKvkkModel>> get() = uiState
    override val contentState: StateFlow<GFDocumentSignModel.Content?> get() = super.contentState

    /**
     * Starts as EMPTY until the first emission, and is declared above init so it already exists
     * when signing begins.
     */
    private val uiState = MutableStateFlow<GFUIState<KmhKvkkModel>>(GFUIState.EMPTY)

    init {
        signDocuments()
    }

    private suspend fun prepareDocuments() = kmhKvkkUseCase(Unit)

    private suspend fun checkConfirms(): Flow<GFUIState<KmhKvkkModel>> {
        return flow {
            // No real confirmation is checked; the flow emits a single success carrying a default
            // model.
            emit(GFUIState.Success(KmhKvkkModel()))
        }
    }

    /**
     * Retrying calls this again, which launches a new coroutine and restarts the whole signing
     * flow.
     */
    override fun signDocuments() {
        viewModelScope.launch {
            useCase.signDocument(
                prepareDocuments = ::prepareDocuments,
                checkConfirms = ::checkConfirms,
                retryHandler = ::signDocuments
            ).handleErrors(retryHandler = ::signDocuments)
                .collect { uiState.emit(it) }
        }
    }

    override fun onCleared() {
        // The use case is reset before the base class clears itself.
        useCase.reset()
        super.onCleared()
    }
}
