/*
 * Holds the outcomes of sending or skipping an order rating, along with empty, loading and failure
 * states, so a `when` can cover them exhaustively.
 */
package com.dorvano.water.temp.features.rateorder.events

import com.dorvano.water.core.common.exceptions.WaterException

sealed class WaterRateOrderEvent {
    data class SendOrderRateSuccess(val ratingVal: Int, val isRateable: Boolean) : WaterRateOrderEvent()
    data object Empty : WaterRateOrderEvent()
    data object Loading : WaterRateOrderEvent()
    /**
     * Failure is a plain class, so two instances compare by identity rather than by their
     * exception.
     */
    class Failure(val exception: WaterException) : WaterRateOrderEvent()
    data class SkipOrderRatingSuccess(val isSkipButtonClicked: Boolean) : WaterRateOrderEvent()
}
