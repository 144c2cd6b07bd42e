/*
 * Holds a list of delivery choices with optional flags and selection values that default to null.
 */
package com.dorvano.food.restaurantdetail.common.model

/**
 * Only filterSelectedDeliveryType is a var, so it can be set on an existing instance.
 */
data class DeliveryOption(val deliveryOptions : List<DeliveryOptions>, val hasExtraInfo: Boolean? = null, val isClosed: Boolean? = null,
                          var filterSelectedDeliveryType : String? = null, val clientDeliverySelection : Int? = null)
