/*
 * Location data whose coordinates, encoded, source and type fields may each be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class Loc(
    val coordinates: List<Double>?,
    val encoded: String?,
    val source: String?,
    val type: String?
)
