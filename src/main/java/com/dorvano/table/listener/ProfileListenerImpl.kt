/*
 * Routes profile screen actions to the hosting activity, and FAQ and restaurant selections pass
 * straight through.
 */
package com.dorvano.table.listener

import com.dorvano.table.GetirTableActivity
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.profile.listener.ProfileListener
import javax.inject.Inject

class ProfileListenerImpl @Inject constructor(private val activity: GetirTableActivity) : ProfileListener {

    override fun openFaq(faqUrl: String) {
        activity.openFaq(faqUrl)
    }

    override fun onRestaurantSelected(restaurantId: String, restaurantReferenceId: String, source: TableAnalyticsHelper.Source) {
        activity.openRestaurantDetail(restaurantId, restaurantReferenceId, source)
    }

    override fun onClose() {
        // Closing reports PROFILE as the selected source, and the activity decides what happens
        // next.
        activity.onSourceSelected(TableAnalyticsHelper.Source.PROFILE)
    }
}
