/*
 * Declares an empty singleton object with no members.
 */
package com.dorvano.food.restaurantdetail.common.util

object RestaurantDetailConstants
