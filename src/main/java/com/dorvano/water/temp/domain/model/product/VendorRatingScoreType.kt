/*
 * Three fixed cases for a vendor rating score.
 */
package com.dorvano.water.temp.domain.model.product

enum class VendorRatingScoreType{
    RATE, TITLE, UNAVAILABLE
}
