/*
 * Pairs a numeric rating with its count text, both nullable.
 */
package com.dorvano.water.core.data.model.previousorder

class VendorRatingScore(
    val rate: Double?,
    val rateCountText: String?
)
