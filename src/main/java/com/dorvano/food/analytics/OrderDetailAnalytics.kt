/*
 * Builds analytics payloads for the order detail screen and hands each one to the injected
 * AnalyticsHelper, which is the class's only collaborator and only state. Each public method
 * stands alone: it fills a fresh HashMap keyed by BaseParams (or FirebaseParam for Firebase calls)
 * with the ids, source and service type it was given, then makes one or two helper calls. No
 * method depends on another having run first, and nothing is kept between calls. Reorder reporting
 * is split so callers send the click, the failure reason and the created basket separately, to the
 * proxy pipeline, to Firebase, or to both.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.ReorderClosedAction
import com.dorvano.analytics.constants.ReorderClosedActionButtonName
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import javax.inject.Inject

class OrderDetailAnalytics @Inject constructor(
    val analyticsHelper: AnalyticsHelper,
) {
    /**
     * Takes (restaurantId, orderId), the reverse of trackReorderClicked, so check positional call
     * sites when either signature changes; both ids are nullable and go into the map as they are.
     */
    fun trackOrderDetailScreen(restaurantId: String?, orderId: String?) {
        // ServiceType is the literal 2 here and in most methods, while trackOrderEvent and
        // trackOrderTracked read it from EventServiceType, so changing one form leaves the other
        // as it is.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2,
            CommonParams.RestaurantId to restaurantId,
            CommonParams.OrderId to orderId
        )

        analyticsHelper.sendScreenEvent(CommonScreens.OrderDetail, params)
    }

    /**
     * Takes (orderId, restaurantId); Source is a fixed string, so every click sent from here is
     * attributed to the order details screen whoever the caller is.
     */
    fun trackReorderClicked(orderId: String?, restaurantId: String?) {

        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2,
            CommonParams.RestaurantId to restaurantId,
            CommonParams.OrderId to orderId,
            CommonParams.Source to "Order Details Screen"
        )

        analyticsHelper.sendEventWithParams(CommonEvents.ReorderClicked, params)
    }

    /**
     * Sends only to Firebase; trackReorderClicked covers the proxy side, so a reorder tap reaches
     * both only if both methods are called.
     */
    fun trackReorderTappedFirebase() {
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.REORDER_FROM to HumanizedNames.NAME_FOOD_ORDER_DETAIL_ACTIVITY.value
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_CLICKED, params)
    }

    /**
     * Proxy-side failure event; logReorderFailed sends the same reason to Firebase, and neither
     * method calls the other.
     */
    fun trackReorderFailed(reason: String) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ReorderFailureReason to reason,
            CommonParams.ServiceType to 2
        )
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderFailed, params)
    }

    fun logReorderFailed(reason: String) {
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.REORDER_FAILURE_REASON to reason
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_FAILED, params)
    }

    /**
     * Unlike the list screen's version, one call here sends to both the proxy pipeline and
     * Firebase, and the Firebase event carries no parameters because its map is null.
     */
    fun trackReorderBasketCreated() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2
        )
        analyticsHelper.sendEventWithParams(CommonEvents.ReorderBasketCreated, params)
        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_BASKET_CREATED, null)
    }

    /**
     * eventName chooses which reorder event is sent, and every event gets the same payload; the
     * optional arguments are added under their own rules below.
     */
    fun trackReorderEvent(
        eventName: FoodEvents,
        order: FoodOrderBO,
        source: String,
        recommendedRestaurantCount: Int?,
        recommendedRestaurantCuisineId: List<String>?,
        bottomSheetReason: String?,
        reorderDeliveryAddressEmojiId: Int?,
        selectedDeliveryAddressEmojiId: Int?,
        reorderClosedActionName: ReorderClosedActionName?,
    ) {
        // The two lists are filled independently. A null entry adds to neither, but an entry with
        // an id and no name adds only to productIds, so the lists can differ in length:
        // [{product=p1, name=null}, {product=p2, name=Burger}] gives ids [p1, p2] and names
        // [Burger]. A null products list sends two empty lists.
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

        // Added only when non-null, so a count of 0 is still sent.
        recommendedRestaurantCount?.let { params[FoodParams.RecommendedRestaurantCount] = it }
        // Added only when the list is non-null and non-empty, so an empty list leaves the key out;
        // the list screen's version sends empty lists.
        recommendedRestaurantCuisineId?.let {
            if (it.isNotEmpty())
                params[FoodParams.RecommendedRestaurantCuisineId] = it
        }
        // These three keys are always put, even for null, so the map holds the key with a null
        // value instead of leaving it out.
        params[FoodParams.BottomSheetReason] = bottomSheetReason
        params[CommonParams.ReorderDeliveryAddressEmojiId] = reorderDeliveryAddressEmojiId
        params[CommonParams.SelectedDeliveryAddressEmojiId] = selectedDeliveryAddressEmojiId
        // Both action keys are set only when a closed-action name is given; any name other than
        // POSITIVE_BUTTON, NEGATIVE_BUTTON or SWIPE falls to the else branch and is reported as
        // the cross button.
        reorderClosedActionName?.let {
            params[CommonParams.Action] = when (reorderClosedActionName) {
                ReorderClosedActionName.POSITIVE_BUTTON -> ReorderClosedAction.POSITIVE_BUTTON.value
                ReorderClosedActionName.NEGATIVE_BUTTON -> ReorderClosedAction.NEGATIVE_BUTTON.value
                ReorderClosedActionName.SWIPE -> ReorderClosedAction.SWIPE.value
                else -> ReorderClosedAction.CROSS_BUTTON.value
            }
            // Matches the mapping above except for SWIPE, which is sent as action SWIPE but as
            // button name OUTSIDE.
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
     * isQueued is reduced to a plain Boolean, so null and false both send false; status goes under
     * OrderStatus, not the Status key used by trackReorderEvent.
     */
    fun trackLiveSupportTapped(
        status: Int?,
        restaurantId: String?,
        isQueued: Boolean?,
        orderId: String?,
        deliveryType: Int?
    ) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2,
            CommonParams.OrderStatus to status,
            CommonParams.RestaurantId to restaurantId,
            CommonParams.OrderId to orderId,
            CommonParams.DeliveryType to deliveryType,
            CommonParams.Source to "Order Detail",
            FoodParams.IsQueued to (isQueued == true)
        )

        analyticsHelper.sendEventWithParams(CommonEvents.LiveSupportTapped, params)
    }

    /**
     * Source comes from HumanizedNames here rather than a literal string as in
     * trackLiveSupportTapped and trackRestaurantEvent.
     */
    fun trackInvoiceClicked(
        orderId: String?,
        restaurantId: String?,
        invoiceType: String,
    ) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 2,
            CommonParams.RestaurantId to restaurantId,
            CommonParams.OrderId to orderId,
            FoodParams.InvoiceType to invoiceType,
            CommonParams.Source to HumanizedNames.NAME_FOOD_ORDER_DETAIL_ACTIVITY.value,
        )
        analyticsHelper.sendEventWithParams(FoodEvents.InvoiceClicked, params)
    }

    /**
     * eventName is sent as the Source value, and the event itself is foodEvent; the order id comes
     * from foodOrderId, and order supplies only its deliveryType.
     */
    fun trackOrderEvent(eventName: String, foodEvent: BaseEvents, foodOrderId: String?, order: FoodOrderBO, restaurantId: String?) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
            CommonParams.Source to eventName,
            CommonParams.OrderId to foodOrderId,
            CommonParams.RestaurantId to restaurantId,
            CommonParams.DeliveryType to order.deliveryType
        )
        analyticsHelper.sendEventWithParams(foodEvent, params)
    }

    /**
     * restaurant is sent as the restaurant id, and whichever event the caller passes gets the
     * fixed "Order Detail" source.
     */
    fun trackRestaurantEvent(restaurant: String, event: BaseEvents) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.RestaurantId to restaurant,
            CommonParams.ServiceType to 2,
            CommonParams.Source to "Order Detail"
        )
        analyticsHelper.sendEventWithParams(event, params)
    }

    fun trackOrderTracked() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
            CommonParams.Source to HumanizedNames.NAME_FOOD_ORDER_DETAIL_ACTIVITY.value
        )
        analyticsHelper.sendEventWithParams(CommonEvents.OrderTracked, params)
    }

    /**
     * Passes straight through to the helper's Google Analytics call without adding a service type
     * or source.
     */
    fun sendGaEvent(gaEvent: GAEvents, action: String?, label: String?) {
        analyticsHelper.sendGAEventWithLabel(gaEvent, action, label)
    }

}
