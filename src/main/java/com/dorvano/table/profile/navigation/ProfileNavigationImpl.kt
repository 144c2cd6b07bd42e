/*
 * Adds the profile fragment to the host activity under a fixed tag and logs a profile screen-view.
 * show adds the fragment only when no fragment already holds that tag, but it tracks the view on
 * every call.
 */
package com.dorvano.table.profile.navigation

import androidx.fragment.app.FragmentActivity
import com.dorvano.analytics.providers.proxyanalytics.screens.TableScreens
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.profile.ProfileFragment
import javax.inject.Inject

class ProfileNavigationImpl @Inject constructor(
        private val activity: FragmentActivity,
        private val tableAnalyticsHelper: TableAnalyticsHelper
) : ProfileNavigation {

    override fun show(containerId: Int) {
        activity.supportFragmentManager.apply {

            // Add the profile screen only when it is not already present
            if (findFragmentByTag("_+PFT") == null) {
                // The fragment is added on top of the existing content, and the back-stack entry
                // lets Back remove it.
                beginTransaction()
                        .setReorderingAllowed(true)
                        .add(containerId, ProfileFragment(), "_+PFT")
                        .addToBackStack("")
                        .commit()
                // Running the commit right away means a second show() call made straight after
                // finds the tag and skips the add.
                executePendingTransactions()
            }
        }
        trackScreenSeen()
    }

    private fun trackScreenSeen() {
        tableAnalyticsHelper.sendScreenSeen(TableScreens.Profile, TableAnalyticsHelper.Source.GENERIC)
    }

}
