/*
 * Wraps the repository's callback-based ticket card deletion in a Flow. The nullable card
 * identifier goes to the repository as is. The first callback to fire becomes the single
 * DeleteTicketEvent the flow emits before it completes.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.DeleteTicketEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeleteTicketUseCase @Inject constructor(private val repository: PaymentRepository,
                                               @GetirIoDispatcher private val dispatcher: CoroutineDispatcher):
    FlowUseCase<String?, DeleteTicketEvent>(dispatcher) {
    override suspend fun getExecutable(param: String?): Flow<DeleteTicketEvent> {
        return callbackFlow {
            // Each onError overload and onCardDeleted maps to its own event type and sends it
            // without suspending. It then closes the channel, so the collector sees completion
            // right after that one event.
            repository.deleteTicketCard(param, object : PaymentRepository.TicketCardDeleteCallback {
                override fun onError(promptModel: PromptModel) {
                    trySend(DeleteTicketEvent.Failure(promptModel))
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(DeleteTicketEvent.FailureByErrorCode(errorCode))
                    close()
                }

                override fun onCardDeleted(promptModel: PromptModel) {
                    trySend(DeleteTicketEvent.TicketPaymentOptionDeleted(promptModel))
                    close()
                }
            })
            // Keeps the producer coroutine alive until a callback closes the channel. callbackFlow
            // requires this suspension, or the flow throws once the block ends with the channel
            // open.
            awaitClose()
        }
    }
}
