/*
 * Declares the contract for logging the main screen event from an Appsflyer model.
 */
package com.dorvano.water.temp.analytics.eventhelper

import com.dorvano.water.temp.analytics.model.WaterAppsflyerEventModel

interface WaterHomeEventHelper {
    fun trackMainScreenMp(
        model:WaterAppsflyerEventModel
    )
}
