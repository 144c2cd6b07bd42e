/*
 * Builds the courier tip UI model from optional tip detail data and returns a model even when the
 * data is null.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.water.core.data.model.rate.CourierTipDetailData
import com.dorvano.water.temp.domain.model.rate.CourierTipDetailUIModel
import javax.inject.Inject

class WaterRateCourierTipDetailDataMapper @Inject constructor() :
    UIMapper<CourierTipDetailData?, CourierTipDetailUIModel?> {


    /**
     * Unlike the chip and comment mappers, this never returns null. orderId falls back to empty,
     * paymentMultiplier goes through orZero, and courierTip is passed on as is, possibly null.
     */
    override fun mapToUIModel(responseModel: CourierTipDetailData?): CourierTipDetailUIModel {
        return CourierTipDetailUIModel(
            orderId = responseModel?.orderId.orEmpty(),
            paymentMultiplier = responseModel?.paymentMultiplier.orZero(),
            courierTip = responseModel?.courierTip,
        )
    }

}
