/*
 * Removes a payment option by handing the request to one of two injected use cases, chosen by its
 * type, and maps that use case's events onto one shared event type so callers see a single stream
 * shape. The returned flow collects the chosen use case's flow inline and emits one translated
 * event for each event it receives. Emissions therefore follow the delegate's order, and the flow
 * completes when the delegate's flow does. The injected dispatcher is passed to the FlowUseCase
 * base class.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.water.core.data.model.request.payment.WaterDeleteCardRequest
import com.dorvano.water.core.data.model.request.payment.WaterDeletePaymentOptionRequest
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterDeleteCardEvent
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterDeletePaymentOptionEvent
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterUnlinkBkmAccountEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WaterDeletePaymentOptionUseCase @Inject constructor(
    private val deleteCardUseCase: WaterDeleteCardUseCase,
    private val unlinkBkmAccountUseCase: WaterUnlinkBkmAccountUseCase,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<WaterDeletePaymentOptionRequest, WaterDeletePaymentOptionEvent>(dispatcher = dispatcher) {
    override suspend fun getExecutable(params: WaterDeletePaymentOptionRequest): Flow<WaterDeletePaymentOptionEvent> {
        return flow {
            // Type 0 deletes a saved card, type 1 unlinks the BKM account; other types emit nothing
            when (params.type) {
                0 -> {
                    // Only the card name and token request are forwarded; isSelected stays here
                    // for the success event.
                    val deleteCardRequest = WaterDeleteCardRequest(
                        params.cardName,
                        params.getPaymentTokenRequest
                    )
                    // Collection suspends until the delete-card flow completes, and each
                    // CardDeleted event echoes the request's isSelected flag.
                    deleteCardUseCase.execute(params = deleteCardRequest).collect {
                        when (it) {
                            WaterDeleteCardEvent.CardDeleted ->
                                emit(WaterDeletePaymentOptionEvent.PaymentOptionDeleted(params.isSelected))
                            is WaterDeleteCardEvent.FailureWithErrorCode -> {
                                // Failures pass the delegate's prompt model and error code through
                                // unchanged and do not end collection.
                                emit(
                                    WaterDeletePaymentOptionEvent.FailureWithErrorCode(
                                        it.promptModel,
                                        it.errorCode
                                    )
                                )
                            }
                        }
                    }
                }

                1 -> {
                    // The unlink use case takes Unit, so no request field reaches it, and success
                    // always reports true whatever params.isSelected holds.
                    unlinkBkmAccountUseCase.execute(Unit).collect {
                        when (it) {
                            is WaterUnlinkBkmAccountEvent.BkmAccountUnlinked -> emit(
                                WaterDeletePaymentOptionEvent.PaymentOptionDeleted(true)
                            )
                            is WaterUnlinkBkmAccountEvent.FailureWithErrorCode -> {
                                // As in the card branch, the failure is relayed with the same
                                // prompt model and error code.
                                emit(
                                    WaterDeletePaymentOptionEvent.FailureWithErrorCode(
                                        it.promptModel,
                                        it.errorCode
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
