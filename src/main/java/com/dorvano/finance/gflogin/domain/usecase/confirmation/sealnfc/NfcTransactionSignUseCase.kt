/*
 * Runs a transaction-signing sequence as one flow. A caller-supplied confirmation step runs first,
 * then authorization through the bank container's authorization manager, then a caller-supplied
 * execution step that yields the authorization status. The confirmation's flow token is stored in
 * authId so the later execution call can pass it on; this field is the only state shared between
 * the steps and is written before authorization starts. Authorization results arrive as bank
 * results and are translated into UI states, with PIN events turned into required-action errors.
 * The authorization outcome decides whether execution runs, a non-progress loading state is
 * emitted, or an error is shown before execution is still queried.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc

import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFTransactionSignModel
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccessWithMessagebox
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.mapOnSuccess
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCreateAuthModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcGetAuthStatusModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class NfcTransactionSignUseCase @Inject constructor(
    private val transactionAuthManager: GFCommonBankContainer.TransactionAuthorizationManager,
    private val messageboxStore: GFMessageBoxStore
) {

    /**
     * Written from the confirmation's flow token and read whenever execution runs; if a call
     * produces no confirmation success, this call does not update it, so execution gets whatever
     * an earlier call left, or null on first use.
     */
    private var authId: String? = null

    // Confirms the transaction and authorizes it; depending on the sign state the NFC flow
    // is started or the transaction result is fetched. Errors also fetch the result.
    suspend fun nfcTransaction(
        confirmTransaction: suspend () -> Flow<GFUIState<SealNfcCreateAuthModel>>,
        readyTransaction: suspend () -> Flow<GFUIState<Unit>>,
        executeTransaction: suspend (
            authId: String?,
            messageBoxDebugCode: String?
        ) -> Flow<GFUIState<SealNfcGetAuthStatusModel>>,
        retryHandler: (() -> Unit)?,
    ): Flow<GFUIState<SealNfcGetAuthStatusModel>> {
        return confirmTransaction()
            .handleErrors(retryHandler = retryHandler)
            .flatMapOnSuccessWithMessagebox { data, messageBoxes ->
                GFLogger.baseLog(GFLogLevel.D, message = "Transaction confirmed, authorizing...", throwable = null)
                // Stored before authorization is requested so that every execution call below,
                // including the one after an authorization error, receives this token.
                authId = data.flowToken

                // The confirmation's message boxes are attached to the authorization success so
                // they are not lost when the sign model replaces the confirmation data.
                authorizeTransactions(retryHandler).mapOnSuccess {
                    GFUIState.Success(data = it, messageBoxes = messageBoxes)
                }
            }
            .transformLatest { value ->
                when (value) {
                    is GFUIState.Success<*> -> {
                        // Because only the latest upstream value is transformed, a newer state
                        // from authorization cancels any execution flow still being collected for
                        // an earlier one. Signed and Canceled both run execution with no debug
                        // code, while Event and Content emit Loading(false) instead of a status.
                        when (value.data) {
                            is GFTransactionSignModel.Signed -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Transaction signed, executing...", throwable = null)
                                emitAll(executeTransaction(authId, null))
                            }

                            is GFTransactionSignModel.Canceled -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Transaction canceled, checking confirms...", throwable = null)
                                emitAll(executeTransaction(authId, null))
                            }

                            is GFTransactionSignModel.Event -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Transaction sign need nfc", throwable = null)
                                readyTransaction()
                                emitAll(flowOf(GFUIState.Loading(false)))
                            }

                            is GFTransactionSignModel.Content -> {
                                GFLogger.baseLog(GFLogLevel.D, message = "Transaction authorizing started", throwable = null)
                                transactionAuthManager.handleAcquisition(acquired = true)
                                emitAll(flowOf(GFUIState.Loading(false)))
                            }
                        }
                    }

                    is GFUIState.Error -> {
                        // The error is emitted first so the collector sees it, then execution
                        // still runs with the debug code of the first message box, or null when
                        // there is none; an error carrying two message boxes passes only the first
                        // one's code.
                        emitAll(flow {
                            emit(value)
                            emitAll(
                                executeTransaction(
                                    authId,
                                    value.error.messageBoxes?.firstOrNull()?.debugCode
                                )
                            )
                        })
                    }

                    // EMPTY is forwarded unchanged and triggers no execution.
                    GFUIState.EMPTY -> emitAll(flowOf(GFUIState.EMPTY))
                    is GFUIState.Loading -> emitAll(flowOf(value))
                }
            }
    }

    private suspend fun authorizeTransactions(retryHandler: (() -> Unit)?): Flow<GFUIState<GFTransactionSignModel>> =
        transactionAuthManager
            .authorizeTransaction()
            .map {
                // Each bank result becomes a UI state: success keeps its sign model, loading
                // passes its show flag as showProgress, and a bank error is converted using the
                // message box store and the retry handler.
                when (it) {
                    is GFBankResult.Success -> GFUIState.Success(it.data)
                    is GFBankResult.Loading -> GFUIState.Loading(showProgress = it.show)
                    is GFBankResult.Event -> {
                        // PIN events become required-action errors, and only the PIN-required case
                        // carries the retry handler; a confirmation-required event maps to EMPTY
                        // rather than an error.
                        when (val event = it.event) {
                            is GFBankEvent.PinDefine -> GFUIState.Error(
                                error = RequiredActionException.PinDefine
                            )

                            is GFBankEvent.PinExpire -> GFUIState.Error(
                                error = RequiredActionException.PinExpired
                            )

                            is GFBankEvent.PinRequire -> GFUIState.Error(
                                error = RequiredActionException.Pin(
                                    owner = RequiredOwner.GF,
                                    retryHandler = retryHandler
                                )
                            )

                            is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                        }
                    }

                    is GFBankResult.Error -> GFUIState.Error(
                        error = it.exception.toGFError(messageboxStore, null, retryHandler = retryHandler)
                    )

                    GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }
            .handleErrors(messageboxStore, null, retryHandler = retryHandler)
}
