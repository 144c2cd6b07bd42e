/*
 * Drives the seal library's transaction authorization as an NfcSessionManager, keeping one
 * transaction's state in private fields that the companion functions read and write. The library
 * calls the prompters built here. A confirmation prompt stores its handler, id and documents and
 * launches model work on producerScope; an NFC prompt stores the tag handler and emits an NFC
 * status. Later, readTag feeds tags to that handler, setTransactionEnabled answers the stored
 * confirmation handler, and downloadDocument suspends until DocumentDownloadCallback resumes it.
 * Results go out only while producerScope is set, and reset clears everything for the next
 * transaction.
 */
package com.misalix.gfsdk.impl

import android.nfc.Tag
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationStatus
import io.codevo.misalix.sealmfa.Document
import io.codevo.misalix.sealmfa.PendingTransaction
import io.codevo.misalix.sealmfa.confirmation.ConfirmationHandler
import io.codevo.misalix.sealmfa.confirmation.ConfirmationParams
import io.codevo.misalix.sealmfa.confirmation.ConfirmationPrompter
import io.codevo.misalix.sealmfa.nfc.NFCParams
import io.codevo.misalix.sealmfa.nfc.NFCPrompter
import io.codevo.misalix.sealmfa.nfc.NFCReadState
import io.codevo.misalix.sealmfa.nfc.TagHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TransactionAuthFlow : NfcSessionManager {

    /**
     * A read-only view of fileState, so collectors see each downloaded file and the null written
     * by reset.
     */
    override val observeFiles: Flow<File?>
        get() = fileState

    /**
     * Remembers the choice and answers the pending confirmation; with no stored handler, only the
     * flag changes.
     */
    override suspend fun setTransactionEnabled(isEnabled: Boolean) {
        confirmed = isEnabled
        confirmationHandler?.onConfirmed(isEnabled)
    }

    override fun observeResult(transactionId: String?): Flow<FibaResult<String>> = callbackFlow {
        AuthorizeFastLoginProducer(manager = this@TransactionAuthFlow, transactionId)
    }

    override suspend fun clearSession() {
        withContext(Dispatchers.IO) {
            DocumentLoadLambda(manager = this@TransactionAuthFlow)
        }
    }

    /**
     * flowOn moves the producer block to the IO dispatcher; observeResult and observeTagResponse
     * have no flowOn and run in the collector's context.
     */
    override fun observeAuthorization(transactionId: String?): Flow<FibaResult<FibaTransactionAuthorizationModel>> {
        return callbackFlow<FibaResult<FibaTransactionAuthorizationModel>> {
            AuthorizeTransactionProducer(owner = this@TransactionAuthFlow, id = transactionId)
        }.flowOn(context = Dispatchers.IO)
    }

    /**
     * Does nothing until handleNfcPrompt has stored a tag handler, so the NFC prompt must come
     * first.
     */
    override suspend fun readTag(tag: Tag, function: (Int) -> Unit) {
        tagHandler?.readTag(tag) { nfcState ->
            reportNfcState(
                function = function,
                state = nfcState,
                manager = this@TransactionAuthFlow
            )
        }
    }

    override fun observeTagResponse(type: TokenType, transactionId: String?): Flow<FibaResult<String>> {
        return callbackFlow {
            SealAuthorizationFlow(
                manager = this@TransactionAuthFlow,
                id = transactionId,
                tokenType = type
            )
        }
    }

    /**
     * The pending transaction is captured, so every prompt from this prompter is handled with it.
     */
    fun createConfirmationPrompter(pendingTransaction: PendingTransaction): ConfirmationPrompter {
        return ConfirmationPrompter { confirmationParams, confirmCallback ->
            handleConfirmationPrompt(
                manager = this@TransactionAuthFlow,
                pendingTransaction = pendingTransaction,
                confirmationParams = confirmationParams,
                confirmCallback = confirmCallback
            )
        }
    }

    fun createNfcPrompter(): NFCPrompter {
        return NFCPrompter { nfcParams, tagHandler ->
            handleNfcPrompt(
                manager = this@TransactionAuthFlow,
                nfcParams = nfcParams,
                tagHandler = tagHandler
            )
        }
    }

    companion object {
        /**
         * Suspends the caller until the document's download reports back, then returns the built
         * DocumentContent or throws the exception the callback resumed with.
         */
        suspend fun downloadDocument(
            manager: TransactionAuthFlow,
            document: Document,
            id: Int,
            version: Int
        ) = suspendCancellableCoroutine { continuation ->
            document.download(
                DocumentDownloadCallback(
                    continuation = continuation,
                    manager = manager,
                    id = id,
                    version = version
                )
            )
        }

        fun handleNfcPrompt(
            manager: TransactionAuthFlow,
            nfcParams: NFCParams,
            tagHandler: TagHandler
        ) {
            // Stored so that later readTag calls reach this handler.
            manager.tagHandler = tagHandler
            val scope = manager.producerScope
            val txId = manager.transactionId
            // Only the transaction id and the NFC status are filled in, telling the collector that
            // an NFC read is now expected.
            val response = FibaTransactionAuthorizationModel(
                txId = txId,
                status = FibaTransactionAuthorizationStatus.NFC,
                nfcType = null,
                startTime = null,
                documents = null
            )

            val success = FibaResult.Success(data = response)
            // trySend does not suspend; with no producerScope or a closed channel, the update is
            // dropped.
            scope?.trySend(success)
        }

        fun handleConfirmationPrompt(
            manager: TransactionAuthFlow,
            pendingTransaction: PendingTransaction,
            confirmationParams: ConfirmationParams,
            confirmCallback: ConfirmationHandler
        ) {
            val logger = GfSealLogger
            logConfirmation(logger = logger, params = confirmationParams)
            // These writes start a fresh transaction: the handler that setTransactionEnabled
            // answers, the id used by later NFC updates, its documents and a zeroed attempt count.
            manager.confirmationHandler = confirmCallback
            manager.transactionId = confirmationParams.id
            manager.confirmationItems = confirmationParams.documents
            manager.attempts = 0
            // Launched on the current producer's scope; if none is set, the model work never runs.
            manager.producerScope?.launch {
                TransactionModelLambda(
                    manager = manager,
                    params = confirmationParams,
                    pendingTransaction = pendingTransaction
                )
            }
        }

        // Maps NFC read progress to a percentage; any other state is sent as an error
        fun reportNfcState(
            function: (Int) -> Unit,
            state: NFCReadState,
            manager: TransactionAuthFlow
        ) {
            val stateName = state::class.java.simpleName
            GfSealLogger.log(stateName)
            // Read stages report rising values up to 100 on COMPLETED. Every other state goes out
            // as an error result on producerScope and is not passed to function.
            when (state) {
                NFCReadState.Success.ACCESSING -> function(10)
                NFCReadState.Success.READING_DATA -> function(28)
                NFCReadState.Success.READING_IMAGE -> function(61)
                NFCReadState.Success.AUTHENTICATING -> function(87)
                NFCReadState.Success.COMPLETED -> function(100)
                else -> {
                    val exception = SealExceptionMapper.toNfcReadException(nfcReadState = state)
                    val error = FibaResult.Error(exception = exception)
                    manager.producerScope?.trySend(element = error)
                }
            }
        }

        /**
         * Returns the per-transaction fields to their initial values and clears the PIN manager.
         */
        fun reset(manager: TransactionAuthFlow) {
            manager.confirmed = false
            manager.fileState.value = null
            manager.producerScope = null
            manager.attempts = 0
            manager.confirmationItems = null
            manager.transactionId = null
            manager.confirmationHandler = null
            PinManagerProvider.clearPinManager()
        }
    }

    /**
     * Holds the last value passed to setTransactionEnabled; it becomes false again after reset.
     */
    private var confirmed: Boolean = false
    private var transactionId: String? = null
    private var confirmationItems: List<Document>? = null
    private var confirmationHandler: ConfirmationHandler? = null
    private var tagHandler: TagHandler? = null
    /**
     * Zeroed on each confirmation prompt and on reset.
     */
    private var attempts: Int = 0
    /**
     * The channel that companion sends go through; every send is skipped while it is null.
     */
    private var producerScope: ProducerScope<FibaResult<*>>? = null
    /**
     * Internal so that DocumentDownloadCallback can publish the downloaded file; it starts as
     * null.
     */
    internal val fileState = MutableStateFlow(value = null as File?)
}
