/*
 * Logs the view cart event to Firebase through the injected AnalyticsHelper, turning the model
 * into parameters with WaterEventMappers.toFirebaseParams.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.water.temp.analytics.eventhelper.WaterBasketEventHelper
import com.dorvano.water.temp.analytics.mapper.WaterEventMappers
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import javax.inject.Inject

class WaterBasketEventHelperImpl @Inject constructor(
    val analyticsHelper:   AnalyticsHelper ,
):WaterBasketEventHelper{
    override fun trackViewCart(
        model: WaterFirebaseModel
    ) {
        // trackBeginCheckout in the checkout helper uses the same parameter mapper, so a change to
        // the mapper affects both events.
        analyticsHelper.logFirebaseEvent(FirebaseEvent.VIEW_CART,WaterEventMappers.toFirebaseParams(model))
    }
}
