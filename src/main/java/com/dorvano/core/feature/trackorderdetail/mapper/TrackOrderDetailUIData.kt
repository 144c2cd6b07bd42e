/*
 * Gathers every section of one tracked order's details into one value, mixing types from this
 * package with active-order and order-success models. Every field is nullable, so each consumer
 * has to handle any section being absent.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

import com.dorvano.core.feature.activeOrders.model.ActiveOrderUIData
import com.dorvano.core.feature.activeOrders.model.DeliveryCodeUi
import com.dorvano.core.feature.ordersuccess.model.business.Basket
import com.dorvano.core.feature.ordersuccess.model.business.PaymentSummary

data class TrackOrderDetailUIData(
    @JvmField
    val basket: Basket?,
    @JvmField
    val buttons: List<ButtonUIData>?,
    @JvmField
    val callInfo: CallInfoUIData?,
    @JvmField
    val courier: CourierUIData?,
    @JvmField
    val deliveryCode: DeliveryCodeUi?,
    @JvmField
    val id: String?,
    @JvmField
    val map: MapInfoUIData?,
    @JvmField
    val orderTrackingInfo: ActiveOrderUIData?,
    @JvmField
    val paymentMethod: PaymentMethodUIData?,
    @JvmField
    val paymentSummary: PaymentSummary?,
    @JvmField
    val rate: RateUIData?,
    @JvmField
    val deliveryOptions: DeliveryOptionsUIData?,
    @JvmField
    val cancelOrderReasons: CancelOrderReasonsUIData?,
)
