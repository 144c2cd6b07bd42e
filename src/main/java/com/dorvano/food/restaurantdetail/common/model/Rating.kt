/*
 * Holds a nullable seen flag, so callers handle true, false and null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class Rating(val seen: Boolean?)
