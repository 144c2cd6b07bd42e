/*
 * Holds a vendor's nullable rating value and its rate count text.
 */
package com.dorvano.getirwater.network.model.previousorders

class VendorRatingScore(
        val rate: Double?,
        val rateCountText: String?
)
