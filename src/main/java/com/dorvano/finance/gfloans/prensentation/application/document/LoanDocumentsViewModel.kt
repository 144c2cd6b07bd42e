/*
 * Drives loan document signing. On creation it starts signing through a DocumentSignUseCase and
 * gives it two suspend steps: one fetches the document list, the other confirms the prepared
 * documents' ids. Every value the signing flow emits goes into confirmState, which is exposed as
 * checkConfirmState. executeApplication then submits the application for the use case's document
 * id, and onCleared resets the use case.
 */
package com.dorvano.finance.gfloans.prensentation.application.document

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.signing.DocumentSignContract
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import com.dorvano.finance.gfloans.domain.usecase.application.LoanConfirmApplicationUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanDocumentListUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanExecuteApplicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoanDocumentsViewModel @Inject constructor(
    private val loanDocumentListUseCase: LoanDocumentListUseCase,
    private val loanConfirmApplicationUseCase: LoanConfirmApplicationUseCase,
    private val loanExecuteApplicationUseCase: LoanExecuteApplicationUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<LoanDocumentListModel, LoanConfirmModel>,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel(), DocumentSignContract<LoanDocumentListModel, LoanConfirmModel> {

    /**
     * Navigation arguments, read once from the saved state. uniqueAccountID and tuppleMap feed the
     * document list request.
     */
    private val args = LoanDocumentsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _executeState = MutableStateFlow<GFUIState<LoanExecuteModel>>(GFUIState.EMPTY)
    val executeState: StateFlow<GFUIState<LoanExecuteModel>> = _executeState.asStateFlow()

    /**
     * Holds each value collected from the signing flow. Outside code reads it only through
     * checkConfirmState.
     */
    private var confirmState = MutableStateFlow<GFUIState<LoanConfirmModel>>(GFUIState.EMPTY)

    init {
        signDocuments()
    }

    /**
     * Depends on state held by the use case, because it passes the use case's current
     * authorizationId together with the account id and the tuple map, which may be null.
     */
    private suspend fun prepareDocuments() =
        loanDocumentListUseCase(LoanDocumentListUseCase.Params(args.uniqueAccountID, getMasakParams(), useCase.authorizationId))

    /**
     * Sends the ids of the prepared documents and skips any null id. If nothing has been prepared
     * yet, the list passed is null.
     */
    private suspend fun checkConfirms() = loanConfirmApplicationUseCase(
        LoanConfirmApplicationUseCase.Params(useCase.preparedState.value?.documentList?.mapNotNull { it.documentId })
    )

    override val scope: CoroutineScope get() = viewModelScope

    /**
     * Logs the confirm click only when the content has a document id, then runs the contract's
     * default onStart.
     */
    override fun onStart() {
        contentState.value?.documentId?.let {
            LoanAnalyticTrackEvents.applicationDocumentsConfirmClicked(it).send()
        }
        super<DocumentSignContract>.onStart()
    }

    override fun signDocuments() {
        viewModelScope.launch {
            // Both lambdas call signDocuments again, and each call launches a new coroutine in
            // viewModelScope.
            useCase.signDocument(::prepareDocuments, ::checkConfirms) {
                signDocuments()
            }.handleErrors {
                signDocuments()
            }.collect {
                confirmState.emit(it)
            }
        }
    }

    override val useCase: DocumentSignUseCase<LoanDocumentListModel, LoanConfirmModel>
        get() = documentSignerUseCase

    /**
     * Resets the signing use case before the base class cleanup.
     */
    override fun onCleared() {
        useCase.reset()
        super.onCleared()
    }

    override val checkConfirmState: StateFlow<GFUIState<LoanConfirmModel>>
        get() = confirmState
    override val contentState: StateFlow<GFDocumentSignModel.Content?>
        get() = super<DocumentSignContract>.contentState

    /**
     * Hands the use case, params built from useCase.documentId, and _executeState to the base
     * class's run.
     */
    fun executeApplication() {
        run(
            loanExecuteApplicationUseCase,
            LoanExecuteApplicationUseCase.Params(useCase.documentId),
            _executeState
        )
    }

    /**
     * Null when the arguments carry no tuple map.
     */
    fun getMasakParams() = args.tuppleMap?.saveMasakTupleMap

}
