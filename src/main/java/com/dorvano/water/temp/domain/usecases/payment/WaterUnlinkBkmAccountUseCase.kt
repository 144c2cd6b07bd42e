/*
 * Wraps the repository's callback-based BKM account unlink in a flow that emits one
 * WaterUnlinkBkmAccountEvent and then completes. The use case takes no parameters and passes the
 * injected IO dispatcher to FlowUseCase. A successful unlink also records a payment page view
 * through the analytics helper before its event is sent.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterUnlinkBkmAccountEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WaterUnlinkBkmAccountUseCase @Inject constructor(
    val paymentRepository: PaymentRepository,
    val waterPaymentEventHelper: WaterPaymentEventHelper,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, WaterUnlinkBkmAccountEvent>(dispatcher) {

    /**
     * Each collection of the returned flow starts a new unlink request on the repository.
     */
    override suspend fun getExecutable(params: Unit): Flow<WaterUnlinkBkmAccountEvent> = callbackFlow {

        paymentRepository.unlinkBKMAccount(object : PaymentRepository.UnlinkBKMAccountCallback {
            // Both error overloads map to FailureWithErrorCode, filling promptModel in one case
            // and errorCode in the other.
            override fun onError(promptModel: PromptModel) {
                trySend(WaterUnlinkBkmAccountEvent.FailureWithErrorCode(promptModel = promptModel))
                // Closing right after sending ends the flow, so collectors receive one event and
                // then complete.
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(WaterUnlinkBkmAccountEvent.FailureWithErrorCode(errorCode = errorCode))
                close()
            }

            override fun onAccountUnlinked(promptModel: PromptModel) {
                // The page view is tracked only on success, before the event is sent.
                waterPaymentEventHelper.trackPaymentPageView()
                trySend(WaterUnlinkBkmAccountEvent.BkmAccountUnlinked(promptModel = promptModel))
                close()
            }
        })

        // This keeps the callbackFlow open until a callback calls close or the collector cancels;
        // without it, callbackFlow fails as soon as the block returns.
        awaitClose()
    }
}
