/*
 * Reports a tap on a restaurant's rating info to the injected AnalyticsHelper, with the service
 * type, the Android device type and a fixed source.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import javax.inject.Inject

class RestaurantDetailAnalytics @Inject constructor(
    val analyticsHelper: AnalyticsHelper,
) {

    fun trackRatingInfoTapped(restaurantId: String?) {
        val params = hashMapOf<BaseParams, Any?>()

        // A null restaurant id leaves the key out instead of storing a null value, unlike the
        // other analytics classes here.
        if (restaurantId != null)
            params[CommonParams.RestaurantId] = restaurantId

        params[CommonParams.ServiceType] = 2
        params[CoreParams.DeviceType] = CommonCons.Android.value
        params[CommonParams.Source] = "Restaurant Detail"

        analyticsHelper.sendEventWithParams(FoodEvents.RatingInfoTapped, params)
    }
}
