/*
 * Turns order-related actions into API requests and routes each server reply to one method of a
 * caller-supplied callback. These actions include checkout, amount calculation, rating,
 * cancellation, courier tips, delivery slots, basket item changes and popups. Each public method
 * builds a RequestBody or plain arguments, gets a retrofit Call from APIDataStore or
 * BasketAPIDataStore, and passes it to the base class's assignCallback or enqueue with a lambda.
 * That lambda forwards the parsed body and a PromptModel to a private handler in the companion
 * object, which switches on result.code, with 0 treated as success by every handler. Three pieces
 * of state are shared across calls: popupCall, the merge order in memoryDataStore, and two long
 * values in keyValueDataStore. popupCall holds the latest popup request. The merge order is
 * written by setActiveMergeOrder, read by getActiveMergeOrder and getSelectedOrderIds, and cleared
 * by refreshOrders.
 */
package com.dorvano.market.repository

import android.text.TextUtils
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.common.api.model.GetCancelPaymentResponseModel
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.common.api.model.GetRatingReasonsResponseModel
import com.dorvano.common.api.util.EmptyCallback
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.basket.request.ProductRequest
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponseWithData
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.DeliveryTimeOptionBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.market.api.RequestBody
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.model.BaseGetCourierTipDisplayResponseModel
import com.dorvano.market.api.model.CalculateCheckoutAmountsResponseModel
import com.dorvano.market.api.model.CancelOrderReasonsResponse
import com.dorvano.market.api.model.CancelOrderResponse
import com.dorvano.market.api.model.ChangeDeliveryTimeSlotResponse
import com.dorvano.market.api.model.CheckoutOrderResponseModel
import com.dorvano.market.api.model.GetCourierTipDetailsStatusResponseModel
import com.dorvano.market.api.model.GetOrderDetailResponseModel
import com.dorvano.market.api.model.GetOrdersResponseModel
import com.dorvano.market.api.model.GetPopupResponseModel
import com.dorvano.market.api.model.GetRatingOptionsResponseModel
import com.dorvano.market.api.model.RateOrderResponseModel
import com.dorvano.market.api.model.SlottedDeliverySelectionResponse
import com.dorvano.market.api.model.UpdateBasketResponseModel
import com.dorvano.market.api.model.getCourierTipStatusResponseModel
import com.dorvano.market.api.model.getOrdersResponseToDTO
import com.dorvano.market.api.model.getRatingOptionsToDTO
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.api.util.ResponseModelMapper
import com.dorvano.market.api.util.toOrderDetailDTO
import com.dorvano.market.api.util.toOrderStatusBO
import com.dorvano.market.api.util.toSlottedDeliveryPromptDTO
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.ifNotEmptyOrNull
import retrofit2.Call

/**
 * Backs OrderRepository with two API data stores, an in-memory store for the active merge order
 * and a key-value store for two long values. The two flow scenarios are only read for their
 * enabled flags, which are copied into the checkout, amount calculation, popup and popup-log
 * requests.
 */
