/*
 * Builds analytics payloads for the previous-orders list and sends them through the injected
 * AnalyticsHelper, the only state the class holds. Every method builds a fresh map and makes
 * exactly one helper call, so sending a reorder step to both the proxy pipeline and Firebase takes
 * two calls, for example trackReorderBasketCreated followed by trackReorderBasketCreatedFirebase.
 * The reorder payload is built from OrderListItems the same way the detail screen builds it from
 * FoodOrderBO, except that an empty recommended cuisine list is still sent.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.ReorderClosedAction
import com.dorvano.analytics.constants.ReorderClosedActionButtonName
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.food.domain.model.OrderListItems
import com.dorvano.food.domain.model.ReorderClosedActionName
import javax.inject.Inject

class OrderListAnalytics @Inject constructor(
    val analyticsHelper: AnalyticsHelper,
) {

    /**
     * Service type comes from EventServiceType here, while the other proxy methods in this class
     * use the literal 2; source is passed through unchanged.
     */
    fun trackPreviousOrdersScreen(source: String) {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        params[CommonParams.Source] = source

        analyticsHelper.sendScreenEvent(CommonScreens.PreviousOrders, params)
    }

    /**
     * Mirrors the reorder tracking in OrderDetailAnalytics. Delivery type is read from
     * deliveryType.
     */
    fun trackOrderEvent(
        eventName: FoodEvents,
        order: OrderListItems,
        source: String,
        recommendedRestaurantCount: Int?,
        recommendedRestaurantCuisineId: List<String>?,
        bottomSheetReason: String?,
        reorderDeliveryAddressEmojiId: Int?,
        selectedDeliveryAddressEmojiId: Int?,
        reorderClosedActionName: ReorderClosedActionName?
    ) {
        // Null entries and null fields are skipped independently, so ids and names can differ in
        // length, and a null products list sends two empty lists.
        val productIds = arrayListOf<String>()
        val productName = arrayListOf<String>()
        order.products?.forEach { it ->
            it?.product?.let { item -> productIds.add(item) }
            it?.name?.let { item -> productName.add(item) }
        }
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.OrderId to order.id,
            CommonParams.Source to source,
            CommonParams.RestaurantId to order.restaurant?.id,
            CommonParams.ServiceType to 2,
            CommonParams.DeliveryType to order.deliveryType,
            CommonParams.Status to order.status,
            CommonParams.ProductId to productIds,
            CommonParams.ProductName to productName,
            PaymentParams.CartAmount to order.totalChargedAmount,
            FoodParams.RestaurantCuisineId to order.restaurant?.mainCuisineId,
        )

        // Added only when non-null; 0 is still sent.
        recommendedRestaurantCount?.let { params[FoodParams.RecommendedRestaurantCount] = it }
        // Added whenever the list is non-null, even when it is empty, so an empty list is sent as
        // an empty value instead of being left out.
        recommendedRestaurantCuisineId?.let {
            params[FoodParams.RecommendedRestaurantCuisineId] = it
        }
        // These keys are always put, with a null value when no argument is given.
        params[FoodParams.BottomSheetReason] = bottomSheetReason
        params[CommonParams.ReorderDeliveryAddressEmojiId] = reorderDeliveryAddressEmojiId
        params[CommonParams.SelectedDeliveryAddressEmojiId] = selectedDeliveryAddressEmojiId
        // Any name other than POSITIVE_BUTTON, NEGATIVE_BUTTON or SWIPE is reported as the cross
        // button; SWIPE becomes action SWIPE but button name OUTSIDE.
        reorderClosedActionName?.let {
            params[CommonParams.Action] = when (reorderClosedActionName) {
                ReorderClosedActionName.POSITIVE_BUTTON -> ReorderClosedAction.POSITIVE_BUTTON.value
                ReorderClosedActionName.NEGATIVE_BUTTON -> ReorderClosedAction.NEGATIVE_BUTTON.value
                ReorderClosedActionName.SWIPE -> ReorderClosedAction.SWIPE.value
                else -> ReorderClosedAction.CROSS_BUTTON.value
            }
            params[FoodParams.ReorderClosedActionButtonName] = when (reorderClosedActionName) {
                ReorderClosedActionName.POSITIVE_BUTTON -> ReorderClosedActionButtonName.POSITIVE_BUTTON.value
                ReorderClosedActionName.NEGATIVE_BUTTON -> ReorderClosedActionButtonName.NEGATIVE_BUTTON.value
                ReorderClosedActionName.SWIPE -> ReorderClosedActionButtonName.OUTSIDE.value
                else -> ReorderClosedActionButtonName.CROSS_BUTTON.value
            }
        }

        analyticsHelper.sendEventWithParams(eventName, params)
    }

    /**
     * Firebase side of a reorder tap, tagged with the order-list activity name where the detail
     * screen uses its own.
     */
    fun trackReorderTappedFirebase() {
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.REORDER_FROM to HumanizedNames.NAME_FOOD_ORDER_LIST_ACTIVITY.value
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_CLICKED, params)
    }

    /**
     * Takes (restaurantId, orderId), the reverse of OrderDetailAnalytics.trackReorderClicked;
     * Source is fixed to the previous-orders screen.
     */
    fun trackReorderClicked(restaurantId: String?, orderId: String?) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2,
            CommonParams.RestaurantId to restaurantId,
            CommonParams.OrderId to orderId,
            CommonParams.Source to "Previous Orders Screen"
        )
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderClicked, params)
    }

    /**
     * Proxy-side failure only; logReorderFailedFirebase sends the same reason to Firebase and is
     * not called from here.
     */
    fun trackReorderFailed(reason: String) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ReorderFailureReason to reason,
            CommonParams.ServiceType to 2
        )
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderFailed, params)
    }

    fun logReorderFailedFirebase(reason: String) {
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.REORDER_FAILURE_REASON to reason
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_FAILED, params)
    }

    /**
     * Sends only to the proxy pipeline; Firebase needs a separate
     * trackReorderBasketCreatedFirebase call.
     */
    fun trackReorderBasketCreated() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2
        )
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderBasketCreated, params)
    }

    /**
     * The Firebase event carries no parameters because its map is null.
     */
    fun trackReorderBasketCreatedFirebase() {
        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_BASKET_CREATED, null)
    }

}
