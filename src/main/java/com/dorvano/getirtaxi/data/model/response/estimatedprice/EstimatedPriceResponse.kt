/*
 * Wraps the estimated price response as a nullable list of per-vehicle price entries.
 */
package com.dorvano.getirtaxi.data.model.response.estimatedprice

data class EstimatedPriceResponse(
    val prices: List<EstimatedPriceDetailResponse>?
)
