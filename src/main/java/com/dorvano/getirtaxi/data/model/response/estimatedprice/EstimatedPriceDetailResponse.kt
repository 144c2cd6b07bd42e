/*
 * One estimated price entry: a nullable price range string tied to a vehicleId.
 */
package com.dorvano.getirtaxi.data.model.response.estimatedprice

data class EstimatedPriceDetailResponse(
    val priceRange: String?,
    val vehicleId: Int?
)
