/*
 * Pairs an integer delivery selection, default zero, with a nullable WaterDeliveryTypeBO.
 */
package com.dorvano.getirwater.domain.model.checkout.dto

import com.dorvano.getirwater.domain.model.checkout.business.WaterDeliveryTypeBO

class CheckoutWaterOrderDTO {
    var selectedDeliveryType: Int = 0
    var waterDeliveryTypeBO: WaterDeliveryTypeBO? = null
}
