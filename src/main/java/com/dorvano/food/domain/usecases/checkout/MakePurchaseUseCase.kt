/*
 * Turns a checkout attempt into a stream of UI events, first checking sign-in, activation, payment
 * option, agreement and delivery choice, then handing the order to the payment helper.
 * getExecutable decides which guard dialog or route to emit, or delegates to makeCheckout.
 * makeCheckout adapts the helper's callback interface into a flow: each callback pushes events
 * with trySend, and the callbacks that end the purchase call close(). The order id and payment
 * token reach the caller through the mutated params object carried by CheckoutOrder.
 */
package com.dorvano.food.domain.usecases.checkout

import android.util.Log
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.domain.responseevents.checkout.ResponseEventMakePurchase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.PurchaseCheckoutParams
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Flow-based use case that runs getExecutable on the injected IO dispatcher passed to FlowUseCase,
 * emitting ResponseEventMakePurchase values for the checkout screen to act on.
 */
class MakePurchaseUseCase @Inject constructor(
    private val paymentWorker: PaymentWorker,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val foodOrderRepository: GetirFoodOrderRepository,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher
) : FlowUseCase<PurchaseCheckoutParams, ResponseEventMakePurchase>(dispatcher) {

    /**
     * Every path emits StartLoading first, and each guard that stops the purchase emits EndLoading
     * before returning, so the loading indicator is paired.
     */
    override suspend fun getExecutable(params: PurchaseCheckoutParams): Flow<ResponseEventMakePurchase> = flow {
        emit(ResponseEventMakePurchase.StartLoading)

        val client = clientRepository.getClient()

        // A missing client is treated like an anonymous one and routed to sign-in; the activation
        // check is reached only for a signed-in client.
        if (client == null || client.isAnonymous) {
            emit(ResponseEventMakePurchase.RouteToSignIn)
            emit(ResponseEventMakePurchase.EndLoading)
            return@flow
        } else if (!client.isActivated) {
            emit(ResponseEventMakePurchase.RouteToActivation)
            emit(ResponseEventMakePurchase.EndLoading)
            return@flow
        }

        // A payment option counts as usable only when one is selected and its type is not -1; -1
        // is also the value makeCheckout uses when no option exists.
        if (params.selectedPaymentOption != null && params.selectedPaymentOption?.type != -1) {
            // The agreement check comes before any checkout, so an unchecked agreement stops the
            // flow even when paymentType is 2.
            if (!params.didAgreementChecked) {
                emit(ResponseEventMakePurchase.CheckAgreementDialog)
                emit(ResponseEventMakePurchase.EndLoading)
                return@flow
            }

            // paymentType 2 goes straight to checkout without the delivery-type check below.
            if (params.paymentType == 2) {
                emitAll(makeCheckout(params))
                return@flow
            }

            // Only a deliveryType of exactly 0 triggers the dialog; a null deliveryType passes
            // this check and is later sent as 0 in the started event.
            if (params.deliveryType == 0) {
                emit(ResponseEventMakePurchase.AddDeliveryOptionDialog)
                emit(ResponseEventMakePurchase.EndLoading)
                return@flow
            }

            // Checkout runs only when checkoutAmounts is present; otherwise the flow completes
            // after StartLoading with no further event.
            params.checkoutAmounts?.let {
                emitAll(makeCheckout(params))
            }
        } else {
            if (params.selectedPaymentOption?.type == 26) {
                emitAll(makeCheckout(params))
                Log.d("MakePurchaseUseCase", "bnpl ")
                return@flow
            }
            // Reached when no option is selected or its type is -1: the user is asked to add a
            // payment option.
            emit(ResponseEventMakePurchase.AddPaymentOptionDialog)
            emit(ResponseEventMakePurchase.EndLoading)
            Log.d("MakePurchaseUseCase", "checkout ")
        }
    }

    /**
     * callbackFlow is used because PaymentHelper reports progress through callbacks rather than
     * suspending calls; trySend lets those non-suspending callbacks push events into the channel.
     */
    private fun makeCheckout(params: PurchaseCheckoutParams): Flow<ResponseEventMakePurchase> = callbackFlow {
        // The order passed in the params wins; the repository's current order is the fallback, and
        // with neither there is nothing to pay for, so a restart is requested.
        val orderBO: FoodOrderBO? = params.foodOrderBO ?: foodOrderRepository.getCurrentFoodOrder()
        if (orderBO == null) {
            trySend(ResponseEventMakePurchase.RestartRequired)
            trySend(ResponseEventMakePurchase.EndLoading)
            close()
            // After close() this awaitClose returns at once, and callbackFlow requires the block
            // to reach awaitClose before it ends.
            awaitClose()
            return@callbackFlow
        }
        // A tip order id, when present, overwrites the order object's transactionId before it is
        // sent in the request.
        if (params.tipOrderId.isPresent()) {
            orderBO.transactionId = params.tipOrderId.toString()
        }

        val paymentOptionType = params.selectedPaymentOption?.type ?: -1

        trySend(
            ResponseEventMakePurchase.SendCheckoutStartedEvent(
                orderBO,
                paymentOptionType,
                params.deliveryType ?: 0
            )
        )

        // The amount field is masterPassAmount times the multiplier, with the multiplier rounded
        // to a whole number first, so a multiplier of 100.4 acts as 100.
        params.paymentHelper.makePurchase(
            MakePurchaseRequest(
                clientRepository.getClient(),
                configurationRepository.getConfig(),
                orderBO,
                paymentOptionType,
                params.masterPassAmount * params.paymentMultiplier.roundToLong(),
                params.selectedPaymentOption
            ),
            object : PaymentHelper.PurchaseCallback {
                // Logs the redirection out to the Masterpass screen, ends loading, and forwards
                // the helper's own callback so the UI can resume the same purchase after the 3D
                // step.
                override fun MFSOnNeedMasterpassDialog(
                    purchaseIdentifier: String,
                    requestCode: Int,
                    url3d: String?,
                    purchaseCallback: PaymentHelper.PurchaseCallback
                ) {
                    trySend(
                        ResponseEventMakePurchase.SendSegmentEvent(
                            CommonEvents.RedirectionOut,
                            HumanizedNames.NAME_CHECKOUT.value,
                            url3d,
                            orderId = orderBO.id,
                            targetScreen = HumanizedNames.NAME_MASTERPASS.value
                        )
                    )
                    trySend(ResponseEventMakePurchase.EndLoading)
                    trySend(ResponseEventMakePurchase.MFSOnNeedMasterpassDialog(requestCode, purchaseIdentifier, url3d!!, purchaseCallback))
                }

                // Callbacks that only report progress, such as this one, do not close the flow, so
                // later callbacks can still send events.
                override fun MFSDismissMasterPassDialog() {
                    trySend(ResponseEventMakePurchase.MFSDismissMasterPassDialog)
                }

                override fun MFSOnCanceled() {
                    trySend(ResponseEventMakePurchase.EndLoading)
                    trySend(ResponseEventMakePurchase.MFSOnCanceled)
                    close()
                }

                override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                    cardName?.let { trySend(ResponseEventMakePurchase.NeedMoveCardToMasterpass(it)) }
                    trySend(ResponseEventMakePurchase.EndLoading)
                }

                // The IC and NFC callbacks close the flow without sending any event, so the
                // collector just sees completion after the last event.
                override fun ICReadTimeOut(readTime: Long) {
                    close()
                }

                override fun ICNewCardState(icState: Int) {
                    close()
                }

                override fun ICTryAgain() {
                    close()
                }

                override fun onLogPaymentEvent(eventName: String?, paymentType: String?, errorCode: String?, errorMessage: String?) {
                    paymentWorker.reportPaymentResult(eventName, paymentType, errorCode, errorMessage)
                }

                override fun MFSOnInProgress() {
                    trySend(ResponseEventMakePurchase.StartLoading)
                }

                override fun IstCardNeedNFCCheck(nfcCallback: PaymentHelper.NFCCheckCallback?) {
                    close()
                }

                // The token request is delegated to PaymentWorker; on success the token goes back
                // to the helper through tokenCallBack and the flow stays open for the helper's
                // next callback, while both error variants end loading and close.
                override fun MFSPaymentTokenNeeded(tokenCallBack: PaymentHelper.PaymentTokenCallback?) {
                    trySend(ResponseEventMakePurchase.MFSPaymentTokenNeeded)
                    paymentWorker.getPaymentTokenWithActiveService(
                        params.paymentType,
                        "checkout",
                        params.selectedPaymentOption,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            override fun onError(promptModel: PromptModel?) {
                                promptModel?.let { trySend(ResponseEventMakePurchase.PaymentTokenFailure(it)) }
                                trySend(ResponseEventMakePurchase.EndLoading)
                                close()
                            }

                            override fun onError(code: Int) {
                                trySend(ResponseEventMakePurchase.PaymentTokenFailureByErrorCode(code))
                                trySend(ResponseEventMakePurchase.EndLoading)
                                close()
                            }

                            override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                                params.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                tokenCallBack?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
                            }
                        },
                        true,
                        2,
                        false,
                        if (params.paymentType == 1) {
                            orderBO.totalChargedAmount.toString()
                        } else {
                            params.masterPassAmount.toString()
                        }
                    )
                }

                // The successful end of this flow: the order id and token are written into params,
                // and CheckoutOrder carries that same params object, so the order is submitted by
                // whoever collects this event.
                override fun continueToCheckout(paymentToken: String?, uidString: String?, paymentDescription: String?, iv: String?) {
                    params.orderId = orderBO.id
                    params.paymentToken = paymentToken
                    // The Masterpass return analytics event is sent only when iv is non-blank.
                    if (!iv.isNullOrBlank()) {
                        trySend(
                            ResponseEventMakePurchase.SendSegmentEvent(
                                CommonEvents.RedirectionIn,
                                HumanizedNames.NAME_MASTERPASS.value,
                                actionItem = iv,
                                result = "Success",
                                orderId = orderBO.id,
                                targetScreen = HumanizedNames.NAME_CHECKOUT.value
                            )
                        )
                    }
                    trySend(ResponseEventMakePurchase.CheckoutOrder(params))
                    close()
                }

                override fun onError(promptModel: PromptModel?) {
                    trySend(ResponseEventMakePurchase.EndLoading)
                    promptModel?.let { trySend(ResponseEventMakePurchase.MakeCheckoutFailure(it)) }
                    close()
                }

                // The numeric error is logged as a failed return from Masterpass before loading
                // ends and the failure code is emitted.
                override fun onError(code: Int, errorSuffix: String?) {
                    trySend(
                        ResponseEventMakePurchase.SendSegmentEvent(
                            CommonEvents.RedirectionIn,
                            HumanizedNames.NAME_MASTERPASS.value,
                            result = "Error",
                            orderId = orderBO.id,
                            targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                            errorCode = code,
                            errorMessage = errorSuffix
                        )
                    )
                    trySend(ResponseEventMakePurchase.EndLoading)
                    trySend(ResponseEventMakePurchase.MakeCheckoutFailureByErrorCode(code))
                    close()
                }
            }
        )

        // Keeps the flow suspended until one of the callbacks above calls close(), so every result
        // of a single purchase attempt reaches the same collector.
        awaitClose()
    }
}
