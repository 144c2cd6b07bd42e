/*
 * Turns the repository's callback-based Sodexo card deletion into a Flow that emits at most one
 * DeleteSodexoEvent and then completes. The nullable card identifier is passed to the repository
 * unchanged. Whichever callback fires first decides the event.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.DeleteSodexoEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeleteSodexoUseCase @Inject constructor(private val repository: PaymentRepository,
                                      @GetirIoDispatcher private val dispatcher: CoroutineDispatcher):
    FlowUseCase<String?, DeleteSodexoEvent>(dispatcher) {
    override suspend fun getExecutable(param: String?): Flow<DeleteSodexoEvent> {
        // callbackFlow lets these non-suspending callbacks push events with trySend. Each callback
        // closes the channel right after sending, so a later callback cannot add a second event.
        return callbackFlow {
            repository.deleteSodexoCard(param, object : PaymentRepository.SodexoCardDeleteCallback {
                override fun onError(promptModel: PromptModel) {
                    trySend(DeleteSodexoEvent.Failure(promptModel))
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(DeleteSodexoEvent.FailureByErrorCode(errorCode))
                    close()
                }

                override fun onSodexoCardDeleted(promptModel: PromptModel) {
                    trySend(DeleteSodexoEvent.PaymentOptionDeleted(promptModel))
                    close()
                }
            })
            // Suspends until a callback calls close(). Without it, callbackFlow fails when the
            // block returns while the channel is still open.
            awaitClose()
        }
    }
}
