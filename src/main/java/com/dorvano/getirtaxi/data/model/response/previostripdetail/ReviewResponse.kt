/*
 * Holds the integer rating attached to a past trip's review.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class ReviewResponse(
    val rating: Int
)
