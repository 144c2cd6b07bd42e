/*
 * Runs a document-signing sequence and keeps its state in two MutableStateFlows, exposed read-only
 * as preparedState and signModelState. signDocument is the main path: it either goes straight to
 * the caller's confirmation check or prepares documents, stores the result, authorizes through the
 * transaction manager, stores the sign model and branches on its variant. isSigned, contentFlow
 * and documentId read that stored state, and reset clears it. updateAcquired and checkConfirm
 * forward to the manager.
 */
package com.dorvano.finance.gfbase.signing

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbase.extensions.asUIState
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccess
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class DocumentSignUseCase<PrepareModel, CheckConfirmModel>
@Inject constructor(
    private val transactionAuthManager: GFCommonBankContainer.TransactionAuthorizationManager,
    private val messageboxStore: GFMessageBoxStore
) {

    /**
     * Both values are null until signDocument reaches the matching step, and again after reset.
     */
    private val preparedModel = MutableStateFlow<PrepareModel?>(null)
    private val signModel = MutableStateFlow<GFDocumentSignModel?>(null)


    /**
     * The manager's flow is wrapped as UI state, and its errors are routed to the message box
     * store with the same retryHandler.
     */
    suspend fun authorize(retryHandler: (() -> Unit)?): Flow<GFUIState<GFDocumentSignModel>> =
        transactionAuthManager.authorizeDocument()
            .asUIState(messageboxStore, retryHandler = retryHandler)
            .handleErrors(messageboxStore, null,
                retryHandler = retryHandler)

    fun reset(){
        preparedModel.value = null
        signModel.value = null
    }

    /**
     * Only Content values pass through; null, Signed, Canceled and Event emit nothing. Each access
     * builds a new flow over the same state.
     */
    val contentFlow: Flow<GFDocumentSignModel.Content>
        get() = signModelState
            .mapNotNull { model ->
                model as? GFDocumentSignModel.Content
            }

    /**
     * This reads the current value at call time, so it is false before any authorization result
     * and after reset.
     */
    fun isSigned() = signModelState.value is GFDocumentSignModel.Signed

    val preparedState: StateFlow<PrepareModel?> get() = preparedModel
    val signModelState: StateFlow<GFDocumentSignModel?> get() = signModel

    val authorizationId: String? get() = transactionAuthManager.transactionId
    /**
     * This ID comes from the stored sign model, while authorizationId comes from the manager. It
     * is null until a model is stored.
     */
    val documentId: String? get() = signModelState.value?.transactionId


    /**
     * The isSigned branch is chosen when signDocument is called, not when the returned flow is
     * collected. A later call after a Signed result therefore skips preparation and runs only
     * checkConfirms.
     */
    suspend fun signDocument(prepareDocuments: suspend () -> Flow<GFUIState<PrepareModel>>,
                             checkConfirms: suspend () -> Flow<GFUIState<CheckConfirmModel>>,
                             retryHandler: (() -> Unit)?): Flow<GFUIState<CheckConfirmModel>> =
        (if (isSigned()) {
                GFLogger.baseLog(GFLogLevel.D, message = "Document already signed, checking confirms...")
                checkConfirms()
            }
            else {
                GFLogger.baseLog(GFLogLevel.D, message = "Document not signed, preparing documents...")
                prepareDocuments()
                    .flatMapOnSuccess { model ->
                        GFLogger.baseLog(GFLogLevel.D, message = "Document prepared, authorizing documents...")
                        // The prepared model is stored before authorize, so preparedState holds it
                        // while authorization is still running.
                        preparedModel.value = model
                        authorize(retryHandler)
                    }
                    .flatMapOnSuccess {
                        // Every variant is stored before branching, so isSigned and contentFlow
                        // see the latest result.
                        signModel.value = it
                        when (it) {
                            is GFDocumentSignModel.Content -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Document authorizing started, waiting for user confirmation...")
                                // Loading(false) ends the progress display here. The next step
                                // comes from outside this flow.
                                return@flatMapOnSuccess flowOf(GFUIState.Loading(false))
                            }
                            is GFDocumentSignModel.Signed -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Document signed, checking confirms...")
                                return@flatMapOnSuccess checkConfirms()
                            }
                            is GFDocumentSignModel.Canceled  -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Document canceled, checking confirms...")
                                // A cancelled signing takes the same confirmation path as a signed
                                // one.
                                return@flatMapOnSuccess checkConfirms()
                            }

                            is GFDocumentSignModel.Event -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Document sign need nfc")
                                return@flatMapOnSuccess flowOf(GFUIState.Loading(false))
                            }
                        }

                    }
            })
            .onStart {
                // The caller sees Loading(true) before any upstream value. The upstream runs on
                // Dispatchers.Main because of the flowOn below.
                emit(GFUIState.Loading(true))
            }
            .flowOn(Dispatchers.Main)

    suspend fun updateAcquired(acquired: Boolean) {
        // Passes the acquisition flag straight to the authorization manager.
        transactionAuthManager.handleAcquisition(acquired)
    }

    /**
     * This only releases the manager's transaction and returns no CheckConfirmModel.
     */
    suspend fun checkConfirm() {
        transactionAuthManager.releaseTransaction()
    }
}
