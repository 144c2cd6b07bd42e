/*
 * Pairs an id with its text; equality compares both fields.
 */
package com.dorvano.market.feature.rateorder.viewmodel

data class RatingReason(
    val id: String,
    val text: String
)
