/*
 * Holds required text plus an optional isEnabled flag, which defaults to null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class Active(
    val text: String,
    val isEnabled: Boolean? = null
)
