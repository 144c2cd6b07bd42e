/*
 * Represents the remote basket request as idle, loading, validated, or failed with a
 * WaterException.
 */
package com.dorvano.water.temp.features.basket.events

import com.dorvano.water.core.common.exceptions.WaterException

sealed class RemoteBasketEvent {
    object Loading : RemoteBasketEvent()
    object Default : RemoteBasketEvent()
    class Failure(val exception: WaterException) : RemoteBasketEvent()
    object ValidateSuccess : RemoteBasketEvent()
}
