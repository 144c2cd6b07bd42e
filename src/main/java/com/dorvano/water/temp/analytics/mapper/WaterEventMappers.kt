/*
 * Maps a water event model to Firebase parameters, adding the engine's currency code to its value,
 * domain type and items.
 */
package com.dorvano.water.temp.analytics.mapper

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel

object WaterEventMappers {

    fun toFirebaseParams(model: WaterFirebaseModel): HashMap<FirebaseParam, Any?> {
        // Items go in as a fresh ArrayList copy, so the map does not share the model's list.
        return pairsToHashMap(
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.VALUE to model.value,
            FirebaseParam.SERVICE_TYPE to model.domainType.value(),
            FirebaseParam.ITEMS to ArrayList(model.items),
        )
    }
}
