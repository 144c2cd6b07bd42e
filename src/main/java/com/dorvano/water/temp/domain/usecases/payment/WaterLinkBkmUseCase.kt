/*
 * Runs the BKM account-linking sequence as a Flow of WaterLinkBkmEvent values. On collection it
 * first sends the payment-completed, card-added and redirect-out analytics, whatever the outcome.
 * Next it asks the payment repository for a BKM token. If a token arrives, it hands it to the
 * payment helper to link the account. Each terminal callback of either stage sends its event(s)
 * and closes the channel, and that ends the flow; errors at the first stage skip the second stage
 * entirely.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterLinkBkmEvent
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WaterLinkBkmUseCase @Inject constructor(
    @CommonPaymentHelper private val paymentHelper: PaymentHelper,
    private val repository: PaymentRepository,
    private val waterOrderRepository: WaterOrderRepository,
    private val waterPaymentEventHelper: WaterPaymentEventHelper,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, WaterLinkBkmEvent>(dispatcher) {

    /**
     * The Unit parameter means every input comes from the injected repositories, and these are
     * read when the flow is collected.
     */
    override suspend fun getExecutable(params: Unit): Flow<WaterLinkBkmEvent> = callbackFlow {

        // These tracking calls run on every collection, before the token request, so they are
        // recorded even when linking later fails.
        waterPaymentEventHelper.trackPaymentCompleted()
        waterPaymentEventHelper.trackCardAdded(Enums.CreditCardPaymentType.CREDIT_CARD_ADD_BKM.value)
        // Records leaving the payment methods screen for BKM, using the order note as the order
        // id; the matching redirect-in event is sent only from the link error path below.
        waterPaymentEventHelper.sendRedirectionTrackEvent(
            CommonEvents.RedirectionOut,
            HumanizedNames.NAME_PAYMENT_METHODS.value,
            PaymentUserActions.ACTION_CARD_ADDING.value,
            HumanizedNames.NAME_BKM.value,
            orderId = waterOrderRepository.getOrderNote()
        )
        // A failure at this token stage emits one FailureWithErrorCode and ends the flow without
        // any redirect-in tracking or HideLoading event.
        repository.linkBKMAccount(object : PaymentRepository.LinkBKMAccountCallback {
            override fun onError(promptModel: PromptModel?) {
                trySend(
                    WaterLinkBkmEvent.FailureWithErrorCode(
                        promptModel
                    )
                )
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(
                    WaterLinkBkmEvent.FailureWithErrorCode(
                        errorCode = errorCode
                    )
                )
                close()
            }

            override fun onBkmTokenReceived(bkmToken: String?, promptModel: PromptModel) {
                // The login state is read when the token arrives, not when collection starts.
                paymentHelper.linkBKMAccount(
                    2,
                    bkmToken,
                    configurationRepository.isLoggedIn(),
                    object : PaymentHelper.LinkAccountCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {

                            // This redirect-in event, with result "Error", is sent for every link
                            // error, including a user cancellation.
                            waterPaymentEventHelper.sendRedirectionTrackEvent(
                                CommonEvents.RedirectionIn,
                                HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_ADDING.value,
                                HumanizedNames.NAME_PAYMENT_METHODS.value,
                                orderId = waterOrderRepository.getOrderNote(),
                                errorMessage = errorMessage,
                                errorCode = errorCode,
                                result = "Error"
                            )

                            // A cancellation is not reported as a failure. If errorMessage equals
                            // the cancelled action value, only HideLoading is emitted. Any other
                            // error, for example code 500, emits FailureWithErrorCode(500) and
                            // then HideLoading.
                            if (PaymentUserActions.ACTION_CANCELLED.value != errorMessage) {
                                trySend(
                                    WaterLinkBkmEvent.FailureWithErrorCode(
                                        errorCode = errorCode
                                    )
                                )
                            }
                            // HideLoading is sent in both branches before closing, so the UI's
                            // loading state is cleared even when no failure is shown.
                            trySend(WaterLinkBkmEvent.HideLoading)
                            close()
                        }

                        // On success the order payment is tracked first and then only BkmAdded is
                        // sent; unlike the error path, no HideLoading is emitted here.
                        override fun onSuccess() {
                            waterPaymentEventHelper.trackOrderPayment(waterOrderRepository.getOrderNote())
                            trySend(WaterLinkBkmEvent.BkmAdded)
                            close()
                        }
                    }
                )
            }
        })

        // This suspends until one of the closing callbacks above runs or the collector cancels; it
        // spans both async stages, the token request and the account link.
        awaitClose()
    }
}
