/*
 * Turns the repository's callback-based ticket card request into a Flow of AddTicketEvent values.
 * A callbackFlow hands the repository an anonymous callback, and each callback method pushes an
 * event into the flow's channel. The error callbacks also close that channel.
 */
package com.dorvano.food.domain.usecases.ticket

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.dto.TicketFlowDTO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.feature.ticket.AddTicketEvent
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AddTicketCardUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
    FlowUseCase<Unit, AddTicketEvent>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<AddTicketEvent> =
        callbackFlow {
            paymentRepository.addTicketCard(
                2,
                object : PaymentRepository.TicketCardFlowCallback {
                    override fun onError(promptModel: PromptModel?) {
                        // trySend is used because the callbacks are not suspending functions.
                        // After a failure the channel is closed, so collection completes.
                        trySend(AddTicketEvent.Failure(promptModel))
                        close()
                    }

                    override fun onError(errorCode: Int) {
                        trySend(AddTicketEvent.Failure(errorCode = errorCode))
                        close()
                    }


                    override fun onTicketFlowReady(ticketFlow: TicketFlowDTO?) {
                        // A null ticket flow emits nothing. A non-null one emits Success, with
                        // null fields replaced through orZero and orEmpty. In both cases the
                        // channel stays open.
                        ticketFlow?.let {
                            trySend(
                                AddTicketEvent.Success(
                                    it.ticketId.orZero(),
                                    it.vposCardStorageUrl.orEmpty(),
                                    it.returnUrl.orEmpty()
                                )
                            )
                        }
                    }

                }
            )
            // Suspends until an error callback closes the channel or the collector cancels.
            // callbackFlow requires this call.
            awaitClose()
        }
}
