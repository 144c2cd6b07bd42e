/*
 * Runs a transaction signing flow: confirm, then authorize, then execute, with an option to
 * confirm and execute without authorizing. Progress is reported as a flow of GFUIState values. Two
 * state flows are shared across calls. One holds the last sign model, so a transaction already
 * Signed skips straight to execution on the next invoke. The other holds the confirmation-stage UI
 * state, which successFlow exposes. invoke is the entry point; reset clears both states before an
 * unrelated transaction starts. The provider type picks between the newImpl and legacy
 * confirmation paths.
 */
package com.dorvano.finance.gfbase.signing

import com.dorvano.finance.gfbank.common.GFBankException
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFTransactionSignModel
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.asUIState
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccess
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccessWithMessagebox
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.mapOnSuccess
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TransactionSignUseCase<ConfirmModel, ExecuteModel> @Inject constructor(
    private val bankContainer: GFCommonBankContainer,
    private val transactionAuthManager: GFCommonBankContainer.TransactionAuthorizationManager,
    private val messageboxStore: GFMessageBoxStore,
) {
    /**
     * Last sign model seen; it stays null until an authorization result is stored, and reset and
     * the override error handling set it back to null.
     */
    private val mutableTransactionSignState: MutableStateFlow<GFTransactionSignModel?> =
        MutableStateFlow(null)
    val transactionSignState: StateFlow<GFTransactionSignModel?>
        get() = mutableTransactionSignState

    /**
     * Confirmation-stage UI state, kept apart from the execute flow returned by invoke. It holds
     * only Loading, Error and the confirmation Success results copied in by legacy and newImpl.
     */
    private val mutableUiState: MutableStateFlow<GFUIState<ConfirmModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<ConfirmModel>>
        get() = mutableUiState

    /**
     * Reads the transactionId of the stored sign model, so it is null until a model is stored.
     */
    @Deprecated("remove after refactor")
    val transactionContent: String?
        get() =
            transactionSignState.value?.transactionId

    val authorizationId: String?
        get() = transactionAuthManager.transactionId

    /**
     * Turns the manager's authorization result into a GFUIState flow; errors are handled with no
     * store code prefix and with the caller's retry handler.
     */
    suspend fun authorize(retryHandler: (() -> Unit)?) = transactionAuthManager
        .authorizeTransaction()
        .asUIState(messageboxStore, retryHandler = retryHandler)
        .handleErrors(
            messageBoxStore = messageboxStore,
            storeCodePrefix = null,
            retryHandler = retryHandler
        )

    /**
     * Clears both states, so the next invoke goes through confirmation again even if the previous
     * transaction was Signed.
     */
    fun reset() {
        mutableUiState.value = GFUIState.EMPTY
        mutableTransactionSignState.value = null
    }

    /**
     * Emits the confirm data of each Success in uiState and skips every other state, including the
     * initial EMPTY value.
     */
    fun successFlow(): Flow<ConfirmModel> {
        return uiState.mapNotNull {
            if (it is GFUIState.Success) {
                it.data
            } else {
                null
            }
        }
    }

    fun isSigned(): Boolean {
        return transactionSignState.value is GFTransactionSignModel.Signed
    }

    /**
     * With confirmationSkip the transaction is confirmed and executed with no authorization step.
     * Otherwise it is confirmed, authorized and then executed, unless it is already signed.
     * overrideSignedTransaction makes a failed execution clear the stored sign state.
     */
    suspend operator fun invoke(
        confirmTransaction: suspend () -> Flow<GFUIState<ConfirmModel>>,
        mapConfirmationData: suspend (String) -> ConfirmModel,
        executeTransaction: suspend () -> Flow<GFUIState<ExecuteModel>>,
        retryHandler: (() -> Unit)?,
        confirmationSkip: Boolean = false,
        overrideSignedTransaction: Boolean = false,
    ): Flow<GFUIState<ExecuteModel>> {
        val internalFlow = if (confirmationSkip) {
            withoutConfirmation(
                confirmTransaction,
                executeTransaction,
                retryHandler,
                overrideSignedTransaction
            )
        } else {
            withConfirmation(
                confirmTransaction,
                mapConfirmationData,
                executeTransaction,
                retryHandler,
                overrideSignedTransaction
            )
        }

        // A Loading with progress is emitted before anything from the chosen path, and the work
        // runs on Dispatchers.Default.
        return internalFlow
            .onStart { emit(GFUIState.Loading(showProgress = true)) }
            .flowOn(Dispatchers.Default)
    }

    /**
     * Confirmation path for providers other than IS. Loading and Error states from confirmation
     * and authorization are mirrored into uiState, and the authorization result is wrapped with
     * the confirmation's message boxes. The result then picks the next step by sign model.
     */
    suspend fun legacy(
        confirmTransaction: suspend () -> Flow<GFUIState<ConfirmModel>>,
        mapConfirmationData: suspend (String) -> ConfirmModel,
        executeTransaction: suspend () -> Flow<GFUIState<ExecuteModel>>,
        retryHandler: (() -> Unit)?,
        overrideSignedTransaction: Boolean
    ) = confirmTransaction()
        .handleErrors(retryHandler = retryHandler)
        .onEach { uiModel ->
            if (uiModel is GFUIState.Loading) {
                mutableUiState.value = uiModel.copy()
            } else if (uiModel is GFUIState.Error) {
                mutableUiState.value = uiModel.copy()
            }
        }
        .flatMapOnSuccessWithMessagebox { _, messageBoxes ->
            GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction confirmed, authorizing...")
            // The confirmation message boxes are carried into the authorization Success so that
            // the next stage still receives them.
            authorize(retryHandler = retryHandler)
                .onEach { authorizeUIModel ->
                    if (authorizeUIModel is GFUIState.Loading) {
                        mutableUiState.value = authorizeUIModel.copy()
                    } else if (authorizeUIModel is GFUIState.Error) {
                        mutableUiState.value = authorizeUIModel.copy()
                    }
                }
                .mapOnSuccess { authorizeModel ->
                    GFUIState.Success(
                        data = authorizeModel,
                        messageBoxes = messageBoxes
                    )
                }
        }
        .flatMapOnSuccessWithMessagebox { declarationSign, messageBoxes ->
            when (declarationSign) {
                is GFTransactionSignModel.Signed -> {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction signed, executing...")
                    // Stored before executing, so isSigned is already true while execution runs; a
                    // later invoke call would execute directly.
                    mutableTransactionSignState.value = declarationSign
                    executeTransaction().catch {
                        // Example: with override true, a throwing execute resets the state to
                        // null, so the next invoke confirms again. With false, the state stays
                        // Signed and the next invoke only re-executes.
                        if (overrideSignedTransaction) {
                            mutableTransactionSignState.value = null
                        }
                        throw it
                    }
                }

                is GFTransactionSignModel.Canceled -> {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction canceled, checking confirms...")
                    // Canceled executes without storing the sign model, so the sign state keeps
                    // its previous value.
                    executeTransaction().catch {
                        if (overrideSignedTransaction) {
                            mutableTransactionSignState.value = null
                        }
                        throw it
                    }
                }

                is GFTransactionSignModel.Content -> {
                    GFLogger.baseLog(
                        level = GFLogLevel.D,
                        message = "Transaction authorizing started, waiting for user confirmation..."
                    )
                    // The what-you-see text is mapped into the confirm model for the UI. If that
                    // text is null, a COMMON-02 error is published to uiState instead.
                    mutableUiState.value = declarationSign.whatYouSee?.let { whatYouSee ->
                        mapConfirmationData(whatYouSee)
                    }?.let { confirmModel ->
                        GFUIState.Success(
                            data = confirmModel,
                            messageBoxes = messageBoxes
                        )
                    } ?: run {
                        val error = GFBankException(
                            code = "COMMON-02",
                            providerType = bankContainer.providerType,
                            debugMessage = "Transaction content is null",
                            priority = 3
                        )
                        GFUIState.Error(error.toGFError(messageboxStore, retryHandler = retryHandler))
                    }
                    // The returned flow ends on Loading without progress while the user confirms;
                    // the result arrives through uiState.
                    flowOf(GFUIState.Loading(showProgress = false))
                }

                is GFTransactionSignModel.Event -> {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction sign need nfc")
                    flowOf(GFUIState.Loading(showProgress = false))
                }
            }
        }

    /**
     * Confirmation path for the IS provider. Unlike legacy, it stores every sign model, so
     * Content, Canceled and Event also replace a previous Signed. It shows the confirmation's own
     * data instead of mapping whatYouSee, and a failed execution does not clear the state.
     */
    suspend fun newImpl(
        confirmTransaction: suspend () -> Flow<GFUIState<ConfirmModel>>,
        executeTransaction: suspend () -> Flow<GFUIState<ExecuteModel>>,
        retryHandler: (() -> Unit)?,
    ) = confirmTransaction()
        .handleErrors(retryHandler = retryHandler)
        .onEach { uiModel ->
            if (uiModel is GFUIState.Loading) {
                mutableUiState.value = uiModel.copy()
            } else if (uiModel is GFUIState.Error) {
                mutableUiState.value = uiModel.copy()
            }
        }
        .flatMapOnSuccessWithMessagebox { successMessage, messageBoxes ->
            GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction confirmed, authorizing...")
            authorize(retryHandler = retryHandler)
                .onEach { authorizeUIModel ->
                    if (authorizeUIModel is GFUIState.Loading) {
                        mutableUiState.value = authorizeUIModel.copy()
                    } else if (authorizeUIModel is GFUIState.Error) {
                        mutableUiState.value = authorizeUIModel.copy()
                    } else if (authorizeUIModel is GFUIState.Success
                        && authorizeUIModel.data is GFTransactionSignModel.Content
                    ) {
                        // A Content authorization result publishes the confirm step's data, with
                        // its message boxes, as the confirmation Success.
                        mutableUiState.value = GFUIState.Success(
                            data = successMessage,
                            messageBoxes = messageBoxes
                        )
                    }
                }
        }
        .flatMapOnSuccess { declarationSign ->
            mutableTransactionSignState.value = declarationSign

            // Signed and Canceled both execute; Content and Event end on Loading without progress
            // and wait for outside input.
            when (declarationSign) {
                is GFTransactionSignModel.Signed -> {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction signed, executing...")
                    executeTransaction()
                }

                is GFTransactionSignModel.Canceled -> {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction canceled, checking confirms...")
                    executeTransaction()
                }

                is GFTransactionSignModel.Content -> {
                    GFLogger.baseLog(
                        level = GFLogLevel.D,
                        message = "Transaction authorizing started, waiting for user confirmation..."
                    )
                    flowOf(GFUIState.Loading(showProgress = false))
                }

                is GFTransactionSignModel.Event -> {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction sign need nfc")
                    flowOf(GFUIState.Loading(showProgress = false))
                }
            }
        }

    /**
     * Forwards the acquisition flag to the authorization manager.
     */
    suspend fun updateAcquired(acquired: Boolean) {
        transactionAuthManager.handleAcquisition(acquired)
    }

    private suspend fun withConfirmation(
        confirmTransaction: suspend () -> Flow<GFUIState<ConfirmModel>>,
        mapConfirmationData: suspend (String) -> ConfirmModel,
        executeTransaction: suspend () -> Flow<GFUIState<ExecuteModel>>,
        retryHandler: (() -> Unit)?,
        overrideSignedTransaction: Boolean
    ): Flow<GFUIState<ExecuteModel>> {
        // A Signed state from an earlier call skips confirmation and authorization entirely.
        if (isSigned()) {
            GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction already signed, executing...")
            return executeTransaction.invoke()
        }

        GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction not signed, confirming...")
        return if (bankContainer.providerType == ProviderType.IS) {
            newImpl(
                confirmTransaction = confirmTransaction,
                executeTransaction = executeTransaction,
                retryHandler = retryHandler,
            )
        } else {
            legacy(
                confirmTransaction = confirmTransaction,
                mapConfirmationData = mapConfirmationData,
                executeTransaction = executeTransaction,
                retryHandler = retryHandler,
                overrideSignedTransaction = overrideSignedTransaction
            )
        }
    }

    /**
     * Confirms and then executes on any confirm success; no authorization is done and the sign
     * state is never set here, only cleared on a failed execution when override is true.
     */
    private suspend fun withoutConfirmation(
        confirmTransaction: suspend () -> Flow<GFUIState<ConfirmModel>>,
        executeTransaction: suspend () -> Flow<GFUIState<ExecuteModel>>,
        retryHandler: (() -> Unit)?,
        overrideSignedTransaction: Boolean,
    ) = confirmTransaction()
        .handleErrors(retryHandler = retryHandler)
        .flatMapOnSuccess {
            GFLogger.baseLog(level = GFLogLevel.D, message = "Transaction confirmed, exucuting...")
            executeTransaction().catch {
                if (overrideSignedTransaction) {
                    mutableTransactionSignState.value = null
                }
                throw it
            }
        }
}
