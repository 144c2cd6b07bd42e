/*
 * Tells the hosting activity to refresh its data when onboarding reports that it has finished.
 */
package com.dorvano.table.listener

import com.dorvano.table.GetirTableActivity
import com.dorvano.table.onboarding.listener.OnboardingListener
import javax.inject.Inject

class OnboardingListenerImpl @Inject constructor(private val activity: GetirTableActivity) : OnboardingListener {
    override fun onOnboardingFinished() {
        activity.refreshData()
    }
}
