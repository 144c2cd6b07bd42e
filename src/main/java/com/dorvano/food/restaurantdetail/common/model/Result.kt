/*
 * Pairs an optional integer code with an optional message; both may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class Result(
    val code: Int?,
    val message: String?
)
