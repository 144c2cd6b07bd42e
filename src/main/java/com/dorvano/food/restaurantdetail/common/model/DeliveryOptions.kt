/*
 * Describes one delivery choice: an integer type, three mutable display flags, and optional detail
 * objects that default to null.
 */
package com.dorvano.food.restaurantdetail.common.model

/**
 * The Boolean flags are var so they can be changed in place, while copy() stays shallow and shares
 * the nested detail objects.
 */
data class DeliveryOptions(
        val type : Int,
        var isSelected : Boolean,
        var isSelectable : Boolean,
        var isRadioButtonVisible : Boolean,
        val deliveryType: DeliveryType? = null,
        val minBasketSize : MinBasketSize? = null,
        val estimatedDeliveryDuration : EstimatedDeliveryDuration? = null,
        val deliveryDisabled : DeliveryDisabled? = null,
        val discountAmount : DiscountAmount? = null,
        val deliveryFee : DeliveryFee? = null,
        val isActive : Active? = null)
