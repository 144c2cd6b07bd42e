/*
 * Signs the interim loan payment documents and then executes the payment. When the view model is
 * created it starts signing through the injected DocumentSignUseCase. It gives the signer suspend
 * lambdas that load the account's documents and check the credit's confirmation, and it
 * republishes each resulting state through checkConfirmState. executeApplication then runs the
 * execute use case with the signer's document id and publishes the result in executeState. The
 * signer is reset when the view model is cleared.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document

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
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDocumentsModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import com.dorvano.finance.gfloans.domain.usecase.application.LoanExecuteApplicationUseCase
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimConfirmUseCase
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimDocumentsUseCase
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimExecuteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class LoanInterimDocumentsViewModel @Inject constructor(
    private val loanInterimDocumentsUseCase: LoanInterimDocumentsUseCase,
    private val loanInterimConfirmUseCase: LoanInterimConfirmUseCase,
    private val loanInterimExecuteUseCase: LoanInterimExecuteUseCase,
    private val documentSignerUseCase: DocumentSignUseCase<LoanInterimDocumentsModel, LoanInterimConfirmModel>,
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel(), DocumentSignContract<LoanInterimDocumentsModel, LoanInterimConfirmModel> {

    /**
     * The navigation arguments supply creditOid for the confirmation check and uniqueAccountID for
     * loading the documents.
     */
    private val args = LoanInterimDocumentsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Written only by executeApplication, which hands this flow to the execute use case to fill.
     */
    private val uiState = MutableStateFlow<GFUIState<LoanInterimExecuteModel>>(GFUIState.EMPTY)
    val executeState = uiState.asStateFlow()

    /**
     * Starts EMPTY and receives every state collected from each signing run.
     */
    private var confirmStateFlow = MutableStateFlow<GFUIState<LoanInterimConfirmModel>>(GFUIState.EMPTY)

    override val checkConfirmState: StateFlow<GFUIState<LoanInterimConfirmModel>>
        get() = confirmStateFlow

    /**
     * Signing starts as soon as the view model exists, with no call needed from the screen.
     */
    init {
        signDocuments()
    }

    private suspend fun checkConfirms(): Flow<GFUIState<LoanInterimConfirmModel>> =
        loanInterimConfirmUseCase(LoanInterimConfirmUseCase.Params(args.creditOid))

    /**
     * The fingerprint is the signer's authorizationId as read when the signer calls this lambda.
     */
    private suspend fun prepareDocuments(): Flow<GFUIState<LoanInterimDocumentsModel>> =
        loanInterimDocumentsUseCase(
            LoanInterimDocumentsUseCase.Params(
                uniqueAccountId = args.uniqueAccountID,
                fingerPrint = useCase.authorizationId
            )
        )

    override val scope: CoroutineScope
        get() = viewModelScope

    /**
     * The analytics event is sent only when contentState already holds a document id; the
     * DocumentSignContract implementation of onStart then runs.
     */
    override fun onStart() {
        if (contentState.value?.documentId != null) {
            LoanAnalyticTrackEvents.interimPaymentConfirmClicked().send()
        }
        super<DocumentSignContract>.onStart()
    }

    /**
     * Each call launches a new coroutine. The retry handler and the error handler both call this
     * method again, so every retry starts a full new signing run.
     */
    override fun signDocuments() {
        viewModelScope.launch {
            // Signing is restarted from scratch on error or when the documents were already signed
            useCase.signDocument(
                prepareDocuments = { prepareDocuments() },
                checkConfirms = { checkConfirms() },
                retryHandler = { signDocuments() }
            ).handleErrors { signDocuments() }.collect {
                confirmStateFlow.emit(it)
            }
        }
    }

    override val useCase: DocumentSignUseCase<LoanInterimDocumentsModel, LoanInterimConfirmModel>
        get() = documentSignerUseCase

    /**
     * The shared signer is reset before the base class clears itself.
     */
    override fun onCleared() {
        useCase.reset()
        super.onCleared()
    }

    /**
     * The transaction id is the signer's documentId at the moment of the call.
     */
    fun executeApplication() {
        loanInterimExecuteUseCase.run(
            LoanExecuteApplicationUseCase.Params(transactionId = useCase.documentId),
            uiState
        )
    }
}
