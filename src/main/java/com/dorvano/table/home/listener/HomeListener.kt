/*
 * Callbacks the home screen raises to open a restaurant or to close itself.
 */
package com.dorvano.table.home.listener

import com.dorvano.table.commonui.components.TableAnalyticsHelper

interface HomeListener {
    fun openRestaurant(restaurantId: String, restaurantReferenceId: String, source: TableAnalyticsHelper.Source)
    fun dismiss()
}
