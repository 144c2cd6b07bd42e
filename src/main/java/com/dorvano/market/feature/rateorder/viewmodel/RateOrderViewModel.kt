/*
 * Holds a list of RatingReason values, empty by default.
 */
package com.dorvano.market.feature.rateorder.viewmodel

data class RateOrderViewModel(
    val ratingReasons: List<RatingReason> = ArrayList()
)
