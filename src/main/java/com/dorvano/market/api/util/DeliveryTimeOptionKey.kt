package com.dorvano.market.api.util

/**
 * Keys of the delivery time options in the checkout response (DeliveryTimeOption.key): order now,
 * or a preferred time slot. The checkout adapter picks item_delivery_time_options_now /
 * item_delivery_time_options_preferred_time by them.
 */
enum class DeliveryTimeOptionKey(val value: String) {
    OnDemand("now"),
    Slotted("preferredTime")
}
