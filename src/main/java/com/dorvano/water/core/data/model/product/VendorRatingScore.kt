/*
 * Holds a vendor's rating, rating-count text and title as a ResponseModel.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

data class VendorRatingScore(
    val rate: Double?,
    val rateCountText: String?,
    val title: String?
) : ResponseModel
