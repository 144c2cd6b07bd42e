/*
 * Holds a nullable numeric rate and a nullable rate count text.
 */
package com.dorvano.getirwater.data.model.previousorder

class VendorRatingScore(
    val rate: Double?,
    val rateCountText: String?)
