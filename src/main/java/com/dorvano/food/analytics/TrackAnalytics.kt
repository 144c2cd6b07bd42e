/*
 * Turns order-tracking and cart actions of the food flow into analytics calls on the injected
 * AnalyticsHelper. Each method builds a fresh parameter map and makes exactly one call. The
 * tracking-screen, note, cart-button and snack-bar methods send proxy events keyed by BaseParams
 * through sendEventWithParams or sendScreenServiceWithData. The add-to-cart, checkout, purchase
 * and view-cart methods send Firebase events keyed by FirebaseParam through logFirebaseEvent. No
 * state is kept between calls, so they can happen in any order, and any currency sent is read from
 * AnalyticsEngine.getCurrencyCode() at call time.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.food.domain.model.EventFields
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import javax.inject.Inject

/**
 * Holds only the injected helper and keeps no other state, so one call never affects the
 * parameters of another.
 */
class TrackAnalytics @Inject constructor(val analyticsHelper: AnalyticsHelper) {

    /**
     * A null orderId or restaurantId leaves that key out of the map instead of sending a null
     * value. The service type, cart amount and tracking source are always present.
     */
    fun trackCloseNoteClicked(orderId: String?, restaurantId: String?, totalPriceAmount: Double) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = 2
        orderId?.let { params[CommonParams.OrderId] = it }
        restaurantId?.let { params[CommonParams.RestaurantId] = it }
        params[PaymentParams.CartAmount] = totalPriceAmount
        params[CommonParams.Source] = HumanizedNames.NAME_TRACKING.value
        analyticsHelper.sendEventWithParams(CommonEvents.CloseNoteClicked, params)
    }


    /**
     * The checkbox state goes under the OptPosition key as a Boolean. Null ids are left out, as in
     * the note methods.
     */
    fun trackDoNotRingClicked(orderId: String?, restaurantId: String?, isChecked: Boolean, totalPriceAmount: Double) {

        val params = HashMap<BaseParams, Any?>()
        orderId?.let { params[CommonParams.OrderId] = it }
        restaurantId?.let { params[CommonParams.RestaurantId] = it }
        val optPositionParam = CommonParams.OptPosition
        params[optPositionParam] = isChecked
        params[PaymentParams.CartAmount] = totalPriceAmount
        params[CommonParams.Source] = HumanizedNames.NAME_TRACKING.value
        analyticsHelper.sendEventWithParams(CommonEvents.DoNotRing, params)
    }

    /**
     * The selection state is sent under OptPosition as a Boolean, alongside the same service type,
     * amount and source as trackCloseNoteClicked.
     */
    fun trackDropAtDoorClicked(orderId: String?, restaurantId: String?, isSelected: Boolean, totalPriceAmount: Double) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = 2
        orderId?.let { params[CommonParams.OrderId] = it }
        restaurantId?.let { params[CommonParams.RestaurantId] = it }
        val optPositionParam = CommonParams.OptPosition
        params[optPositionParam] = isSelected
        params[PaymentParams.CartAmount] = totalPriceAmount
        params[CommonParams.Source] = HumanizedNames.NAME_TRACKING.value
        analyticsHelper.sendEventWithParams(CommonEvents.DropAtDoor, params)
    }


    /**
     * The restaurant name fills both ITEM_NAME and ITEM_LIST_NAME, with null turned into an empty
     * string. productCount and restaurantId pass through even when null. The single product price
     * fills both VALUE and PRICE.
     */
    fun trackAddToCart(product: FoodProductBO, restaurantName: String?, restaurantId: String?, productCount: Int?) {
        val params = HashMap<FirebaseParam, Any?>()
        params[FirebaseParam.ITEM_ID] = product.id
        params[FirebaseParam.ITEM_NAME] = restaurantName.orEmpty()
        params[FirebaseParam.QUANTITY] = productCount
        params[FirebaseParam.VALUE] = product.price
        params[FirebaseParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        params[FirebaseParam.SERVICE_TYPE] = 2
        params[FirebaseParam.ITEM_SERVICE_TYPE] = 2
        params[FirebaseParam.ITEM_LIST_NAME] = restaurantName.orEmpty()
        params[FirebaseParam.ITEM_LIST_ID] = restaurantId
        params[FirebaseParam.PRICE] = product.price
        analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_TO_CART, params)
    }

    fun trackBeginCheckout(products: List<FoodProductBO?>?, restaurantName: String?, restaurantId: String?, totalPriceAmount: Double?) {
        // Null products and products whose id or name is null or empty are dropped before mapping,
        // so every item map carries a non-empty id and name. For example, [A(id="1", name="Soup"),
        // null, B(id="", name="Tea")] yields one item, for A. A null products list makes items
        // null rather than an empty list. Count and price stay nullable per item.
        val items = products?.filter { !it?.id.isNullOrEmpty() && !it?.name.isNullOrEmpty() }?.map { productItem ->
            mapOf<FirebaseParam, Any?>(
                FirebaseParam.ITEM_ID to productItem?.id.orEmpty(),
                FirebaseParam.ITEM_NAME to productItem?.name.orEmpty(),
                FirebaseParam.ITEM_SERVICE_TYPE to 2,
                FirebaseParam.QUANTITY to productItem?.count,
                FirebaseParam.ITEM_LIST_NAME to restaurantName.orEmpty(),
                FirebaseParam.ITEM_LIST_ID to restaurantId.orEmpty(),
                FirebaseParam.PRICE to productItem?.price
            )
        }

        // VALUE is the caller's total and not a sum over the items, so it can differ from the item
        // prices when products were filtered out above.
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.SERVICE_TYPE to 2,
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.VALUE to totalPriceAmount,
            FirebaseParam.ITEMS to items
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.BEGIN_CHECKOUT, params)
    }

    fun trackPurchase(products: List<FoodProductBO?>?, restaurantName: String?, restaurantId: String?, totalPriceAmount: Double?, transactionId: String?, appliedPromoIds: String?, shipping: String?) {
        // Uses the same filtering and item shape as trackBeginCheckout, so products with an empty
        // id or name are not reported in the purchase.
        val items = products?.filter { !it?.id.isNullOrEmpty() && !it?.name.isNullOrEmpty() }?.map { productItem ->
            mapOf<FirebaseParam, Any?>(
                FirebaseParam.ITEM_ID to productItem?.id.orEmpty(),
                FirebaseParam.ITEM_NAME to productItem?.name.orEmpty(),
                FirebaseParam.ITEM_SERVICE_TYPE to 2,
                FirebaseParam.QUANTITY to productItem?.count,
                FirebaseParam.ITEM_LIST_NAME to restaurantName.orEmpty(),
                FirebaseParam.ITEM_LIST_ID to restaurantId.orEmpty(),
                FirebaseParam.PRICE to productItem?.price
            )
        }

        // A missing promo string becomes an empty COUPON value, while a null transactionId or
        // shipping is sent as null.
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.SERVICE_TYPE to 2,
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.VALUE to totalPriceAmount,
            FirebaseParam.TRANSACTION_ID to transactionId,
            FirebaseParam.COUPON to (appliedPromoIds ?: ""),
            FirebaseParam.SHIPPING to shipping,
            FirebaseParam.ITEMS to items
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.PURCHASE, params)
    }

    fun trackViewCart(products: List<FoodProductBO?>?, restaurantName: String?, restaurantId: String?, totalPriceAmount: Double) {
        // Uses the same filtering as trackBeginCheckout. A null products list sends ITEMS as null.
        val items = products?.filter { !it?.id.isNullOrEmpty() && !it?.name.isNullOrEmpty() }?.map { productItem ->
            mapOf<FirebaseParam, Any?>(
                FirebaseParam.ITEM_ID to productItem?.id.orEmpty(),
                FirebaseParam.ITEM_NAME to productItem?.name.orEmpty(),
                FirebaseParam.ITEM_SERVICE_TYPE to 2,
                FirebaseParam.QUANTITY to productItem?.count,
                FirebaseParam.ITEM_LIST_NAME to restaurantName.orEmpty(),
                FirebaseParam.ITEM_LIST_ID to restaurantId.orEmpty(),
                FirebaseParam.PRICE to productItem?.price
            )
        }
        val params = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.SERVICE_TYPE to 2,
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.VALUE to totalPriceAmount,
            FirebaseParam.ITEMS to items
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.VIEW_CART, params)
    }

    /**
     * Order, product and delivery details are each added only when their source is non-null. A
     * call with a null order and null eventFields therefore sends only the page.
     */
    fun trackGoToCartClicked(order: FoodOrderBO?, eventFields: EventFields?, page: String) {
        val params = HashMap<BaseParams, Any?>()

        order?.let { orderItem ->
            params[CommonParams.OrderId] = orderItem.id
            orderItem.restaurant?.let {
                params[CommonParams.RestaurantId] = it.id
            }
            params[PaymentParams.CartAmount] = orderItem.totalPriceAmount
        }

        val productList = order?.products
        if (productList != null) {
            // Each entry is that product's price divided by the list size, null entries included.
            // For example, prices 10 and 30 give [5.0, 15.0], while [10, null, 30] gives [3.33…,
            // 0.0, 10.0] because the null adds 0.0 but still counts toward the divisor.
            params[CommonParams.ProductPrice] = productList.map { if (it != null) it.price.toDouble() / productList.size else 0.0 }
            // Total quantity over all products, where a null product or null count counts as 0.
            // For example, counts 2, null and 3 give 5.
            params[CommonParams.ProductQuantity] = productList.sumOf { it?.count ?: 0 }
            // None of these lists filter, so they stay index-aligned with the price list, and a
            // null product shows up as a null entry in each.
            params[CommonParams.ProductId] = productList.map { it?.getRealId() }
            params[CommonParams.ProductName] = productList.map { it?.name }
            params[CommonParams.CuisineId] = productList.map { it?.cuisine }
        }

        params[CommonParams.Page] = page

        // ServiceType and Currency are set only inside this block, so both are absent when
        // eventFields is null.
        eventFields?.let { field ->
            params[CommonParams.DeliveryType] = field.deliveryTypeCode
            params[FoodParams.AvailableDeliveryType] = field.availableDeliveryTypesList?.map { it.deliveryTypeValue }
            // Values other than 2 and 1 add nothing beyond the AvailableDeliveryType list. If two
            // entries share a deliveryTypeValue, the later one overwrites the earlier one's keys.
            field.availableDeliveryTypesList?.forEach { deliveryType ->
                // 2: restaurant delivery, 1: Getir delivery
                when (deliveryType.deliveryTypeValue) {
                    2 -> {
                        // The minimum basket size is converted to Double, while ETA and the
                        // above-minimum value are sent as they come. Each key is set only when its
                        // value is non-null.
                        deliveryType.minBasketSizeValue?.let { params[FoodParams.RestaurantMinBasketValue] = it.toDouble()  }
                        deliveryType.estimatedDeliveryDurationValue?.let {  params[FoodParams.RestaurantETA] = it }
                        deliveryType.basketAboveMstValue?.let { params[FoodParams.RestaurantAboveMinBasketValue] = it }
                    }
                    1 -> {
                        deliveryType.minBasketSizeValue?.let { params[FoodParams.GetirMinBasketValue] = it.toDouble() }
                        deliveryType.estimatedDeliveryDurationValue?.let { params[FoodParams.GetirETA] = it }
                        deliveryType.basketAboveMstValue?.let { params[FoodParams.GetirAboveMinBasketValue] = it }
                    }
                }
            }
            // Fee, discounted fee and discount reason are each sent only when present. The fees
            // become Double and the reason code is converted to Int.
            field.deliveryFeeAmount?.let { params[CommonParams.DeliveryFee] = it.toDouble() }
            field.discountedFeeValue?.let { params[CommonParams.DiscountedDeliveryFee] = it.toDouble() }
            field.discountReasonCode?.let { params[CommonParams.DeliveryFeeDiscountReason] = it.toInt() }
            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
            params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        }

        analyticsHelper.sendEventWithParams(CommonEvents.GoToCartClicked, params)
    }


    /**
     * Unlike the note and door methods, null status, restaurantId and orderId are put into the map
     * as null values instead of being omitted. A null isQueued is sent as false, and the source is
     * a literal string rather than the HumanizedNames value.
     */
    fun trackLiveSupportTapped(orderStatus: Int?, restaurantId: String?, isQueued: Boolean?, orderId: String?) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = 2
        params[CommonParams.OrderStatus] = orderStatus
        params[CommonParams.RestaurantId] = restaurantId
        params[FoodParams.IsQueued] = isQueued == true
        params[CommonParams.OrderId] = orderId
        params[CommonParams.Source] = "Track Order"

        analyticsHelper.sendEventWithParams(CommonEvents.LiveSupportTapped, params)
    }


    /**
     * The note text is sent as given, with no trimming or length limit applied here.
     */
    fun trackSaveNoteClicked(orderId: String?, restaurantId: String?, noteContent: String, totalPriceAmount: Double) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = 2
        orderId?.let { params[CommonParams.OrderId] = it }
        restaurantId?.let { params[CommonParams.RestaurantId] = it }
        params[FoodParams.NoteContent] = noteContent
        params[PaymentParams.CartAmount] = totalPriceAmount
        params[CommonParams.Source] = HumanizedNames.NAME_TRACKING.value
        params[CommonParams.ServiceType] = 2
        analyticsHelper.sendEventWithParams(CommonEvents.SaveNoteClicked, params)
    }

    /**
     * Sends a screen view rather than an event, passing 2 as a separate argument to
     * sendScreenServiceWithData. A null isQueued becomes false, while deliveryType may be sent as
     * null.
     */
    fun trackOrderScreenViewed(isQueued: Boolean?, deliveryType: Int?) {

        val params = HashMap<BaseParams, Any?>()
        params[FoodParams.IsQueued] = isQueued == true
        params[CommonParams.DeliveryType] = deliveryType
        analyticsHelper.sendScreenServiceWithData(CommonScreens.TrackOrder, 2, params)
    }


    /**
     * Built the same way as trackGoToCartClicked, except that product ids, names and cuisines are
     * not sent.
     */
    fun trackSnackBarClicked(order: FoodOrderBO?, eventFields: EventFields?, page: String) {
        val params = HashMap<BaseParams, Any?>()

        order?.let { orderItem ->
            params[CommonParams.OrderId] = orderItem.id
            orderItem.restaurant?.let {
                params[CommonParams.RestaurantId] = it.id
            }
            params[PaymentParams.CartAmount] = orderItem.totalPriceAmount
        }

        val productList = order?.products
        if (productList != null) {
            // Uses the same per-entry division as the cart event: each non-null price is divided
            // by the full list size, and null entries count toward the size.
            params[CommonParams.ProductPrice] = productList.map { if (it != null) it.price.toDouble() / productList.size else 0.0 }
            params[CommonParams.ProductQuantity] = productList.sumOf { it?.count ?: 0 }
        }

        params[CommonParams.Page] = page

        // The delivery fields are added only when eventFields is present, including the currency
        // and service type.
        eventFields?.let { field ->
            params[CommonParams.DeliveryType] = field.deliveryTypeCode
            params[FoodParams.AvailableDeliveryType] = field.availableDeliveryTypesList?.map { it.deliveryTypeValue }
            // As in the cart event, a later entry with the same deliveryTypeValue overwrites the
            // keys of an earlier one.
            field.availableDeliveryTypesList?.forEach { deliveryType ->
                // 2: restaurant delivery, 1: Getir delivery
                when (deliveryType.deliveryTypeValue) {
                    2 -> {
                        deliveryType.minBasketSizeValue?.let { params[FoodParams.RestaurantMinBasketValue] = it.toDouble() }
                        deliveryType.estimatedDeliveryDurationValue?.let { params[FoodParams.RestaurantETA] = it }
                        deliveryType.basketAboveMstValue?.let { params[FoodParams.RestaurantAboveMinBasketValue] = it }
                    }
                    1 -> {
                        deliveryType.minBasketSizeValue?.let { params[FoodParams.GetirMinBasketValue] = it.toDouble() }
                        deliveryType.estimatedDeliveryDurationValue?.let { params[FoodParams.GetirETA] = it }
                        deliveryType.basketAboveMstValue?.let { params[FoodParams.GetirAboveMinBasketValue] = it }
                    }
                }
            }
            field.deliveryFeeAmount?.let { params[CommonParams.DeliveryFee] = it.toDouble() }
            field.discountedFeeValue?.let { params[CommonParams.DiscountedDeliveryFee] = it.toDouble() }
            field.discountReasonCode?.let { params[CommonParams.DeliveryFeeDiscountReason] = it.toInt() }
            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
            params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        }

        analyticsHelper.sendEventWithParams(CommonEvents.SnackBarClicked, params)
    }

}
