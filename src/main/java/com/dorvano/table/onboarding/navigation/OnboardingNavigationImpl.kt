/*
 * Shows onboarding by swapping a new OnboardingFragment into a container of the host activity,
 * then reports a screen-seen analytics event with a generic source. Hilt injects both the activity
 * and the analytics helper.
 */
package com.dorvano.table.onboarding.navigation

import androidx.fragment.app.FragmentActivity
import com.dorvano.analytics.providers.proxyanalytics.screens.TableScreens
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.onboarding.OnboardingFragment
import javax.inject.Inject

internal class OnboardingNavigationImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val tableAnalyticsHelper: TableAnalyticsHelper,
) : OnboardingNavigation {
    override fun showOnboarding(containerId: Int) {
        activity.supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .replace(containerId, OnboardingFragment())
            .commit()
        sendOnboardingScreenSeen()
    }

    fun sendOnboardingScreenSeen() {
        tableAnalyticsHelper.sendScreenSeen(TableScreens.Onboarding, TableAnalyticsHelper.Source.GENERIC)
    }
}
