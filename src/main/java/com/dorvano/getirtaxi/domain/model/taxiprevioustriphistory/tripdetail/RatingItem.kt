/*
 * Pairs a nullable rate with a nullable ratingType limited to the RatingType constants.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

data class RatingItem(
    @RatingType val ratingType: Int?,
    val rate: Int?
)
