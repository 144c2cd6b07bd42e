/*
 * Forwards home screen events to the hosting activity. Opening a restaurant goes to its detail
 * screen, and dismissing ends the session.
 */
package com.dorvano.table.listener

import com.dorvano.table.GetirTableActivity
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.home.listener.HomeListener
import javax.inject.Inject

class HomeListenerImpl @Inject constructor(private val activity: GetirTableActivity) : HomeListener {

    override fun openRestaurant(restaurantId: String, restaurantReferenceId: String, source: TableAnalyticsHelper.Source) {
        activity.openRestaurantDetail(restaurantId, restaurantReferenceId, source)
    }

    override fun dismiss() {
        activity.onSessionEnd()
    }
}
