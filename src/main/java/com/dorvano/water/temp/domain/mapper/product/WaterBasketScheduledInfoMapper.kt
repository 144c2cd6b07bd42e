/*
 * Wraps scheduled-info mapping for the basket: the nested scheduled info, or null when the
 * response is null, goes to the shared scheduled-info mapper, and the result is stored in the
 * basket model.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.basket.BasketScheduledInfoData
import com.dorvano.water.temp.domain.model.basket.BasketScheduledInfoUIModel
import javax.inject.Inject

class WaterBasketScheduledInfoMapper @Inject constructor(
    private val scheduledInfoMapper: WaterScheduledInfoMapper
) : UIMapper<BasketScheduledInfoData, BasketScheduledInfoUIModel> {

    override fun mapToUIModel(responseModel: BasketScheduledInfoData?): BasketScheduledInfoUIModel {
        return BasketScheduledInfoUIModel(scheduledInfoMapper.mapToUIModel(responseModel?.scheduledInfo))
    }
}
