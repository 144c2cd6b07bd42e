/*
 * Runs a document-signing flow for a KmhKvkkModel as soon as the ViewModel is created. It passes
 * the shared sign use case three steps: a preparation step that loads the model through
 * kmhKvkkUseCase, a confirmation step that always succeeds, and this class's own signDocuments.
 * Every state the flow emits is pushed into one state flow, which is exposed as checkConfirmState.
 * When the ViewModel is cleared, the sign use case is reset.
 */
package com.dorvano.finance.gfbnpl.ui.application.kvkk

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfbnpl.domain.usecase.application.kvkk.KmhKvkkUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class BNPLKvkkViewModel @Inject constructor(
    private val kmhKvkkUseCase: KmhKvkkUseCase, override val useCase: DocumentSignUseCase<KmhKvkkModel, KmhKvkkModel>
) : GFBaseViewModel(), DocumentSignContract<KmhKvkkModel, KmhKvkkModel> {

    /**
     * Holds GFUIState.EMPTY until the signing flow emits for the first time.
     */
    private var uiStateFlow: MutableStateFlow<GFUIState<KmhKvkkModel>> = MutableStateFlow(GFUIState.EMPTY)

    /**
     * Coroutine work under the contract is tied to the ViewModel's lifetime.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    override val checkConfirmState: StateFlow<GFUIState<KmhKvkkModel>>
        get() = uiStateFlow

    // No confirmation step is needed here; a default model is reported as confirmed.
    private suspend fun checkConfirms(): Flow<GFUIState<KmhKvkkModel>> {
        return flow { emit(GFUIState.Success(KmhKvkkModel())) }
    }

    init {
        signDocuments()
    }

    override fun signDocuments() {
        viewModelScope.launch {
            useCase.signDocument(::prepareDocuments, ::checkConfirms, ::signDocuments)
                .handleErrors { signDocuments() }.collect {
                    uiStateFlow.emit(it)
                }
        }
    }

    private suspend fun prepareDocuments(): Flow<GFUIState<KmhKvkkModel>> {
        // The use case takes no real input, so Unit is passed.
        return kmhKvkkUseCase.invoke(Unit)
    }

    override fun onCleared() {
        // The shared sign use case is reset before the base class finishes clearing.
        useCase.reset()
        super.onCleared()
    }
}
