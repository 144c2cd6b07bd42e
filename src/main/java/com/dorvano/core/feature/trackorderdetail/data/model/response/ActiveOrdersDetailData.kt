/*
 * Gson maps the order-detail JSON payload onto one object that groups basket, courier, map,
 * payment, rating, delivery and slot sections; every property is nullable, so callers must handle
 * any section being absent.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.dorvano.core.feature.activeOrders.model.DeliveryCode
import com.dorvano.core.feature.ordersuccess.model.business.Basket
import com.dorvano.core.feature.ordersuccess.model.business.PaymentSummary
import com.google.gson.annotations.SerializedName

/**
 * The annotations fix the JSON keys, so properties can be renamed without breaking parsing; a key
 * missing from the response leaves its property null.
 */
data class ActiveOrdersDetailData(
    @SerializedName("basket") val basket: Basket?,
    @SerializedName("buttons") val buttons: List<Button>?,
    @SerializedName("callInfo") val callInfo: CallInfo?,
    @SerializedName("courier") val courier: Courier?,
    @SerializedName("deliveryCode") val deliveryCode: DeliveryCode?,
    @SerializedName("id") val id: String?,
    @SerializedName("map") val map: MapInfo?,
    @SerializedName("paymentSummary") val paymentSummary: PaymentSummary?,
    @SerializedName("orderTrackingInfo") val orderTrackingInfo: OrderTrackingInfo?,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("rate") val rate: Rate?,
    @SerializedName("config") val config: Config?,
    @SerializedName("deliveryOptions") val deliveryOptions: DeliveryOptions?,
    @SerializedName("slotOptions") val slotOptions: SlotOptions?,
    @SerializedName("eventInfo") val eventInfo: EventInfo?
)
