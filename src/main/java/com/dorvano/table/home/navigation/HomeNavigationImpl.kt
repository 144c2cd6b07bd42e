/*
 * Shows the home screen in a container of the host activity and logs a screen-seen analytics event
 * for it. The fragment is swapped in synchronously with commitNow, so it is in place when
 * showHomeFragment returns, and the visit is then logged with the caller's source.
 */
package com.dorvano.table.home.navigation

import androidx.fragment.app.FragmentActivity
import com.dorvano.analytics.providers.proxyanalytics.screens.TableScreens
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.home.HomeFragment
import javax.inject.Inject

class HomeNavigationImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val tableAnalyticsHelper: TableAnalyticsHelper
) : HomeNavigation {

    override fun showHomeFragment(containerId: Int, source: TableAnalyticsHelper.Source) {
        activity.supportFragmentManager.also { fm ->
            // Add the home fragment only if no fragment with its tag is there yet
            if (fm.findFragmentByTag(HOME_FRAGMENT_TAG) == null) {
                fm.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(containerId, HomeFragment(), HOME_FRAGMENT_TAG)
                    .commitNow()
            }
        }

        // The event is sent on every call, even when a tagged home fragment already existed and no
        // transaction ran.
        trackHomeScreenSeen(source)
    }

    private fun trackHomeScreenSeen(source: TableAnalyticsHelper.Source) {
        tableAnalyticsHelper.sendScreenSeen(TableScreens.Home, source)
    }
}
