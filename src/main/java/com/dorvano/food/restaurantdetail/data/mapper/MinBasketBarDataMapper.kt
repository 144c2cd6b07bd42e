package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import com.dorvano.food.restaurantdetail.data.model.MinBasketBarDataResponse
import javax.inject.Inject

/**
 * This class maps response for minimum basket size progress bar
 */
class MinBasketBarDataMapper @Inject constructor() {

    /**
     * A null response gives null. Otherwise fields are copied as is.
     */
    fun map(minBasketBarData: MinBasketBarDataResponse?): MinBasketBarData? {
        minBasketBarData?.let {
            return MinBasketBarData(
                mainBarColor = it.mainBarColor,
                subBarColor = it.subBarColor,
                percentage = it.percentage,
                text = it.text,
                missingAmount = it.missingAmount,
                icon = it.icon,
                overMinBasketSize = it.overMinBasketSize
            )
        }
        return null
    }
}
