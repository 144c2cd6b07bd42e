/*
 * Reduces the result of sending a water order rating to the rating, the comment and whether the
 * order can still be rated.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.rate.RateWaterOrderData
import com.dorvano.water.temp.domain.model.rate.WaterSendRateUIModel
import javax.inject.Inject

class WaterSendRateDataMapper @Inject constructor() :
    UIMapper<RateWaterOrderData?, WaterSendRateUIModel> {


    override fun mapToUIModel(responseModel: RateWaterOrderData?): WaterSendRateUIModel {
        val rate = responseModel?.rate
        // If the response or its rate is missing, rating defaults to 0 and canBeRated to false,
        // while comment stays null.
        val rating = rate?.rating ?: 0
        val comment = rate?.comment
        val canBeRated = rate?.canBeRated ?: false
        return WaterSendRateUIModel(
            rating = rating,
            comment = comment,
            canBeRated = canBeRated
        )
    }

}
