/*
 * Assembles the rating detail model by delegating the order, chips and comments to the three
 * injected mappers. A null response still produces a model: the order is mapped from null and both
 * lists are empty.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.rate.RateDetailData
import com.dorvano.water.temp.domain.model.rate.RateDetailUIModel
import javax.inject.Inject

class WaterRateDetailDataMapper @Inject constructor(
    private val rateableOrderDataMapper: WaterRateableOrderDataMapper,
    private val rateChipsDataMapper: WaterRateChipsDataMapper,
    private val rateCommentsDataMapper: WaterRateCommentsDataMapper,
) : UIMapper<RateDetailData?, RateDetailUIModel> {


    override fun mapToUIModel(responseModel: RateDetailData?): RateDetailUIModel {
        return RateDetailUIModel(
            rateableOrder = rateableOrderDataMapper.mapToUIModel(responseModel?.rateableOrder),
            chips = responseModel?.chips?.mapNotNull { rateChipsDataMapper.mapToUIModel(it) }.orEmpty(),
            comments = responseModel?.comments?.mapNotNull { rateCommentsDataMapper.mapToUIModel(it) }.orEmpty(),
        )
    }

}
