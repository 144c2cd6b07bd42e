/*
 * Deletes a saved payment option by branching on its numeric type code to one of four deletion use
 * cases, and turns each one's events into a single DeletePaymentOptionEvent stream. getExecutable
 * builds a channelFlow, collects the chosen inner flow, and forwards loading, failure and success
 * events with trySend. Failures are first wrapped by sendFailure or sendFailureByErrorCode into
 * one-element flows. Every failure or success closes the outer channel, which completes the result
 * flow. Params carries the option to delete plus a PaymentHelper that only the type 1 path reads.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.domain.responseevents.DeleteTicketEvent
import com.dorvano.food.domain.responseevents.checkout.DeleteMasterPassEvent
import com.dorvano.food.domain.responseevents.checkout.DeletePaymentOptionEvent
import com.dorvano.food.domain.responseevents.checkout.DeleteSodexoEvent
import com.dorvano.food.domain.responseevents.checkout.UnlinkBkmAccountEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject

/**
 * Takes the four deletion use cases and a dispatcher; the dispatcher is passed to the FlowUseCase
 * base and is not used directly here.
 */
class DeletePaymentOptionUseCase @Inject constructor(
    private val deleteMasterPassUseCase: DeleteMasterPassUseCase,
    private val unlinkBkmAccountUseCase: UnlinkBkmAccountUseCase,
    private val deleteSodexoUseCase: DeleteSodexoUseCase,
    private val deleteTicketUseCase: DeleteTicketUseCase,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : FlowUseCase<DeletePaymentOptionUseCase.Params, DeletePaymentOptionEvent>(dispatcher) {

    /**
     * Returns a cold flow, so nothing runs until it is collected, and each collection runs the
     * deletion again. A type code other than 1, 2, 19 or 22 matches no branch, so nothing is sent
     * and awaitClose keeps the flow open until the collector cancels it.
     */
    override suspend fun getExecutable(params: Params): Flow<DeletePaymentOptionEvent> {
        return channelFlow {
            when (params.paymentOption.type) {
                // MasterPass
                1 -> {
                    // This branch sends no StartLoading of its own. Both loading start and loading
                    // end are mirrored from the inner use case's events. The request pairs the
                    // option with a GetPaymentOptionsBO built from the two given numbers and the
                    // helper.
                    deleteMasterPassUseCase.execute(
                        DeleteMasterPassUseCase.Params(
                            paymentOptionsParams = GetPaymentOptionsBO(1, 7, paymentHelper = params.paymentHelper),
                            paymentOption = params.paymentOption
                        )
                    ).collect { event ->
                        when (event) {
                            is DeleteMasterPassEvent.StartLoading -> {
                                trySend(DeletePaymentOptionEvent.StartLoading)
                            }
                            is DeleteMasterPassEvent.EndLoading -> {
                                trySend(DeletePaymentOptionEvent.EndLoading)
                            }
                            is DeleteMasterPassEvent.Failure -> {
                                // The wrapped flow emits one Failure and then completes.
                                // Forwarding that event and closing here ends the whole result
                                // flow after a failure.
                                sendFailure(event.promptModel).collect {
                                    trySend(it)
                                    // Once the channel is closed, any later trySend from the inner
                                    // collection, which may still be running, is rejected without
                                    // throwing.
                                    close()
                                }
                            }
                            is DeleteMasterPassEvent.FailureByErrorCode -> {
                                // Error-code failures take the same path as prompt failures, but
                                // they carry only the integer code.
                                sendFailureByErrorCode(event.errorCode).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is DeleteMasterPassEvent.PaymentOptionDeleted -> {
                                // On success the collector gets EndLoading, then SendDeleteEvent,
                                // then GetPaymentOptions, in this order. Closing afterwards still
                                // lets these buffered events reach the collector before the flow
                                // completes.
                                trySend(
                                    DeletePaymentOptionEvent.EndLoading
                                )
                                trySend(
                                    DeletePaymentOptionEvent.SendDeleteEvent
                                )
                                trySend(
                                    DeletePaymentOptionEvent.GetPaymentOptions
                                )
                                close()
                            }
                        }
                    }
                }
                // BKM Express
                2 -> {
                    // Loading is signalled before the unlink call because this branch maps no
                    // loading events from the inner use case, so the EndLoading on success is the
                    // only matching end.
                    trySend(
                        DeletePaymentOptionEvent.StartLoading
                    )
                    // The unlink call takes Unit, so the option's cardId is not used on this path.
                    unlinkBkmAccountUseCase.execute(Unit).collect { event ->
                        when (event) {
                            is UnlinkBkmAccountEvent.Failure -> {
                                sendFailure(event.promptModel).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is UnlinkBkmAccountEvent.FailureByErrorCode -> {
                                sendFailureByErrorCode(event.errorCode).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is UnlinkBkmAccountEvent.PaymentOptionDeleted -> {
                                trySend(
                                    DeletePaymentOptionEvent.EndLoading
                                )
                                trySend(
                                    DeletePaymentOptionEvent.SendDeleteEvent
                                )
                                trySend(
                                    DeletePaymentOptionEvent.GetPaymentOptions
                                )
                                close()
                            }
                        }
                    }
                }
                // Sodexo
                19 -> {
                    // As with type 2, StartLoading is sent up front because the inner events
                    // handled below include no loading states.
                    trySend(
                        DeletePaymentOptionEvent.StartLoading
                    )
                    // Types 19 and 22 pass only the option's cardId to their inner use case.
                    deleteSodexoUseCase.execute(params.paymentOption.cardId).collect { event ->
                        when (event) {
                            is DeleteSodexoEvent.Failure -> {
                                sendFailure(event.promptModel).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is DeleteSodexoEvent.FailureByErrorCode -> {
                                sendFailureByErrorCode(event.errorCode).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is DeleteSodexoEvent.PaymentOptionDeleted -> {
                                trySend(
                                    DeletePaymentOptionEvent.EndLoading
                                )
                                trySend(
                                    DeletePaymentOptionEvent.SendDeleteEvent
                                )
                                trySend(
                                    DeletePaymentOptionEvent.GetPaymentOptions
                                )
                                close()
                            }
                        }
                    }
                }
                // Ticket
                22 -> {
                    trySend(
                        DeletePaymentOptionEvent.StartLoading
                    )
                    // Success arrives here as TicketPaymentOptionDeleted, but it is forwarded as
                    // the same three events that the other types send.
                    deleteTicketUseCase.execute(params.paymentOption.cardId).collect { event ->
                        when (event) {
                            is DeleteTicketEvent.Failure -> {
                                sendFailure(event.promptModel).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is DeleteTicketEvent.FailureByErrorCode -> {
                                sendFailureByErrorCode(event.errorCode).collect {
                                    trySend(it)
                                    close()
                                }
                            }
                            is DeleteTicketEvent.TicketPaymentOptionDeleted -> {
                                trySend(
                                    DeletePaymentOptionEvent.EndLoading
                                )
                                trySend(
                                    DeletePaymentOptionEvent.SendDeleteEvent
                                )
                                trySend(
                                    DeletePaymentOptionEvent.GetPaymentOptions
                                )
                                close()
                            }
                        }
                    }
                }
            }
            // Suspends until one of the close calls above ends the channel. If no terminal event
            // ever arrives, the flow stays open.
            awaitClose()
        }
    }

    /**
     * Wraps a nullable prompt in a flow that emits one Failure event and then completes. A null
     * prompt is passed through unchanged.
     */
    private fun sendFailure(promptModel: PromptModel?): Flow<DeletePaymentOptionEvent> {
        return channelFlow {
            trySend(
                DeletePaymentOptionEvent.Failure(promptModel)
            )
            close()
        }
    }

    /**
     * Works like sendFailure, but carries the integer error code instead of a prompt.
     */
    private fun sendFailureByErrorCode(errorCode: Int): Flow<DeletePaymentOptionEvent> {
        return channelFlow {
            trySend(
                DeletePaymentOptionEvent.FailureByErrorCode(errorCode)
            )
            close()
        }
    }

    /**
     * paymentOption.type selects the branch in getExecutable, and paymentOption.cardId feeds types
     * 19 and 22. paymentHelper is read only when building the type 1 request.
     */
    data class Params(
        val paymentHelper: PaymentHelper,
        val paymentOption: PaymentOptionBO
    )

}
