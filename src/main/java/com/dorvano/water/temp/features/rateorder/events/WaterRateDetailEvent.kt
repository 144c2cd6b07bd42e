/*
 * Holds the states of the order-rating detail screen as a closed set: idle, loading, loaded,
 * failed, or missing its initial order.
 */
package com.dorvano.water.temp.features.rateorder.events

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.rate.CourierTipDetailUIModel
import com.dorvano.water.temp.domain.model.rate.RateableOrderUIModel

sealed class WaterRateDetailEvent {
    data object Default : WaterRateDetailEvent()
    data object Loading : WaterRateDetailEvent()
    /**
     * The default of null lets a success be built without courier tip details.
     */
    class Success(
        val rateableOrder: RateableOrderUIModel,
        val courierTipDetail: CourierTipDetailUIModel? = null
    ) : WaterRateDetailEvent()

    /**
     * A failure still carries the rateable order, while NoInitialOrderData carries only the
     * exception.
     */
    class Failure(
        val exception: WaterException,
        val rateableOrder: RateableOrderUIModel
    ) : WaterRateDetailEvent()

    data class NoInitialOrderData(
        val exception: WaterException
    ) : WaterRateDetailEvent()
}
