/*
 * Submits a water checkout order request and sends the result to analytics and UI prompts. invoke
 * wraps the use case call in show and hide loading. On success it clears the agreement flag,
 * tracks the order, re-enables place-order and shows the returned prompt. On failure it passes the
 * exception to WaterErrorMapper, which calls back either into the code-based handlePromptResponse
 * or into a plain prompt. The companion functions are the click handlers for those prompts, and
 * several of them act only when actionId is 0.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeliverySlot
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.analytics.WaterOrderMapper
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.domain.usecases.WaterCheckoutOrderUseCase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input needed to send the request and also to resubmit the same order, with the same
 * address, payment, schedule and delivery settings, from a confirmation prompt.
 */
internal class CheckoutOrderCoroutine(
    private val interactor: WaterCheckoutInteractor,
    private val request: WaterCheckoutRequest,
    private val orderId: String,
    private val addressId: String,
    private val paymentType: Int,
    private val cardToken: String,
    private val isScheduled: Boolean,
    private val isPriority: Boolean,
    private val promoCode: String,
    private val note: String,
    private val paymentOption: PaymentOptionBO,
    private val scheduleOptions: ScheduledOrderOptionsUIModel,
    private val deliveryType: Int,
) {
    /**
     * coroutineScope is used only on the failure path, where it is forwarded through
     * handlePromptResponse to the delivery-slot click handler.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        interactor.loadingCallback.showLoading()
        val result = interactor.checkoutOrderUseCase.execute(
            WaterCheckoutOrderUseCase.Param(request)
        )
        // Loading is hidden before the result is inspected, so it is dismissed for both Success
        // and Failure.
        interactor.loadingCallback.hideLoading()

        when (result) {
            is Resource.Success -> {
                // Both branches clear the agreement flag. Only processCheckoutResult sets it back
                // to true, when a confirmation prompt is accepted with actionId 0.
                interactor.agreementChecked = false
                // A missing or non-numeric total such as null or "abc" becomes 0.0, so tracking
                // still runs; "12.50" gives 12.5.
                val totalAmount = interactor.orderRepository.totalAmount?.toDoubleOrNull() ?: 0.0
                interactor.analyticsHelper.trackOrder(
                    WaterOrderMapper.toOrderModel(
                        interactor.orderRepository.vendorId,
                        interactor.orderRepository.basketItems,
                        totalAmount,
                        orderId
                    )
                )
                val response = result.value
                if (response.checkoutUIModel.isFirstOrder) {
                    interactor.trackOrderPlaced(
                        totalAmount = totalAmount,
                        orderId = orderId
                    )
                }
                interactor.output.setPlaceOrderClickable(true)
                val promptModel = response.promptModel
                // The page id is tracked only when every link from dialog to pageId is non-null.
                promptModel.dialog?.positiveButton?.action?.data?.pageId?.let {
                    interactor.checkoutEventHelper.trackPageId(it.toString())
                }
                // Both prompt calls below get the same model and icon name, and their click
                // handlers forward only the actionId to handleClickableAction.
                interactor.output.showPromptWithIcon(
                    promptModel,
                    "ic_success"
                ) { actionId, clickedActionId ->
                    showPromptDialog(interactor, promptModel, actionId, clickedActionId)
                }
                interactor.output.showIconPrompt(promptModel, "ic_success") { actionId, clickedActionId ->
                    showPromptDialogAgain(interactor, promptModel, actionId, clickedActionId)
                }
            }

            is Resource.Failure -> {
                interactor.agreementChecked = false
                // WaterErrorMapper decides which lambda runs. The first routes the prompt by its
                // code in handlePromptResponse, and the second shows it through
                // showCheckoutPrompt.
                WaterErrorMapper.handleWaterException(
                    result.exception,
                    interactor.resourceHelper,
                    { promptModel ->
                        handlePromptResponse(promptModel, coroutineScope)
                    },
                    { promptModel ->
                        showCheckoutPrompt(interactor, promptModel)
                    }
                )
            }
        }
    }

    /**
     * Picks the click handling for a failure prompt from its numeric code. Every branch except the
     * first re-enables place-order before the prompt is shown.
     */
    private fun handlePromptResponse(promptModel: PromptModel, coroutineScope: CoroutineScope) {
        // Time range such as "10:00 - 12:00" or "10 - 12" quoted in the prompt message
        val date = promptModel.dialog?.message?.let {
            // For the message "Arrives 10:00 - 12:00 today" this yields "10:00 - 12:00". With no
            // message or no match, date is an empty string.
            Regex("\\d+:\\d+\\s*-\\s*\\d+:\\d+|\\d+\\s*-\\s*\\d+").find(it)?.value
        }.orEmpty()

        interactor.logPrompt(promptModel)
        when (promptModel.code) {
            // These codes show the prompt and apply its errorAction only when the clicked actionId
            // is 0.
            87015, 87012, 87010, 87008 -> {
                interactor.output.showPromptWithClick(promptModel) { actionId, clickedActionId ->
                    onErrorActionConfirmed(interactor, promptModel, actionId, clickedActionId)
                }
            }

            // These codes treat the prompt as a confirmation, and its click may resubmit the order
            // with this instance's stored inputs.
            276, 275 -> {
                interactor.checkoutEventHelper.logPromptShown(addressId, date)
                interactor.output.setPlaceOrderClickable(true)
                interactor.output.showPromptWithClick(promptModel) { actionId, clickedActionId ->
                    handleCheckoutResult(
                        interactor,
                        addressId,
                        date,
                        paymentType,
                        cardToken,
                        isScheduled,
                        isPriority,
                        orderId,
                        promoCode,
                        note,
                        paymentOption,
                        scheduleOptions,
                        deliveryType,
                        actionId,
                        clickedActionId
                    )
                }
            }

            // These codes let the click choose a delivery slot or call reselectScheduleOption.
            32616, 32524 -> {
                interactor.checkoutEventHelper.logPromptDismissed(addressId, date)
                interactor.output.setPlaceOrderClickable(true)
                interactor.output.showPromptWithClick(promptModel) { actionId, clickedActionId ->
                    handleDeliverySlotSelection(interactor, addressId, date, coroutineScope, actionId, clickedActionId)
                }
            }

            else -> {
                // For any other code, every click applies the prompt's errorAction, whichever
                // button was pressed.
                interactor.output.setPlaceOrderClickable(true)
                interactor.output.showPromptWithClick(promptModel) { actionId, clickedActionId ->
                    onErrorActionDefault(interactor, promptModel, actionId, clickedActionId)
                }
            }
        }
    }

    private companion object {
        fun onErrorActionDefault(interactor: WaterCheckoutInteractor, promptModel: PromptModel, actionId: Int, clickedActionId: String?) {
            interactor.handleErrorAction(promptModel.errorAction)
        }

        fun onErrorActionConfirmed(interactor: WaterCheckoutInteractor, promptModel: PromptModel, actionId: Int, clickedActionId: String?) {
            if (actionId == 0) {
                interactor.handleErrorAction(promptModel.errorAction)
            }
        }

        fun handleDeliverySlotSelection(interactor: WaterCheckoutInteractor, addressId: String, date: String, coroutineScope: CoroutineScope, actionId: Int, clickedActionId: String?) {
            interactor.checkoutEventHelper.logDeliverySlot(addressId, date, actionId)
            val gson = Gson()
            if (actionId == 0) {
                // clickedActionId may carry DeliverySlot JSON. Empty input or JSON that fails to
                // parse yields null, which leads to the string check below.
                val model = runCatching { gson.fromJson(clickedActionId.orEmpty(), DeliverySlot::class.java) }.getOrNull()
                if (model != null) {
                    // The slot becomes a scheduled, open and orderable time section. A missing
                    // title or date becomes an empty string, and shiftName is always empty.
                    val timeSection = TimeSectionUIModel(
                        title = model.title.orEmpty(),
                        shiftName = "",
                        isScheduled = true,
                        startTime = model.scheduledDate.orEmpty(),
                        finishTime = model.scheduledDateEnd.orEmpty(),
                        isOpen = true,
                        isOrderable = true
                    )
                    interactor.output.selectedTimeSection = timeSection
                } else if (clickedActionId == "CHOOSE_DELIVER_TIME") {
                    interactor.output.reselectScheduleOption()
                }
            }
        }

        /**
         * Logs every click. Only for actionId 0 does it mark the agreement as accepted and then
         * either navigate to payment, when paymentType is 1, or call interactor.checkoutOrder
         * again with the same order inputs.
         */
        fun processCheckoutResult(interactor: WaterCheckoutInteractor, addressId: String, date: String, paymentType: Int, cardToken: String, isScheduled: Boolean, isPriority: Boolean, orderId: String, promoCode: String, note: String, paymentOption: PaymentOptionBO?, scheduleOptions: ScheduledOrderOptionsUIModel?, deliveryType: Int, actionId: Int, clickedActionId: String?) {
            interactor.checkoutEventHelper.logResult(addressId, date, actionId)
            if (actionId == 0) {
                interactor.agreementChecked = true
                if (paymentType == 1) {
                    interactor.output.navigateToPayment()
                } else {
                    interactor.checkoutOrder(addressId, cardToken, isScheduled, isPriority, orderId, promoCode, note, paymentOption, scheduleOptions, deliveryType)
                }
            }
        }

        fun handleCheckoutResult(interactor: WaterCheckoutInteractor, addressId: String, date: String, paymentType: Int, cardToken: String, isScheduled: Boolean, isPriority: Boolean, orderId: String, promoCode: String, note: String, paymentOption: PaymentOptionBO?, scheduleOptions: ScheduledOrderOptionsUIModel?, deliveryType: Int, actionId: Int, clickedActionId: String?) {
            processCheckoutResult(interactor, addressId, date, paymentType, cardToken, isScheduled, isPriority, orderId, promoCode, note, paymentOption, scheduleOptions, deliveryType, actionId, clickedActionId)
        }

        /**
         * Failure prompts that are not routed by code end here: the prompt is logged, place-order
         * is re-enabled, and the prompt is shown with no click handler.
         */
        fun showCheckoutPrompt(interactor: WaterCheckoutInteractor, promptModel: PromptModel) {
            interactor.logPrompt(promptModel)
            interactor.output.setPlaceOrderClickable(true)
            interactor.output.showPrompt(promptModel)
        }

        /**
         * Both success-prompt handlers pass only promptModel and actionId on, and clickedActionId
         * is ignored.
         */
        fun showPromptDialog(interactor: WaterCheckoutInteractor, promptModel: PromptModel, actionId: Int, clickedActionId: String?) {
            interactor.handleClickableAction(promptModel, actionId)
        }

        fun showPromptDialogAgain(interactor: WaterCheckoutInteractor, promptModel: PromptModel, actionId: Int, clickedActionId: String?) {
            interactor.handleClickableAction(promptModel, actionId)
        }
    }
}
