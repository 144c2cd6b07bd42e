/*
 * Callbacks for closing the profile, picking a restaurant with an analytics source, and opening an
 * FAQ.
 */
package com.dorvano.table.profile.listener

import com.dorvano.table.commonui.components.TableAnalyticsHelper

interface ProfileListener {
    fun onClose()

    fun onRestaurantSelected(restaurantId: String, restaurantReferenceId: String, source: TableAnalyticsHelper.Source)

    fun openFaq(faqUrl: String)
}
