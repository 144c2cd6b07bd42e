/*
 * Converts rating data between layers: a network response is first flattened into a nullable UI
 * model, and that UI model is later turned into a non-null business object.
 */
package com.dorvano.local.rateorder.domain.ext

import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.domain.model.ArtisanRateUIModel

/**
 * Missing values get defaults: ratings and count become 0 and flags become false, so an all-null
 * model yields a BO where nothing is ratable. Both rate dates are dropped because the BO takes no
 * dates.
 */
fun ArtisanRateUIModel.toArtisanRateBO() =
        ArtisanRateBO(
            courierRating = this.courierRating ?: 0,
            isCourierRatable = this.isCourierRatable ?: false,
            isRatable = this.isRatable ?: false,
            ratableCount = this.ratableCount ?: 0,
            shopRating = this.shopRating ?: 0,
            isShopRatable = this.isShopRatable ?: false
        )

/**
 * Every field is read through the nullable artisanRatingObject, so a response without it gives a
 * model holding only nulls.
 */
fun ArtisanRateResponse.toArtisanRateUIModel() =
        ArtisanRateUIModel(
            courierRating = this.artisanRatingObject?.courierRating,
            courierRateDate = this.artisanRatingObject?.courierRateDate,
            isCourierRatable = this.artisanRatingObject?.isCourierRatable,
            isRatable = this.artisanRatingObject?.isRatable,
            ratableCount = this.artisanRatingObject?.ratableCount,
            shopRating = this.artisanRatingObject?.shopRating,
            shopRateDate = this.artisanRatingObject?.shopRateDate,
            isShopRatable = this.artisanRatingObject?.isShopRatable
        )
