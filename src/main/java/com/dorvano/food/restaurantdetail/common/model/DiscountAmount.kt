/*
 * Wraps a discount value stored as a String, with no numeric parsing or validation.
 */
package com.dorvano.food.restaurantdetail.common.model

data class DiscountAmount(val value: String)
