/*
 * Wraps the skip rating result into its UI model, passing canBeRated and skipped through by
 * position.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.rate.SkipRatingWaterOrderData
import com.dorvano.water.temp.domain.model.rate.SkipRatingWaterOrderDataUIModel
import javax.inject.Inject

class WaterSkipRatingOrderDataMapper @Inject constructor() :
    UIMapper<SkipRatingWaterOrderData?, SkipRatingWaterOrderDataUIModel> {


    override fun mapToUIModel(responseModel: SkipRatingWaterOrderData?): SkipRatingWaterOrderDataUIModel {
        // Neither field gets a default, so a null response passes null for both instead of false.
        return SkipRatingWaterOrderDataUIModel(responseModel?.canBeRated, responseModel?.skipped)
    }

}
