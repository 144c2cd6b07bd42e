/*
 * Runs a food order checkout as a flow of UI events. It disables the checkout button and starts
 * loading, derives the charge amount and payment method from CheckoutParams, and sends the
 * repository's current order to checkoutFoodOrder. The reply is turned into an event by
 * MakePurchaseResponseHandler. handleCheckoutResponse then ends loading and takes one of three
 * paths: it passes a non-success event through, emits a MobilExpress redirect, or stores the
 * updated order, clears cached filters and emits the success event.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.food.domain.responseEventHandlers.checkout.MakePurchaseResponseHandler
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCheckoutOrder
import com.dorvano.food.domain.usecases.common.ClearCachedFilterUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.CheckoutParams
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CheckoutOrderUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val foodOrderRepository: GetirFoodOrderRepository,
    private val clearCachedFilterUseCase: ClearCachedFilterUseCase,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher
) : FlowUseCase<CheckoutParams, ResponseEventCheckoutOrder>(dispatcher) {

    /**
     * Handles checkout orchestration for GetirFood.
     *
     * Rules:
     * - Emits the response event produced by MakePurchaseResponseHandler.
     * - For MobilExpress redirect-only payments, emits RedirectMobilExpress and returns early.
     * - On success, updates in-memory order state and repository eco-friendly preference.
     */
    override suspend fun getExecutable(params: CheckoutParams): Flow<ResponseEventCheckoutOrder> = flow {
        // These two events go out before any repository call, so collectors see them while the
        // request is still pending.
        emit(ResponseEventCheckoutOrder.ChangeCheckoutButtonStatus(false))
        emit(ResponseEventCheckoutOrder.StartLoading)

        // With no selected option this becomes -1. That value is sent as paymentMethod and never
        // matches the MobilExpress check.
        val paymentType = params.selectedPaymentOption?.type ?: -1
        val promoId = params.selectedPromo?.id
        // The last charged amount in the list wins
        var totalToPay = 0.0
        // Example: amounts (10.0 charged, 12.0 not charged, 8.5 charged) give 8.5. Null entries,
        // an empty list or a null list leave 0.0.
        params.checkoutAmounts?.forEach { checkoutAmount ->
            if (checkoutAmount != null && checkoutAmount.chargeAmount) {
                totalToPay = checkoutAmount.amount
            }
        }

        // With no current order, the flow completes after the two opening events and emits nothing
        // more.
        val currentOrder = foodOrderRepository.getCurrentFoodOrder() ?: return@flow
        // A null otpVerifyCode is sent as an empty string. Mixed payments are converted to API
        // options first.
        val makePurchaseResponse = foodOrderRepository.checkoutFoodOrder(
            currentFoodOrder = currentOrder,
            returnUrl = params.returnUrl,
            chargeAmount = totalToPay,
            foodOrderId = currentOrder.id,
            promoId = promoId,
            paymentMethod = paymentType,
            masterpassToken = params.paymentToken,
            paymentOption = params.selectedPaymentOption,
            forQueue = params.forQueue,
            orderNote = params.orderNote,
            orderNoteId = params.orderNoteId,
            doNotKnock = params.doNotKnock,
            dropOff = params.dropOff,
            isEcoFriendly = params.isEcoFriendly,
            deliveryType = params.deliveryType,
            selectedScheduledOrderDate = params.selectedScheduledOrderDate,
            selectedScheduledOrderKey = params.selectedScheduledOrderKey,
            otpVerifyCode = params.otpVerifyCode.orEmpty(),
            availableMixedPayments = toMixedPaymentOptions(params.availableMixedPayments),
            getirBnplTransactionId = params.getirBnplTransactionId
        )
        val handledResponse = MakePurchaseResponseHandler.invoke(makePurchaseResponse)
        // Forwards every event from the channelFlow below into this flow, in the order it was
        // sent.
        emitAll(handleCheckoutResponse(params, handledResponse))
    }

    private fun handleCheckoutResponse(
        params: CheckoutParams,
        responseEvent: ResponseEventCheckoutOrder
    ): Flow<ResponseEventCheckoutOrder> = channelFlow {
        // Recomputes the same payment type as getExecutable, with -1 when no option is selected.
        val paymentType = params.selectedPaymentOption?.type ?: -1
        trySend(ResponseEventCheckoutOrder.EndLoading)

        // Failure events from the handler are sent unchanged. No order state or filters are
        // touched.
        if (responseEvent !is ResponseEventCheckoutOrder.CheckoutSuccess) {
            trySend(responseEvent)
            close()
            return@channelFlow
        }

        // Example: type 15, masterPassAmount 500, returnUrl null and a redirectUrl with text open
        // the web view. If the caller supplied a returnUrl, the normal success path runs instead.
        if (shouldOpenMobilExpressWebView(paymentType, params, responseEvent.checkoutFoodOrderDTO.redirectUrl)) {
            val redirect = responseEvent.checkoutFoodOrderDTO.redirectUrl
            trySend(ResponseEventCheckoutOrder.EndLoading)
            trySend(ResponseEventCheckoutOrder.RedirectMobilExpress(
                FoodWebViewBO(redirect, responseEvent.checkoutFoodOrderDTO.returnUrl)
            ))
            close()
            return@channelFlow
        }

        // The order is stored and filters are cleared before the success event is sent.
        finalizeCheckoutSuccess(responseEvent, params)
        clearCachedFilterUseCase.execute(Unit)
        trySend(responseEvent)
        close()
    }

    private fun shouldOpenMobilExpressWebView(
        paymentType: Int,
        params: CheckoutParams,
        redirectUrl: String?
    ): Boolean {
        // All three conditions must hold. The amount must be strictly positive, and the caller's
        // returnUrl must be null or empty while the server's redirectUrl passes hasText.
        val isMobilExpressPayment = paymentType == 15
        val hasAmount = params.masterPassAmount > 0L
        val missingReturnUrl = params.returnUrl.isNullOrEmpty() && redirectUrl.hasText()

        return isMobilExpressPayment && hasAmount && missingReturnUrl
    }

    /**
     * A null list maps to null. Otherwise each entry becomes an option carrying only its method
     * and balance.
     */
    private fun toMixedPaymentOptions(mixedPayments: List<MixedPayment>?): List<MixedPaymentOption>? {
        return mixedPayments?.map { payment ->
            MixedPaymentOption(
                method = payment.method,
                balance = payment.balance
            )
        }
    }

    private fun finalizeCheckoutSuccess(
        responseEvent: ResponseEventCheckoutOrder.CheckoutSuccess,
        params: CheckoutParams
    ) {
        // A failure while copying the scheduled date and key is swallowed, so the order is still
        // stored below.
        try {
            responseEvent.checkoutFoodOrderDTO.foodOrder.scheduledOrderDate = params.selectedScheduledOrderDate
            responseEvent.checkoutFoodOrderDTO.foodOrder.scheduledOrderKey = params.selectedScheduledOrderKey
        } catch (exception: Exception) {
            ignoreException(exception)
        }
        foodOrderRepository.setCurrentFoodOrder(responseEvent.checkoutFoodOrderDTO.foodOrder)
        // The eco-friendly choice from the params is what gets passed to setTrackingEnabled.
        clientRepository.setTrackingEnabled(params.isEcoFriendly)
    }
}
