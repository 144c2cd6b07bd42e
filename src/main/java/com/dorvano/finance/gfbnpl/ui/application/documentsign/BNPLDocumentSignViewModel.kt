/*
 * Runs a BNPL document-signing flow. On creation it starts the shared signing use case and hands
 * it three steps: load the agreements, load the application summary, and start signing again. The
 * use case's states go into signState, which checkConfirmState exposes. executeSigning works
 * separately: the base run helper sends the execute call's states into uiStateFlow, which callers
 * read through getSuccessState.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.agreements.AgreementsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.execute.ExecuteUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.summary.ApplicationSummaryUseCase
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class BNPLDocumentSignViewModel @Inject constructor(
    private val agreementsUseCase: AgreementsUseCase,
    private val applicationSummaryUseCase: ApplicationSummaryUseCase,
    private val executeUseCase: ExecuteUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<AgreementsModel, GFAccountConfirmationViewData>,
) : GFBaseViewModel(), DocumentSignContract<AgreementsModel, GFAccountConfirmationViewData> {

    /**
     * Holds the execute step's result states and stays EMPTY until executeSigning is called.
     */
    private val uiStateFlow: MutableStateFlow<GFUIState<SuccessModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    private val successStateFlow = uiStateFlow.asStateFlow()
    /**
     * Receives every state the signing use case emits and starts as EMPTY before the first
     * emission.
     */
    private var signState =
        MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)

    init {
        // Signing starts as soon as the ViewModel is created, so the screen does not need to
        // trigger it.
        signDocuments()
    }

    override val scope: CoroutineScope get() = viewModelScope

    override val useCase: DocumentSignUseCase<AgreementsModel, GFAccountConfirmationViewData> get() =
        documentSignerUseCase

    /**
     * Exposes signState with a read-only StateFlow type to the contract's consumers.
     */
    override val checkConfirmState: StateFlow<GFUIState<GFAccountConfirmationViewData>> get() =
        signState

    override val contentState: StateFlow<GFDocumentSignModel.Content?>
        get() = super.contentState

    override fun signDocuments() {
        // handleErrors gets a lambda that calls signDocuments again, which launches a new
        // coroutine and a new collection into signState.
        viewModelScope.launch {
            // The use case receives these three functions as its steps. Its emissions are
            // collected into signState, which checkConfirmState exposes.
            documentSignerUseCase.signDocument(
                ::prepareDocuments,
                ::checkConfirms,
                ::signDocuments
            )
                .handleErrors { signDocuments() }
                .collect(signState::emit)
        }
    }

    @CallSuper
    override fun onNextDocument() {
        super.onNextDocument()
    }

    /**
     * The signing use case calls this as its preparation step, passing Unit because the agreements
     * request takes no input.
     */
    suspend fun prepareDocuments() = agreementsUseCase.invoke(Unit)

    private suspend fun checkConfirms() = applicationSummaryUseCase.invoke(Unit)

    override fun onCleared() {
        // Resets the shared signing use case when this ViewModel is cleared, before the base class
        // cleanup runs.
        useCase.reset()
        super.onCleared()
    }

    fun executeSigning() {
        // Calls the execute use case with Unit as input and sends its states into uiStateFlow.
        run(executeUseCase, Unit, uiStateFlow)
    }

    fun getSuccessState() = successStateFlow

}
