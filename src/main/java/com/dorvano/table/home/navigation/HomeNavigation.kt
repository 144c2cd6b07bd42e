/*
 * Contract for putting the home screen into a given container and recording its source.
 */
package com.dorvano.table.home.navigation

import com.dorvano.table.commonui.components.TableAnalyticsHelper

interface HomeNavigation {
    fun showHomeFragment(containerId: Int, source: TableAnalyticsHelper.Source)
}