class OrderRepositoryImpl(
    private val apiDataStore: APIDataStore,
    private val basketApiDataStore: BasketAPIDataStore,
    private val memoryDataStore: MemoryDataStore,
    private val keyValueDataStore: KeyValueDataStore,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
) : BaseRepositoryImpl(), OrderRepository {
    /**
     * Latest popup request, null until getPopup or setPopupCall assigns it. Each getPopup call
     * replaces it without cancelling the previous call, and clearOrderDetails cancels whatever is
     * stored here.
     */
    private var popupCall: Call<GetPopupResponseModel>? = null

    /**
     * Handlers here keep no state; each receives the callback, the parsed response body and the
     * PromptModel supplied by the base class lambda, and picks exactly one callback method, or
     * none, from result.code. A null callback makes every branch a no-op through the safe calls.
     */
    companion object {

        /**
         * Result codes: 0 delivers data.rateObj with the prompt, 17 reports an expired session
         * without the prompt, 65 asks for login with the prompt, and any other code goes to
         * onError.
         */
        private fun handleOrderRatingResponse(
            callback: OrderRepositoryCallBacks.SendOrderRatingCallback?,
            responseBody: RateOrderResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onOrderRatingSent(responseBody.data.rateObj, promptModel)
                17 -> callback?.onSessionExpired()
                65 -> callback?.onLoginRequired(promptModel)
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Uses the same code table as handleOrderRatingResponse for the tag-based rating endpoint;
         * the two are separate functions, so editing one leaves the other unchanged.
         */
        private fun handleOrderRatingWithTagsResponse(
            callback: OrderRepositoryCallBacks.SendOrderRatingCallback?,
            responseBody: RateOrderResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onOrderRatingSent(responseBody.data.rateObj, promptModel)
                17 -> callback?.onSessionExpired()
                65 -> callback?.onLoginRequired(promptModel)
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Only code 0 reaches the callback; any other code ends here with no callback method
         * called, so the caller hears nothing on failure. The model parameter is not read.
         */
        private fun handlePopupLogResponse(
            callback: OrderRepositoryCallBacks.SendPopupLogCallback,
            response: BaseResponseModel,
            model: PromptModel
        ) {
            if (response.result.code == 0) {
                callback.onSuccess()
            }
        }

        /**
         * Code 0 confirms the verified cancellation with the prompt; every other code goes to
         * onError with the same prompt.
         */
        private fun handleVerifyCanceledOrderResponse(
            callback: OrderRepositoryCallBacks.VerifyCanceledOrderReasonCallback?,
            responseBody: BaseResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onCanceledOrderVerified(promptModel)
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * Codes 0 and 31 both run the body through mapCalculateCheckoutAmounts but reach different
         * callback methods, so the caller can tell fresh amounts from amounts the server reports
         * as changed. Code 235 and every unlisted code skip mapping and pass only the prompt and
         * result.message. For example, code 235 with message "m" calls onAmountsWarning(prompt,
         * "m"), while code 500 calls onAmountsError(prompt, "m").
         */
        private fun handleCalculateCheckoutAmountsResponse(
            callback: OrderRepositoryCallBacks.CalculateCheckoutAmountsCallback?,
            responseBody: CalculateCheckoutAmountsResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onAmountsReceived(
                    ResponseModelMapper.mapCalculateCheckoutAmounts(
                        responseBody
                    ), promptModel
                )
                31 -> callback?.onCheckoutAmountsChanged(
                    ResponseModelMapper.mapCalculateCheckoutAmounts(
                        responseBody
                    ), promptModel
                )
                // 235 is a warning, not a failure, and is kept apart from the error path below.
                235 -> {
                    callback?.onAmountsWarning(promptModel,
                        responseBody.result.message)
                }
                else -> {
                    callback?.onAmountsError(promptModel,
                        responseBody.result.message)
                }

            }
        }

        /**
         * On code 0 the same order object is converted twice, into an order status and into a
         * slotted-delivery prompt, and the PromptModel is not passed. If data or data.order is
         * null, the safe-call chain sends null for both arguments instead of failing.
         */
        private fun handleCancelOrderResponse(
            callback: OrderRepositoryCallBacks.CancelOrderCallback?,
            responseBody: CancelOrderResponse,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onOrderCanceled(
                    responseBody.data?.order?.toOrderStatusBO(),
                    responseBody.data?.order?.toSlottedDeliveryPromptDTO()
                )
            } else {
                callback?.onError(promptModel)
            }
        }

        private fun handleCancelPaymentResponse(
            model: GetCancelPaymentResponseModel,
            promptModel: PromptModel
        ) {
        }

        /**
         * Code 0 passes only the prompt mapped from the response body, not the PromptModel; any
         * other code passes the PromptModel to onError.
         */
        private fun handleChangeSlottedDeliveryTimeResponse(
            callback: OrderRepositoryCallBacks.ChangeSlottedDeliveryTimeCallback?,
            responseBody: ChangeDeliveryTimeSlotResponse,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onDeliveryTimeChanged(ResponseModelMapper.mapChangeDeliveryTimeSlotPrompt(responseBody))
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * Code 0 maps the whole body into the checked-out tip result; codes other than 0 and 32583
         * fall to onError.
         */
        private fun handleCheckoutCourierTipResponse(
            callback: OrderRepositoryCallBacks.CheckoutCourierTipCallback?,
            responseBody: CheckoutCourierTipResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onCourierTipCheckedOut(
                    ResponseModelMapper.mapCheckoutCourierTip(
                        responseBody
                    ), promptModel
                )
                // Code 32583 is reported through onCourierTipCheckoutFailed, separately from the generic
                // onError.
                32583 -> callback?.onCourierTipCheckoutFailed(promptModel)
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Converts each MixedPaymentOption into a two-key map with only balance and method before
         * putting the list under availableMixedPayments. For example, one option with balance 5.0
         * and method 2 becomes [{balance=5.0, method=2}]. A null list puts null under that key.
         */
        private fun putAvailableMixedPayments(
            body: RequestBody,
            availableMixedPayments: List<MixedPaymentOption>?,
            editedPayments: List<MixedPaymentOption>
        ) {
            val convertedAvailableMixedPayments = availableMixedPayments?.map {
                mapOf("balance" to it.balance, "method" to it.method)
            }
            body.put("availableMixedPayments", convertedAvailableMixedPayments)
        }

        /**
         * Every branch except 31013 runs the body through the merge-order mapper, so the callback
         * nearly always gets the server's order data together with the outcome. Codes 50001 and
         * 31013 do not pass the prompt. Codes 32526, 32001, 32002 and any unlisted code all end in
         * onCheckoutError with the same arguments.
         */
        private fun handleCheckoutOrderResponse(
            callback: OrderRepositoryCallBacks.CheckoutOrderCallback?,
            responseBody: CheckoutOrderResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onCheckoutSuccess(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(
                        responseBody
                    ), promptModel
                )
                // 31 means the basket changed on the server side, and the mapped order is handed
                // over so the caller can show the new state.
                31 -> callback?.onCheckoutBasketChanged(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(
                        responseBody
                    ), promptModel
                )
                32617 -> callback?.onCheckoutConfirmationNeeded(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(
                        responseBody
                    ), promptModel
                )
                32526 -> callback?.onCheckoutError(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(
                        responseBody
                    ), promptModel
                )
                // 31013 carries neither mapped data nor prompt to the callback.
                31013 -> callback?.onCheckoutInterrupted()
                32520 -> callback?.onCheckoutPaymentActionRequired(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(responseBody),
                    promptModel
                )
                // Both 275 and 276 are treated as payment errors.
                275, 276 -> callback?.onCheckoutPaymentError(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(responseBody), promptModel
                )
                // 50001 is the only checkout outcome that sends mapped data without the prompt.
                50001 -> callback?.onCheckoutPending(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(
                        responseBody
                    )
                )
                32001, 32002 -> callback?.onCheckoutError(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(responseBody), promptModel
                )
                // 50006 goes to onCheckoutActionRequired, a different method from the
                // payment-specific 32520 branch above.
                50006 -> callback?.onCheckoutActionRequired(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(responseBody), promptModel
                )
                else -> callback?.onCheckoutError(
                    ResponseModelMapper.mapCheckoutGetirMergeOrder(responseBody), promptModel
                )
            }
        }

        /**
         * Besides success, session-expired and login-required, code 31 reports that the basket
         * changed and sends the body mapped by mapUpdateBasketResponse; all other codes go to
         * onError.
         */
        private fun handleClearBasketResponse(
            callback: OrderRepositoryCallBacks.ClearBasketCallback?,
            responseBody: UpdateBasketResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onBasketCleared()
                17 -> callback?.onSessionExpired()
                65 -> callback?.onLoginRequired(promptModel)
                31 -> callback?.onBasketChanged(
                    ResponseModelMapper.mapUpdateBasketResponse(responseBody),
                    promptModel
                )
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Handles replies to decreaseProductCount. Its code table matches
         * handleItemOfOrderChangeResponse, which serves increaseProductCount, so a change to the
         * codes has to be made in both to keep the two directions consistent.
         */
        private fun handleChangeItemOfOrderResponse(
            callback: OrderRepositoryCallBacks.ChangeItemOfOrderCallback?,
            responseBody: UpdateBasketProductResponseWithData,
            promptModel: PromptModel
        ) {
            // Codes 32585 and 110 each deliver the mapped basket through separate callbacks.
            // 31 and 308 pass only the prompt.
            when (responseBody.result.code) {
                0 -> callback?.onItemChanged(
                    ResponseModelMapper.mapUpdateBasketProductWithData(
                        responseBody
                    ), promptModel
                )
                17 -> callback?.onSessionExpired()
                65 -> callback?.onLoginRequired(promptModel)
                31 -> callback?.onItemChangeRejected(
                    promptModel
                )
                32585 -> callback?.onItemChangeConfirmationRequired(
                    ResponseModelMapper.mapUpdateBasketProductWithData(
                        responseBody
                    ), promptModel
                )
                110 -> callback?.onItemChangedWithWarning(
                    ResponseModelMapper.mapUpdateBasketProductWithData(
                        responseBody
                    ), promptModel
                )
                // 308 passes null where the other success-like branches pass mapped data.
                308 -> callback?.onItemChangedWithPrompt(
                    null, promptModel
                )
                // Code 309 uses the integer onError overload with -200 instead of the prompt
                // overload used by the else branch.
                309 -> callback?.onError(-200)
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Code 0 maps the reasons without passing the prompt; other codes pass the prompt to
         * onError.
         */
        private fun handleCancelOrderReasonsResponse(
            callback: OrderRepositoryCallBacks.GetCancelOrderReasonsCallback?,
            responseBody: CancelOrderReasonsResponse,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onCancelReasonsReceived(ResponseModelMapper.mapCancelOrderReasons(responseBody))
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * Code 0 maps the tip details and sends them with the prompt; every other code sends the
         * prompt to onError.
         */
        private fun handleCourierTipDetailsResponse(
            callback: OrderRepositoryCallBacks.GetCourierTipDetailsCallback?,
            responseBody: GetCourierTipDetailsResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onCourierTipDetailsReceived(ResponseModelMapper.mapCourierTipDetails(responseBody), promptModel)
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * The callback is non-null here, yet a non-zero code calls nothing on it, so failures are
         * silent for the caller of getCourierTipDisplay. Only data, not the full body, goes to the
         * mapper.
         */
        private fun handleCourierTipDisplayResponse(
            callback: OrderRepositoryCallBacks.GetCourierTipDisplayCallback,
            responseBody: BaseGetCourierTipDisplayResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback.onCourierTipDisplayReceived(
                    ResponseModelMapper.mapCourierTipDisplay(
                        responseBody.data
                    ), promptModel
                )
            }
        }

        /**
         * Both outcomes reach the callback and both carry data. Success converts the body with the
         * getCourierTipStatusResponseModel extension, and failure maps the same body with
         * mapCourierTipStatus, so the caller receives details even when the status request fails.
         */
        private fun handleCourierTipStatusResponse(
            callback: OrderRepositoryCallBacks.GetCourierTipStatusCallback,
            responseBody: GetCourierTipDetailsStatusResponseModel,
            prompModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback.onCourierTipStatusReceived(responseBody.getCourierTipStatusResponseModel(), prompModel)
            } else {
                callback.onCourierTipStatusFailed(ResponseModelMapper.mapCourierTipStatus(responseBody), prompModel)
            }

        }

        /**
         * The cancel reason comes from data through a safe call, so the callback can receive null
         * on code 0 when data is absent.
         */
        private fun handleOrderCancelReasonResponse(
            callback: OrderRepositoryCallBacks.GetOrderCancelReasonCallback?,
            responseBody: GetOrderCancelReasonResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onOrderCancelReasonReceived(responseBody.data?.cancelReason, promptModel)
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * On success the same body is converted twice, once into the order detail and once into
         * the order status, and both are delivered in a single callback call.
         */
        private fun handleOrderDetailResponse(
            callback: OrderRepositoryCallBacks.GetOrderDetailCallback?,
            responseBody: GetOrderDetailResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onOrderDetailReceived(
                    responseBody.toOrderDetailDTO(),
                    responseBody.toOrderStatusBO(), promptModel
                )
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * Two conditions gate the popup: code 0 and a non-null dialog id. A successful reply whose
         * dialog or id is missing produces no callback call, and neither does any non-zero code.
         */
        private fun handlePopupResponse(
            callback: OrderRepositoryCallBacks.GetPopupCallback,
            response: GetPopupResponseModel,
            model: PromptModel
        ) {
            if (response.result.code == 0) {
                if (response.data?.dialog?.id != null) {
                    callback.onPopupReceived(ResponseModelMapper.mapPopup(response))
                }
            }
        }

        /**
         * Same session and login handling as the rating handlers: 17 without prompt, 65 with
         * prompt, and everything except 0 otherwise goes to onError.
         */
        private fun handleOrdersResponse(
            callback: OrderRepositoryCallBacks.GetOrdersCallback?,
            responseBody: GetOrdersResponseModel,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onOrdersReceived(
                    responseBody.getOrdersResponseToDTO(),
                    promptModel
                )
                17 -> callback?.onSessionExpired()
                65 -> callback?.onLoginRequired(promptModel)
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Code 0 converts the body with getRatingOptionsToDTO; the callback is non-null, so both
         * branches always reach it.
         */
        private fun handleRatingOptionsResponse(
            callback: OrderRepositoryCallBacks.GetRatingOptionsCallback,
            responseBody: GetRatingOptionsResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback.onRatingOptionsReceived(responseBody.getRatingOptionsToDTO(), promptModel)
            } else {
                callback.onError(promptModel)
            }
        }

        /**
         * Code 0 maps the reasons with mapRatingReasons and sends them with the prompt, otherwise
         * onError gets the prompt.
         */
        private fun handleRatingReasonsResponse(
            callback: OrderRepositoryCallBacks.GetRatingReasonsCallback?,
            responseBody: GetRatingReasonsResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onRatingReasonsReceived(ResponseModelMapper.mapRatingReasons(responseBody), promptModel)
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * Code 0 delivers only the mapped time options, without the prompt; other codes send the
         * prompt to onError.
         */
        private fun handleSlottedDeliveryTimeResponse(
            callback: OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback?,
            responseBody: SlottedDeliverySelectionResponse,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onDeliveryTimeOptionsReceived(ResponseModelMapper.mapSlottedDeliveryTimeOptions(responseBody))
            } else {
                callback?.onError(promptModel)
            }
        }

        /**
         * Handles replies to increaseProductCount with the same code table as
         * handleChangeItemOfOrderResponse, including the -200 integer error for code 309.
         */
        private fun handleItemOfOrderChangeResponse(
            callback: OrderRepositoryCallBacks.ChangeItemOfOrderCallback?,
            responseBody: UpdateBasketProductResponseWithData,
            promptModel: PromptModel
        ) {
            when (responseBody.result.code) {
                0 -> callback?.onItemChanged(
                    ResponseModelMapper.mapUpdateBasketProductWithData(
                        responseBody
                    ), promptModel
                )
                17 -> callback?.onSessionExpired()
                65 -> callback?.onLoginRequired(promptModel)
                31 -> callback?.onItemChangeRejected(
                    promptModel
                )
                32585 -> callback?.onItemChangeConfirmationRequired(
                    ResponseModelMapper.mapUpdateBasketProductWithData(
                        responseBody
                    ), promptModel
                )
                110 -> callback?.onItemChangedWithWarning(
                    ResponseModelMapper.mapUpdateBasketProductWithData(
                        responseBody
                    ), promptModel
                )
                308 -> callback?.onItemChangedWithPrompt(
                    null, promptModel
                )
                309 -> callback?.onError(-200)
                else -> callback?.onError(promptModel)
            }
        }

        /**
         * Code 0 confirms removal with the prompt; every other code sends the prompt to onError.
         */
        private fun handleRemoveOrderResponse(
            callback: OrderRepositoryCallBacks.RemoveOrderCallback?,
            responseBody: BaseResponseModel,
            promptModel: PromptModel
        ) {
            if (responseBody.result.code == 0) {
                callback?.onOrderRemoved(promptModel)
            } else {
                callback?.onError(promptModel)
            }
        }
    }

    /**
     * Drops the cached merge order. Until setActiveMergeOrder is called again, getActiveMergeOrder
     * returns null and getSelectedOrderIds returns an empty list.
     */
    override fun refreshOrders() {
        memoryDataStore.mergeOrder = null
    }

    /**
     * tipId and tryCount are forwarded unchanged to the data store. Because the status handler
     * calls the callback in both branches, every reply that reaches the handler produces a success
     * or a failure call.
     */
    override fun getCourierTipStatus(
        tipId: String,
        tryCount: Int,
        getCourierTipStatusCallback: OrderRepositoryCallBacks.GetCourierTipStatusCallback
    ) {
        val getCourierTipStatusCall = apiDataStore.getCourierTipStatus(tipId, tryCount)
        assignCallback(getCourierTipStatusCall,
            getCourierTipStatusCallback, false) { response, prompModel ->
                handleCourierTipStatusResponse(
                    getCourierTipStatusCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Replaces the stored call without cancelling the one it replaces; a later clearOrderDetails
     * cancels only the new one.
     */
    fun setPopupCall(popupCall: Call<GetPopupResponseModel>?) {
        this.popupCall = popupCall
    }

    /**
     * Builds a flat body with the order id, rating, comment, reason id and skip flag, and sends it
     * to rateOrder.
     */
    override fun sendOrderRating(
        orderId: String?,
        rating: Int,
        ratingComment: String?,
        ratingReasonId: String?,
        didSkipped: Boolean,
        sendOrderRatingCallback: OrderRepositoryCallBacks.SendOrderRatingCallback?
    ) {
        val body = RequestBody()
        body.put("orderId", orderId)
        // A negative rating becomes 0 only when the rating was skipped. For example, didSkipped
        // true with rating -1 sends 0, while didSkipped false with rating -1 sends -1.
        body.put("rating", if (didSkipped && rating < 0) 0 else rating)
        body.put("comment", ratingComment)
        body.put("reason", ratingReasonId)
        body.put("isSkipped", didSkipped)

        val sendOrderRatingCall = apiDataStore.rateOrder(body)
        assignCallback(sendOrderRatingCall,
            sendOrderRatingCallback, false) { response, prompModel ->
                handleOrderRatingResponse(
                    sendOrderRatingCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * orderId and isPromoBadgeEnabled go straight to the data store; the reply is delivered as
     * detail plus status by handleOrderDetailResponse.
     */
    override fun getOrderDetail(
        orderId: String?,
        isPromoBadgeEnabled: Boolean,
        getOrderDetailCallback: OrderRepositoryCallBacks.GetOrderDetailCallback?
    ) {
        val getOrderDetailCall =
            apiDataStore.getOrderDetail(orderId,
                isPromoBadgeEnabled)
        assignCallback(getOrderDetailCall,
            getOrderDetailCallback, false) { response, prompModel ->
                handleOrderDetailResponse(
                    getOrderDetailCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * The five identifiers are passed positionally in the order the data store expects, so
     * reordering the arguments here changes the request.
     */
    override fun getSlottedDeliveryTime(
        warehouseId: String?,
        addressId: String?,
        source: String?,
        countryCode: String?,
        selectedSlotId: String?,
        getSlottedDeliveryCallback: OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback?
    ) {
        val getDeliveryTimeSlotsCall = apiDataStore.getSlottedDeliveryTimeOptions(
            warehouseId,
            addressId,
            source,
            countryCode,
            selectedSlotId
        )
        assignCallback(
            getDeliveryTimeSlotsCall,
            getSlottedDeliveryCallback,
            false
        ) { response, prompModel ->
            handleSlottedDeliveryTimeResponse(
                getSlottedDeliveryCallback,
                response,
                prompModel
            )
        }
    }

    /**
     * Uses a plain HashMap instead of RequestBody. domainType carries activeService and screen is
     * always "CHECKOUT".
     */
    override fun getCourierTipDisplay(
        orderId: String,
        countryCode: String?,
        activeService: Int,
        getCourierTipDisplayCallback: OrderRepositoryCallBacks.GetCourierTipDisplayCallback
    ) {
        val requestBody = hashMapOf<String, Any>(
            "domainType" to activeService,
            "screen" to "CHECKOUT"
        )

        // The !! below relies on hasText being false for a null countryCode. When it is false, the
        // request is still sent without countryCode, and Crashlytics receives a log line with the
        // order id and a non-fatal NullPointerException.
        if (countryCode.hasText()) {
            requestBody["countryCode"] = countryCode!!
        } else {
            FirebaseCrashlytics.getInstance().let {
                it.log("countryCode is null for order $orderId")
                it.recordException(NullPointerException("countryCode is null for order "))
            }
        }
        // Goes through enqueue rather than assignCallback, unlike most requests in this class.
        enqueue(apiDataStore.getCourierTipDetailsDisplay(requestBody), getCourierTipDisplayCallback
        ) { model, promptModel ->
            handleCourierTipDisplayResponse(
                getCourierTipDisplayCallback,
                model,
                promptModel
            )
        }
    }

    /**
     * Without a selected slot the body is empty, but the request to change the slot is still sent
     * for orderId.
     */
    override fun changeSlottedDeliveryTime(
        orderId: String,
        selectedSlotId: String?,
        changeSlottedDeliveryTimeCallback: OrderRepositoryCallBacks.ChangeSlottedDeliveryTimeCallback?
    ) {
        val body = RequestBody()
        // The slot id is only added when present, so null never appears in the body.
        if (selectedSlotId != null)
            body.put("selectedDeliverySlotId", selectedSlotId)

        val changeSlottedDeliveryTimeCall = apiDataStore.changeDeliveryTimeSlot(orderId, body)
        assignCallback(changeSlottedDeliveryTimeCall,
            changeSlottedDeliveryTimeCallback, false) { response, prompModel ->
                handleChangeSlottedDeliveryTimeResponse(
                    changeSlottedDeliveryTimeCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * orderId selects the order in the request path, while tipOrderId is what the body sends under
     * the key orderId. paymentMethod and amount are always included.
     */
    override fun checkoutCourierTip(
        orderId: String?,
        tipOrderId: String?,
        cardId: String?,
        paymentMethod: Int,
        amount: Double,
        masterpassToken: String?,
        paymentOption: PaymentOptionBO?,
        checkoutCourierTipCallback: OrderRepositoryCallBacks.CheckoutCourierTipCallback?
    ) {
        val requestBody = RequestBody()
        requestBody.put("amount", amount)
        requestBody.put("orderId", tipOrderId)
        requestBody.put("paymentMethod", paymentMethod)

        // payment method 1 is the masterpass card flow
        if (paymentMethod == 1) {
            // Throws before any request is made when payment method 1 has no card; masterpassToken
            // may still be null and is put as given.
            if (null == cardId) {
                throw NullPointerException("Card ID cannot be null with Masterpass")
            }
            requestBody.put("masterpassToken", masterpassToken)
            requestBody.put("cardId", cardId)
        }

        // The order id goes to checkoutForTipping separately from the body, which carries
        // tipOrderId.
        val checkoutCourierTipCall = apiDataStore.checkoutForTipping(orderId, requestBody)
        assignCallback(checkoutCourierTipCall,
            checkoutCourierTipCallback, false) { response, prompModel ->
                handleCheckoutCourierTipResponse(
                    checkoutCourierTipCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Sends an empty body to removeItemsOfOrder; the reply can report a changed basket through
     * code 31 as well as plain success.
     */
    override fun clearBasket(clearBasketCallback: OrderRepositoryCallBacks.ClearBasketCallback?) {
        val clearBasketCall = apiDataStore.removeItemsOfOrder(RequestBody())
        assignCallback(clearBasketCall,
            clearBasketCallback, false) { response, prompModel ->
                handleClearBasketResponse(
                    clearBasketCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * The comment is sent as cancelNote next to orderId, and both are put as given, null included.
     */
    override fun verifyCanceledOrderReason(
        orderId: String?,
        canceledOrderComment: String?,
        verifyCanceledOrderReasonCallback: OrderRepositoryCallBacks.VerifyCanceledOrderReasonCallback?
    ) {
        val body = RequestBody()
        body.put("cancelNote", canceledOrderComment)
        body.put("orderId", orderId)

        val verifyCanceledOrderCall = apiDataStore.verifyCanceledOrder(body)
        assignCallback(verifyCanceledOrderCall,
            verifyCanceledOrderReasonCallback, false) { response, prompModel ->
                handleVerifyCanceledOrderResponse(
                    verifyCanceledOrderReasonCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * id is always sent as cancelReasonId, and optionType is added as cancelReasonText only when
     * it is non-null and not blank. For example, "other" is sent, while "  " and null are left
     * out.
     */
    override fun cancelOrder(
        orderId: String,
        id: String,
        optionType: String?,
        cancelOrderCallback: OrderRepositoryCallBacks.CancelOrderCallback?
    ) {
        val body = RequestBody()
        body.put("cancelReasonId", id)
        if (optionType?.isNotBlank() == true) {
            body.put("cancelReasonText", optionType)
        }
        val cancelOrderCall = apiDataStore.cancelOrder(orderId, body)
        assignCallback(cancelOrderCall,
            cancelOrderCallback, false) { response, prompModel ->
                handleCancelOrderResponse(
                    cancelOrderCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * orderId is the only input; the reply is converted by getRatingOptionsToDTO on success.
     */
    override fun getRatingOptions(
        orderId: String,
        getRatingOptionsCallback: OrderRepositoryCallBacks.GetRatingOptionsCallback
    ) {
        val getRatingOptionsCall = apiDataStore.getRatingOptions(orderId)
        assignCallback(getRatingOptionsCall,
            getRatingOptionsCallback, false) { response, prompModel ->
                handleRatingOptionsResponse(
                    getRatingOptionsCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * index is passed unchanged to getOrders.
     */
    override fun getOrders(index: Int, getOrdersCallback: OrderRepositoryCallBacks.GetOrdersCallback?) {
        val getOrdersCall = apiDataStore.getOrders(index)
        assignCallback(getOrdersCall,
            getOrdersCallback, false) { response, prompModel ->
                handleOrdersResponse(
                    getOrdersCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Adds selectedDeliveryTimeOption to the body only when an option is given; a null option
     * leaves the body unchanged. The map always has option set to the key.
     */
    private fun putDeliveryTimeOption(
        requestBody: RequestBody,
        deliveryTimeOption: DeliveryTimeOptionBO?
    ) {
        deliveryTimeOption?.let {
            val map = mutableMapOf<String, Any?>()
            map["option"] = it.key

            // With null properties, the map carries only option and no properties entry.
            it.properties?.let { properties ->
                val isOnDemand = deliveryTimeOption.key == DeliveryTimeOptionKey.OnDemand.value
                val isSlotted = deliveryTimeOption.key == DeliveryTimeOptionKey.Slotted.value

                if (isOnDemand) {
                    val deliveryTimeOptionProperties = mutableMapOf<String, Any?>()

                    // A value is copied only when the key exists, the value is non-null and it has
                    // the expected type. For example, lower stored as the Int 10 fails the Double
                    // cast and is silently left out.
                    if (properties.containsKey("lower")) {
                        deliveryTimeOption.properties?.get("lower")
                            ?.let { value ->
                                (value as? Double)?.let {
                                    deliveryTimeOptionProperties["lower"] = it
                                }
                            }
                    }

                    if (properties.containsKey("upper")) {
                        deliveryTimeOption.properties?.get("upper")
                            ?.let { value ->
                                (value as? Double)?.let {
                                    deliveryTimeOptionProperties["upper"] = it
                                }
                            }
                    }

                    if (properties.containsKey("isLate")) {
                        deliveryTimeOption.properties?.get("isLate")
                            ?.let { value ->
                                (value as? Boolean)?.let {
                                    deliveryTimeOptionProperties["isLate"] =
                                        it
                                }
                            }
                    }

                    // Put even when empty, so the on-demand option always sends a properties map
                    // once the source properties are non-null.
                    map["properties"] = deliveryTimeOptionProperties
                } else if (isSlotted) {
                    val deliveryTimeOptionProperties = mutableMapOf<String, Any?>()

                    if (properties.containsKey("slotId")) {
                        deliveryTimeOption.properties?.get("slotId")
                            ?.let { value ->
                                (value as? String)?.let {
                                    deliveryTimeOptionProperties["slotId"] =
                                        it
                                }
                            }
                    }

                    if (properties.containsKey("start")) {
                        deliveryTimeOption.properties?.get("start")
                            ?.let { value ->
                                (value as? String)?.let {
                                    deliveryTimeOptionProperties["start"] =
                                        it
                                }
                            }
                    }

                    if (properties.containsKey("end")) {
                        deliveryTimeOption.properties?.get("end")
                            ?.let { value ->
                                (value as? String)?.let {
                                    deliveryTimeOptionProperties["end"] =
                                        it
                                }
                            }
                    }

                    if (properties.containsKey("deliveryFee")) {
                        deliveryTimeOption.properties?.get("deliveryFee")
                            ?.let { value ->
                                (value as? Double)?.let {
                                    deliveryTimeOptionProperties["deliveryFee"] =
                                        it
                                }
                            }
                    }

                    // As in the on-demand branch, an empty map is still sent when none of the four
                    // slotted keys qualify.
                    map["properties"] = deliveryTimeOptionProperties
                }
            }

            // Runs for every non-null option, so the option key is sent even when no properties
            // branch applies.
            requestBody.put("selectedDeliveryTimeOption", map)
        }
    }

    /**
     * orderId is passed as the only argument; on success the reasons are mapped without the
     * prompt.
     */
    override fun getCancelOrderReasons(
        orderId: String,
        getCancelOrderReasonsCallback: OrderRepositoryCallBacks.GetCancelOrderReasonsCallback?
    ) {
        val getCancelOrderReasonsCall = apiDataStore.getCancelOrderReasons(orderId)
        assignCallback(getCancelOrderReasonsCall,
            getCancelOrderReasonsCallback, false) { response, prompModel ->
                handleCancelOrderReasonsResponse(
                    getCancelOrderReasonsCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Builds the full checkout body from the arguments, the two scenario flags and fixed values,
     * then sends it to checkoutOrder. The reply goes through handleCheckoutOrderResponse, which
     * maps its result code to a callback method.
     */
    override fun checkoutOrder(
        orderId: String?,
        chargeAmount: Double,
        promoId: String?,
        invoiceInfoId: String?,
        paymentMethod: Int,
        masterpassToken: String?,
        paymentOption: PaymentOptionBO?,
        checkoutAmountFields: ArrayList<CheckoutAmountBO>?,
        forQueue: Boolean,
        orderNote: String?,
        doNotKnock: Boolean,
        dropOff: Boolean,
        selectedBagPreferenceId: Int,
        icUid: String?,
        icTransactionId: String?,
        topupOrderId: String?,
        tipAmount: Double?,
        availableMixedPayments: List<MixedPaymentOption>?,
        selectedSlotId: String?,
        selectedSlotDeliveryFee: Double?,
        isPromoBadgeEnabled: Boolean,
        checkoutWalkTypeScenario: String,
        isNewCheckoutFlowEnabled: Boolean,
        isNewActiveOrdersEnabled: Boolean,
        checkoutOrderCallback: OrderRepositoryCallBacks.CheckoutOrderCallback?,
        etaVersion: Int,
        isLateDelivery: Boolean,
        mobilexpressReturnUrl: String?,
        transactionIdBNPL: String?,
        isInsufficientStockErrorEnabled: Boolean,
    ) {
        val body = RequestBody()
        // isV2 and isEligibleForOrderQueue are always true. The caller's forQueue is sent
        // separately as isForOrderQueue.
        body.put("isV2", true)
        body.put("isEligibleForOrderQueue", true)
        body.put("orderId", orderId)
        body.put("chargeAmount", chargeAmount)
        body.put("promoId", promoId)
        body.put("paymentMethod", paymentMethod)
        body.put("topUpOrderId", topupOrderId)
        body.put("etaVersion", etaVersion)
        body.put("isLateDelivery", isLateDelivery)
        // The BNPL transaction id and the redirect URL below are added only when non-null; the
        // other scalar fields are always put.
        transactionIdBNPL?.let { body.put("getirBNPLTransactionId", it) }
        body.put("isNewActiveOrdersEnabled", isNewActiveOrdersEnabled)
        body.put("isInsufficientStockErrorEnabled", isInsufficientStockErrorEnabled)
        mobilexpressReturnUrl?.let { body.put("mobilExpressRedirectURL", it) }

        // checkoutWalkTypeScenario is sent under the key minAmountNotMetFeatureVersion.
        body.put("minAmountNotMetFeatureVersion", checkoutWalkTypeScenario)

        // tipAmount is omitted when null rather than sent as null.
        tipAmount?.let { body.put("tipAmount", it) }
        // payment method 1 is the masterpass card flow
        if (paymentMethod == 1) {
            // The token key here is masterPassToken with a capital P, while checkoutCourierTip
            // uses masterpassToken.
            body.put("masterPassToken", masterpassToken)
            // Throws after the token has been put but before any request is built, so a payment
            // method 1 checkout without a payment option never reaches the server.
            if (paymentOption == null) {
                throw NullPointerException("Payment options cannot be null with masterpass")
            }
            // The five card fields are copied one by one from paymentOption, not sent as a single
            // object.
            body.put("cardId", paymentOption.cardId)
            body.put("cardName", paymentOption.name)
            body.put("cardNo", paymentOption.cardNo)
            body.put("cardStatus", paymentOption.cardStatus)
            body.put("isMasterPass", paymentOption.isMasterPass)
        }
        body.put("note", orderNote)
        body.put("doNotKnock", doNotKnock)
        body.put("dropOffAtDoor", dropOff)
        // The amount fields list is put as given, null included.
        body.put("checkoutAmountFields", checkoutAmountFields)
        body.put("isForOrderQueue", forQueue)
        body.put("selectedBagPreferenceId", selectedBagPreferenceId)
        // invoiceInfoId is sent only when it is neither null nor blank.
        if (!invoiceInfoId.isNullOrBlank()) body.put("invoiceInfoId", invoiceInfoId)
        // Inside the block, this is the list itself, and it is passed as the third argument; only
        // the second argument is converted into the body.
        availableMixedPayments.ifNotEmptyOrNull {
            putAvailableMixedPayments(
                body,
                availableMixedPayments,
                this
            )
        }

        // The slot id and its delivery fee are each added only when non-null, independently of
        // each other.
        selectedSlotId?.let {
            body.put("selectedDeliverySlotId", it)
        }
        selectedSlotDeliveryFee?.let {
            body.put("selectedSlotDeliveryFee", it)
        }

        body.put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        // These two flags come from the injected scenarios, not from the arguments, so the same
        // flags are also sent by calculateCheckoutAmounts.
        body.put("isStarDealsEnabled", starDealsFlowScenario.isEnabled())
        body.put("isMixAndMatchEnabled", mixAndMatchFlowScenario.isEnabled)
        body.put("isNewCheckoutFlowEnabled", isNewCheckoutFlowEnabled)

        // One success lambda shared by both branches below, so both paths handle checkout replies
        // the same way.
        val onSuccess =
            { response: CheckoutOrderResponseModel, promptModel: PromptModel ->
                handleCheckoutOrderResponse(checkoutOrderCallback, response, promptModel)
            }

        // payment method 13 carries the istanbul card data
        if (paymentMethod == 13) {
            // istanbulCardData groups the uid and transaction id, and either can be null inside
            // the map.
            body.put(
                "istanbulCardData", mapOf(
                    "uid" to icUid,
                    "transactionId" to icTransactionId
                )
            )
            // Payment method 13 goes through enqueue, while every other method goes through
            // assignCallback with false; the body, the call and the success lambda are the same in
            // both.
            enqueue(apiDataStore.checkoutOrder(body), checkoutOrderCallback, onSuccess)
        } else {
            assignCallback(
                apiDataStore.checkoutOrder(body),
                checkoutOrderCallback,
                false,
                onSuccess
            )
        }
    }

    /**
     * Passes null as the callback, so the caller of cancelPayment gets no result from this
     * request.
     */
    override fun cancelPayment(orderId: String) {
        val call = apiDataStore.cancelPayment(orderId)
        enqueue(call, null) { model: GetCancelPaymentResponseModel, promptModel: PromptModel ->
            handleCancelPaymentResponse(model, promptModel)
        }
    }

    /**
     * Returns the long last written by markOrderSeen under popup_image_loaded_timestamp.
     */
    override fun getPendingOrderId(): Long {
        return keyValueDataStore.getLong("popup_image_loaded_timestamp")
    }

    /**
     * Writes the value that getPendingOrderId reads back.
     */
    override fun markOrderSeen(imageLoadedDate: Long) {
        keyValueDataStore.putLong("popup_image_loaded_timestamp", imageLoadedDate)
    }

    /**
     * Sends the body to the basket data store's decrease endpoint.
     */
    fun decreaseProductCount(
        requestBody: RequestBody,
        changeItemOfOrderCallback: OrderRepositoryCallBacks.ChangeItemOfOrderCallback?
    ) {
        val decreaseProductCountCall =
            basketApiDataStore.decreaseProductCountWithCallback(requestBody)
        // If the parsed body is null, return@enqueue leaves the lambda before the handler runs, so
        // no callback method is called for that reply.
        enqueue(decreaseProductCountCall, changeItemOfOrderCallback
        ) { responseBody, promptModel ->
            handleChangeItemOfOrderResponse(
                changeItemOfOrderCallback,
                responseBody ?: return@enqueue,
                promptModel
            )
        }
    }

    /**
     * Writes the value that getLastOrderId reads back, under popup_shown_timestamp.
     */
    override fun removeOrderById(shownDate: Long) {
        keyValueDataStore.putLong("popup_shown_timestamp", shownDate)
    }

    /**
     * Takes no input; on success the reasons are mapped and sent with the prompt.
     */
    override fun getRatingReasons(getRatingReasonsCallback: OrderRepositoryCallBacks.GetRatingReasonsCallback?) {
        val getRatingReasonsCall = apiDataStore.getRatingReasons()
        assignCallback(getRatingReasonsCall,
            getRatingReasonsCallback, false) { response, prompModel ->
                handleRatingReasonsResponse(
                    getRatingReasonsCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Reads the long stored by removeOrderById.
     */
    override fun getLastOrderId(): Long {
        return keyValueDataStore.getLong("popup_shown_timestamp")
    }

    /**
     * orderId is passed unchanged; code 0 maps the details and any other code reports an error
     * with the prompt.
     */
    override fun getCourierTipDetails(
        orderId: String?,
        getCourierTipDetailsCallback: OrderRepositoryCallBacks.GetCourierTipDetailsCallback?
    ) {
        val getCourierTipDetailsCall = apiDataStore.getCourierTipDetails(orderId)
        assignCallback(getCourierTipDetailsCall,
            getCourierTipDetailsCallback, false) { response, prompModel ->
                handleCourierTipDetailsResponse(
                    getCourierTipDetailsCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * orderId goes to rateOrderWithTags separately from the body, which has two shapes.
     */
    override fun sendOrderRatingWithTags(
        orderId: String?,
        rating: Int,
        ratingComment: String?,
        tags: List<String>,
        didSkipped: Boolean,
        sendOrderRatingCallback: OrderRepositoryCallBacks.SendOrderRatingCallback?
    ) {
        val body = RequestBody()
        // A skipped rating sends only type "skip", with no rating, comment or tags. Otherwise type
        // "rate" is sent with the rating, where a negative value becomes 0, so -3 is sent as 0 and
        // 4 stays 4.
        if (didSkipped) {
            body.put("type", "skip")
        } else {
            body.put("type", "rate")
            body.put("rating", if (rating < 0) 0 else rating)
            body.put("comment", ratingComment)
            body.put("tags", tags)
        }

        val sendOrderRatingCall =
            apiDataStore.rateOrderWithTags(orderId, body)
        assignCallback(sendOrderRatingCall,
            sendOrderRatingCallback, false) { response, prompModel ->
                handleOrderRatingWithTagsResponse(
                    sendOrderRatingCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Builds the amount calculation body from fixed flags and the current checkout selections,
     * adds the delivery time option, and sends it. Several fields are left out when their input is
     * a sentinel or empty.
     */
    override fun calculateCheckoutAmounts(
        shouldIgnorePromo: Boolean,
        selectedPromoId: String?,
        tipAmount: Double?,
        paymentMethod: Int,
        selectedCard: PaymentOptionBO?,
        selectedBagPreferenceId: Int,
        availableMixedPayments: List<MixedPaymentOption>?,
        isPromoBadgeEnabled: Boolean,
        deliveryTimeOption: DeliveryTimeOptionBO?,
        calculateCheckoutAmountsCallback: OrderRepositoryCallBacks.CalculateCheckoutAmountsCallback?
    ) {
        val body = RequestBody().apply {
            // isDynamic and isAddProductFromPopupEnabled are always true and isConfirmBasket is
            // always false.
            put("isDynamic", true)
            put("isConfirmBasket", false)
            put("isAddProductFromPopupEnabled", true)
            put("ignorePromo", shouldIgnorePromo)
            // TextUtils.isEmpty is true for null as well as "", so promoId is only sent when it
            // has characters.
            if (!TextUtils.isEmpty(selectedPromoId))
                put("promoId", selectedPromoId)
            if (tipAmount != null) {
                put("tipAmount", tipAmount)
            }
            // -1 means no payment method, and the key is then left out.
            if (paymentMethod != -1) {
                put("paymentMethod", paymentMethod)
            }
            // Card data is sent only for a type 0 card under payment method 1; both the card id
            // and the whole selected card object are put.
            if (null != selectedCard && selectedCard.type == 0 && paymentMethod == 1) {
                put("cardId", selectedCard.cardId)
                put("selectedCard", selectedCard)
            }
            put("selectedBagPreferenceId", selectedBagPreferenceId)
            // The list is put as given, unlike checkoutOrder, which converts each entry to a
            // balance/method map.
            if (null != availableMixedPayments) {
                put("availableMixedPayments", availableMixedPayments)
            }
            put("isPromoBadgeEnabled", isPromoBadgeEnabled)
            put("isStarDealsEnabled", starDealsFlowScenario.isEnabled())
            put("isMixAndMatchEnabled", mixAndMatchFlowScenario.isEnabled)
        }
        // Runs after the apply block, so the delivery time option is the last entry added before
        // the request is made.
        putDeliveryTimeOption(body, deliveryTimeOption)
        val calculateCheckoutAmountsCall = apiDataStore.calculateCheckoutAmounts(body)
        assignCallback(calculateCheckoutAmountsCall,
            calculateCheckoutAmountsCallback, false) { response, prompModel ->
                handleCalculateCheckoutAmountsResponse(
                    calculateCheckoutAmountsCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Returns whatever getPopup or setPopupCall stored last, which may be a call already cancelled
     * by clearOrderDetails.
     */
    fun getPopupCall(): Call<GetPopupResponseModel>? {
        return popupCall
    }

    /**
     * Cancels only the stored popup request and leaves the field set.
     */
    override fun clearOrderDetails() {
        popupCall?.cancel()
    }

    /**
     * The body has only orderId; code 0 confirms removal with the prompt.
     */
    override fun removeOrder(
        orderId: String?,
        removeOrderCallback: OrderRepositoryCallBacks.RemoveOrderCallback?
    ) {
        val body = RequestBody()
        body.put("orderId", orderId)
        val removeOrderCall = apiDataStore.removeOrder(body)
        assignCallback(removeOrderCall,
            removeOrderCallback, false) { response, prompModel ->
                handleRemoveOrderResponse(
                    removeOrderCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * courierNumber is sent under the key gsm. The call is enqueued with EmptyCallback, so this
     * method reports nothing back to its caller.
     */
    override fun submitOrderNote(orderId: String?, courierNumber: String?) {
        val requestBody = RequestBody().apply {
            put("orderId", orderId)
            put("gsm", courierNumber)
        }
        apiDataStore.logCourierCall(requestBody).enqueue(EmptyCallback())
    }

    /**
     * Builds the popup log body and sends it; only code 0 reaches sendPopupLogCallback.
     */
    override fun sendPopupLog(
        popupLogReqModel: PopupLogReqModel,
        sendPopupLogCallback: OrderRepositoryCallBacks.SendPopupLogCallback
    ) {
        val body = RequestBody().apply {
            put("popupId", popupLogReqModel.popupId)
            put("shownDate", popupLogReqModel.shownTime)
            put("imageLoadDate", popupLogReqModel.imageLoadTime)
            // lat and lon are added only when a user location is present.
            popupLogReqModel.userLocation?.run {
                put("lat", latitude)
                put("lon", longitude)
            }
            put("actionType", popupLogReqModel.actionType)
            put("isStarDealsEnabled", starDealsFlowScenario.isEnabled())
        }

        enqueue(apiDataStore.sendPopupLog(body), sendPopupLogCallback) { model, promptModel ->
            handlePopupLogResponse(sendPopupLogCallback, model, promptModel)
        }
    }

    /**
     * Overwrites the in-memory merge order read by getActiveMergeOrder and getSelectedOrderIds;
     * passing null has the same effect as refreshOrders.
     */
    override fun setActiveMergeOrder(order: GetirMergeOrderBO?) {
        memoryDataStore.mergeOrder = order
    }

    /**
     * Stores the new popup request in the field first, so clearOrderDetails can cancel it while it
     * is in flight.
     */
    override fun getPopup(
        userLocation: LatLon?,
        currentService: Int,
        getPopupCallback: OrderRepositoryCallBacks.GetPopupCallback
    ) {
        popupCall = apiDataStore.getPopup(
            userLocation?.latitude?.toDouble(),
            userLocation?.longitude?.toDouble(),
            starDealsFlowScenario.isEnabled()
        )
        // Copies the mutable property into a local val, because Kotlin cannot smart-cast a var
        // property after a null check. If the data store gives null, nothing is enqueued and
        // getPopupCallback is never called.
        val popupCall = popupCall
        if (popupCall != null) {
            enqueue(popupCall, getPopupCallback) { response, prompModel ->
                handlePopupResponse(getPopupCallback, response, prompModel)
            }
        }
    }

    /**
     * Takes no input; code 0 passes data.cancelReason, possibly null, with the prompt.
     */
    override fun getOrderCancelReason(getOrderCancelReasonCallback: OrderRepositoryCallBacks.GetOrderCancelReasonCallback?) {
        val getOrderCancelReasonCall = apiDataStore.getOrderCancelReason()
        assignCallback(getOrderCancelReasonCall,
            getOrderCancelReasonCallback, false) { response, prompModel ->
                handleOrderCancelReasonResponse(
                    getOrderCancelReasonCallback,
                    response,
                    prompModel
                )
            }
    }

    /**
     * Reads the merge order straight from memoryDataStore; null after refreshOrders.
     */
    override fun getActiveMergeOrder(): GetirMergeOrderBO? =
        memoryDataStore.mergeOrder

    /**
     * Sends the body to the basket data store's increase endpoint. As in decreaseProductCount, a
     * null parsed body ends the lambda with no callback call.
     */
    fun increaseProductCount(
        requestBody: RequestBody,
        changeItemOfOrderCallback: OrderRepositoryCallBacks.ChangeItemOfOrderCallback?
    ) {
        val increaseProductCountCall =
            basketApiDataStore.increaseProductCountWithCallback(requestBody)
        enqueue(increaseProductCountCall, changeItemOfOrderCallback
        ) { responseBody, promptModel ->
            handleItemOfOrderChangeResponse(
                changeItemOfOrderCallback,
                responseBody ?: return@enqueue,
                promptModel
            )
        }
    }

    /**
     * Builds one product change request and sends it to the increase or decrease endpoint
     * according to isIncrease. isStarDealsEnabled comes from the argument here rather than from
     * starDealsFlowScenario.
     */
    override fun changeItemOfOrder(
        subCategoryId: String?,
        productId: String?,
        promoId: String?,
        productOrderCount: Int,
        confirmedAge: Int,
        dpTrackId: String?,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        source: String,
        isIncrease: Boolean,
        addressId: String?,
        warehouseId: String?,
        changeItemOfOrderCallback: OrderRepositoryCallBacks.ChangeItemOfOrderCallback?
    ) {
        val body = RequestBody()
        // promoId is kept only when non-empty and subCategoryId only when isObjectId accepts it;
        // otherwise each is sent as null. The second constructor argument is always null.
        val productRequest =
            ProductRequest(
                productOrderCount, null, productId, promoId.takeIf { !TextUtils.isEmpty(promoId) },
                subCategoryId.takeIf { com.dorvano.common.util.TextUtils.isObjectId(subCategoryId) }
            )
        body.put("product", productRequest)
        // dpTrackId is added only when it is neither null nor empty.
        if (!TextUtils.isEmpty(dpTrackId))
            body.put("dpTrackId", dpTrackId)
        // -1 means no confirmed age, and permittedAge is then left out.
        if (confirmedAge != -1) {
            body.put("permittedAge", confirmedAge)
        }
        body.put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        body.put("isStarDealsEnabled", isStarDealsEnabled)
        // addressId and warehouseId are always present in the body; a null or empty value becomes
        // "". For example, a null warehouseId is sent as "".
        body.put("addressId", addressId.takeIf { addressId.isNullOrEmpty().not() } ?: "")
        body.put("source", source)
        body.put("warehouseId", warehouseId?.takeIf { it.isNotEmpty() } ?: "")
        // Both branches share the same body and callback; only the endpoint and the response
        // handler differ.
        if (isIncrease) {
            increaseProductCount(body, changeItemOfOrderCallback)
        } else {
            decreaseProductCount(body, changeItemOfOrderCallback)
        }
    }

    /**
     * Collects the product ids of the active merge order into a new list on each call, keeping
     * their order and any duplicates. With no merge order or no products it returns an empty list.
     */
    override fun getSelectedOrderIds(): ArrayList<String> {
        val orderIds: ArrayList<String> = ArrayList()
        memoryDataStore.mergeOrder?.let { order ->
            order.products?.forEach {
                orderIds.add(it.id)
            }
        }
        return orderIds
    }
}
