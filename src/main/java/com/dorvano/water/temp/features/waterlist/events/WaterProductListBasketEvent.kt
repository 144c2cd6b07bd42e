/*
 * Basket outcomes for the product list: an empty result, or a failure wrapping its WaterException.
 */
package com.dorvano.water.temp.features.waterlist.events

import com.dorvano.water.core.common.exceptions.WaterException

sealed class WaterProductListBasketEvent {
    object Empty : WaterProductListBasketEvent()

    class Failure(val exception: WaterException) : WaterProductListBasketEvent()
}
