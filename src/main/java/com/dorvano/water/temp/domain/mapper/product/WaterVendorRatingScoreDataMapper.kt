/*
 * Normalises an optional VendorRatingScore into a non-null UI model and picks which form of rating
 * the UI should show. A missing rate defaults to 0.0 and a missing title to an empty string before
 * the score type is resolved.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.VendorRatingScore
import com.dorvano.water.temp.domain.model.product.VendorRatingScoreType
import com.dorvano.water.temp.domain.model.product.VendorRatingScoreUIModel
import javax.inject.Inject

class WaterVendorRatingScoreDataMapper @Inject constructor() :
    UIMapper<VendorRatingScore?, VendorRatingScoreUIModel> {

    /**
     * A positive rate takes priority over a title. Rate 4.2 with title "New" gives RATE, rate 0.0
     * with "New" gives TITLE, and rate 0.0 with an empty title gives UNAVAILABLE.
     */
    private fun resolveScoreType(rate: Double, title: String): VendorRatingScoreType {
        return when {
            isRated(rate) -> VendorRatingScoreType.RATE
            hasTitle(title) -> VendorRatingScoreType.TITLE
            else -> VendorRatingScoreType.UNAVAILABLE
        }
    }

    private fun isRated(rate: Double): Boolean {
        return rate > 0
    }

    private fun hasTitle(title: String): Boolean {
        return title.isNotEmpty()
    }

    override fun mapToUIModel(responseModel: VendorRatingScore?): VendorRatingScoreUIModel {
        val rate = responseModel?.rate ?: 0.0
        val title = responseModel?.title.orEmpty()
        val scoreType = resolveScoreType(rate, title)
        return VendorRatingScoreUIModel(
            rate = rate,
            rateCountText = responseModel?.rateCountText.orEmpty(),
            title = title,
            scoreType = scoreType
        )
    }
}
