/*
 * Turns a purchase request into a stream of UI events. makePurchase checks the current client:
 * anonymous or missing clients are routed to sign-in and inactive ones to activation, while
 * activated clients continue into makeCheckout. makeCheckout wraps the callback-based
 * PaymentHelper in a channelFlow, turning each payment callback into loading, navigation,
 * analytics or result events. The shared PurchaseCheckoutParams is changed along the way (order
 * transaction id, token, order id) and handed back inside CheckoutOrder. The flow ends when a
 * terminal callback closes the channel.
 */
package com.dorvano.donation.domainimpl

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.api.request.PurchaseCheckoutParams
import com.dorvano.common.feature.donation.PaymentsTokenData
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.donation.domain.MakePurchaseUseCase
import com.dorvano.donation.domain.data.responseevents.checkout.ResponseEventMakePurchase
import com.zaltario.extensions.isPresent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Holds no state of its own; each makePurchase call builds a new cold flow, so nothing runs until
 * it is collected.
 */
class MakePurchaseUseCaseImpl @Inject constructor(
    private val paymentWorker: PaymentWorker,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
) : MakePurchaseUseCase {
    /**
     * StartLoading is always emitted first, and every branch balances it with EndLoading, either
     * directly or through the checkout callbacks.
     */
    override fun makePurchase(params: PurchaseCheckoutParams): Flow<ResponseEventMakePurchase> = flow<ResponseEventMakePurchase> {
        emit(ResponseEventMakePurchase.StartLoading)
        val client = clientRepository.getClient()
        // A null client is treated the same as an anonymous one; both go to sign-in before
        // activation is checked.
        if (client == null || client.isAnonymous) {
            emit(ResponseEventMakePurchase.RouteToSignIn)
            emit(ResponseEventMakePurchase.EndLoading)
        } else if (client.isActivated) {
            // emitAll forwards every event from the checkout channel into this flow and completes
            // only when that channel closes.
            emitAll(makeCheckout(params))
        } else {
            emit(ResponseEventMakePurchase.RouteToActivation)
            emit(ResponseEventMakePurchase.EndLoading)
        }
    }

    /**
     * channelFlow is used because PaymentHelper reports through plain, non-suspending callbacks;
     * they push events with trySend and end the flow with close().
     */
    private fun makeCheckout(params: PurchaseCheckoutParams) = channelFlow<ResponseEventMakePurchase> {
        // The transaction id starts as eventId and falls back when eventId is null; a present
        // tipOrderId then overrides it.
        params.orderBO?.run {
            transactionId = params.eventId ?: ""
        }
        params.orderBO?.let { order ->
            if (params.tipOrderId.isPresent()) {
                order.transactionId = "${params.tipOrderId}"
            }

            // With no selected payment option, -1 is passed as the payment type.
            val paymentType = params.selectedPaymentOption?.type ?: -1
            // The client is read again here rather than reusing the one checked in makePurchase.
            params.paymentHelper.makePurchase(
                MakePurchaseRequest(
                    client = clientRepository.getClient(),
                    config = configurationRepository.getConfig(),
                    order = order,
                    paymentType = paymentType,
                    paymentAmount = params.masterPassAmount * params.paymentMultiplier.roundToLong(),
                    paymentOption = params.selectedPaymentOption
                ),
                object : PaymentHelper.PurchaseCallback {
                    // The four IC callbacks close the channel without sending any event, so the
                    // collector just sees the flow end, with no EndLoading.
                    override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {
                        close()
                    }

                    override fun ICTryAgain() {
                        close()
                    }

                    override fun ICNewCardState(newState: Int) {
                        close()
                    }

                    override fun ICReadTimeOut(waitedMillis: Long) {
                        close()
                    }

                    // Callbacks that do not call close() keep the flow open and wait for a later
                    // callback from the payment helper.
                    override fun MFSOnInProgress() {
                        trySend(ResponseEventMakePurchase.StartLoading)
                    }

                    // A cancel ends loading, tells the UI about the cancellation and finishes the
                    // flow.
                    override fun MFSOnCanceled() {
                        trySend(ResponseEventMakePurchase.EndLoading)
                        trySend(ResponseEventMakePurchase.MFSOnCanceled)
                        close()
                    }

                    override fun MFSOnNeedMasterpassDialog(
                        token: String,
                        newDialogId: Int,
                        authentication3dUrl: String?,
                        purchaseCallback: PaymentHelper.PurchaseCallback,
                    ) {
                        // Logs an outbound redirection to the Masterpass screen. The 3D
                        // authentication URL is the action item, and it may be null.
                        trySend(
                            ResponseEventMakePurchase.SendSegmentEvent(
                                eventName = CommonEvents.RedirectionOut,
                                actionItem = authentication3dUrl,
                                orderId = order.id,
                                targetScreen = HumanizedNames.NAME_MASTERPASS.value,
                            )
                        )
                        trySend(ResponseEventMakePurchase.EndLoading)
                        // The flow stays open after the dialog request, because the dialog's
                        // outcome comes back through later callbacks.
                        trySend(ResponseEventMakePurchase.MFSOnNeedMasterpassDialog(newDialogId))
                    }

                    override fun MFSDismissMasterPassDialog() {
                        trySend(ResponseEventMakePurchase.MFSDismissMasterPassDialog)
                    }

                    // Token retrieval is handed to the PaymentWorker, and its result is relayed
                    // back to the helper through the supplied callback.
                    override fun MFSPaymentTokenNeeded(callback: PaymentHelper.PaymentTokenCallback?) {
                        trySend(ResponseEventMakePurchase.MFSPaymentTokenNeeded)
                        paymentWorker.submitPaymentsToken(
                            PaymentsTokenData(
                                reason = "checkout",
                                paymentProvider = params.merchantId,
                                selectedCard = params.selectedPaymentOption,
                                chained = true,
                                force3d = false,
                                amount = params.masterPassAmount.toString(),
                            ),
                            object : PaymentWorker.PaymentTokenWorkerCallback {
                                // A null prompt model sends no failure event, but loading still
                                // ends and the flow closes.
                                override fun onError(model: PromptModel?) {
                                    if (model != null) {
                                        trySend(ResponseEventMakePurchase.PaymentTokenFailure(model))
                                    }
                                    trySend(ResponseEventMakePurchase.EndLoading)
                                    close()
                                }

                                override fun onError(errorCode: Int) {
                                    trySend(ResponseEventMakePurchase.PaymentTokenFailureByErrorCode(errorCode))
                                    trySend(ResponseEventMakePurchase.EndLoading)
                                    close()
                                }

                                // A successful token does not close the flow. The helper is
                                // expected to go on to continueToCheckout or an error callback
                                // after gotPaymentTokenForCommitPurchase.
                                override fun onSuccess(
                                    paymentToken: String,
                                    macroMerchantId: String,
                                    tokenPaymentType: String,
                                ) {
                                    // The macro merchant id is saved before the token is
                                    // forwarded, so it is already stored when the helper resumes
                                    // the purchase.
                                    params.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                    callback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
                                    params.paymentToken = paymentToken
                                    trySend(ResponseEventMakePurchase.EndLoading)
                                }
                            }
                        )
                    }

                    // Loading ends here but the flow stays open, waiting for the card-move
                    // outcome.
                    override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                        trySend(ResponseEventMakePurchase.NeedMoveCardToMasterpass(cardName))
                        trySend(ResponseEventMakePurchase.EndLoading)
                    }

                    // This is the successful end of the flow. params is filled with the order id
                    // and token and then sent whole inside CheckoutOrder, so the collector sees
                    // these changed values.
                    override fun continueToCheckout(
                        paymentToken: String?,
                        icUid: String?,
                        icTransactionId: String?,
                        authentication3dUrl: String?,
                    ) {
                        params.orderId = order.id
                        params.paymentToken = paymentToken
                        // The inbound-redirection success event is sent only when a 3D
                        // authentication step happened, meaning the URL is non-blank.
                        if (!authentication3dUrl.isNullOrBlank()) {
                            trySend(
                                ResponseEventMakePurchase.SendSegmentEvent(
                                    eventName = CommonEvents.RedirectionIn,
                                    actionItem = authentication3dUrl,
                                    result = "Success",
                                    orderId = order.id,
                                    targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                                )
                            )
                        }
                        // Loading starts again on purpose, because the collector is expected to
                        // carry out the actual order checkout after this event.
                        trySend(ResponseEventMakePurchase.StartLoading)
                        trySend(ResponseEventMakePurchase.CheckoutOrder(params))
                        close()
                    }

                    // A numeric error logs an inbound-redirection event with result "Error" and
                    // the code and message, then ends loading, reports the failure and closes.
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        trySend(
                            ResponseEventMakePurchase.SendSegmentEvent(
                                eventName = CommonEvents.RedirectionIn,
                                orderId = order.id,
                                result = "Error",
                                targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                                errorCode = errorCode,
                                errorMessage = errorMessage,
                            )
                        )
                        trySend(ResponseEventMakePurchase.EndLoading)
                        trySend(ResponseEventMakePurchase.MakeCheckoutFailureByErrorCode(errorCode))
                        close()
                    }

                    // Unlike the numeric error, a prompt-model error sends no analytics event, and
                    // the model is passed on even if it is null.
                    override fun onError(promptModel: PromptModel?) {
                        trySend(ResponseEventMakePurchase.EndLoading)
                        trySend(ResponseEventMakePurchase.MakeCheckoutFailure(promptModel))
                        close()
                    }

                    // Payment log events go straight to the PaymentWorker and send nothing to the
                    // collector.
                    override fun onLogPaymentEvent(
                        event: String?,
                        alias: String?,
                        responseCode: String?,
                        responseMessage: String?,
                    ) {
                        paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                    }
                }
            )
        } ?: run {
            // Without an order nothing can be purchased, so the UI is asked to restart and the
            // flow closes at once, before awaitClose is reached.
            trySend(ResponseEventMakePurchase.RestartRequired)
            trySend(ResponseEventMakePurchase.EndLoading)
            close()
        }
        // Keeps the flow open until one of the payment callbacks closes the channel
        awaitClose()
    }
}
