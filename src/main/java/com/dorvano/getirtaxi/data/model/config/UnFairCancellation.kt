/*
 * Pairs a nullable fee with a nullable minimum duration, and neither field has a default value.
 */
package com.dorvano.getirtaxi.data.model.config

data class UnFairCancellation(
    val fee: Float?,
    val minDuration: Int?
)
