/*
 * Pairs a titled list of delivery options with the selected type code.
 */
package com.dorvano.getirwater.domain.model.checkout.business

class WaterDeliveryTypeBO(
    var title: String?,
    var selectedDeliveryType: Int,
    var deliveryOptions: List<DeliveryOptionBO>) {
}
