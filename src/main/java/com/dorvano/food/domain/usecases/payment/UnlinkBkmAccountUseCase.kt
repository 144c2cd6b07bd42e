/*
 * Turns the callback-based BKM account unlink call on PaymentRepository into a Flow that
 * FlowUseCase runs on the injected dispatcher. Each of the three callbacks maps its result to one
 * UnlinkBkmAccountEvent, sends it and closes the channel, so a collector gets one event and then
 * completion.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.UnlinkBkmAccountEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class UnlinkBkmAccountUseCase @Inject constructor(
        private val paymentRepository: PaymentRepository,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher)
    : FlowUseCase<Unit, UnlinkBkmAccountEvent>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<UnlinkBkmAccountEvent> {
        return callbackFlow {
            paymentRepository.unlinkBKMAccount(object : PaymentRepository.UnlinkBKMAccountCallback {
                override fun onError(promptModel: PromptModel) {
                    trySend(UnlinkBkmAccountEvent.Failure(promptModel))
                    // Closing right after the send lets awaitClose return, which ends the flow;
                    // trySend does not suspend, so no callback blocks.
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(UnlinkBkmAccountEvent.FailureByErrorCode(errorCode))
                    close()
                }

                override fun onAccountUnlinked(promptModel: PromptModel) {
                    trySend(UnlinkBkmAccountEvent.PaymentOptionDeleted(promptModel))
                    close()
                }
            })
            // Keeps the callbackFlow block suspended until a callback calls close() or the
            // collector cancels; if the block returned with the channel still open, callbackFlow
            // would throw.
            awaitClose()
        }
    }
}
