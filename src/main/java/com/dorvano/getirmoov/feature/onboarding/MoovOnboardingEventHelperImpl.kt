/*
 * Implements the onboarding module's event helper contract by forwarding each tracking call,
 * unchanged and with no added logic, to the app-wide MoovEventHelper injected through the
 * constructor. No state is kept, so the calls may come in any order.
 */
package com.dorvano.getirmoov.feature.onboarding

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.onboarding.shared.MoovOnboardingEventHelper
import javax.inject.Inject

class MoovOnboardingEventHelperImpl
    @Inject
    constructor(
        private val moovEventHelper: MoovEventHelper,
    ) : MoovOnboardingEventHelper {
        override fun trackOnboardingStarted() {
            moovEventHelper.trackOnboardingStarted()
        }

        override fun trackOnboardingCompleted() {
            moovEventHelper.trackOnboardingCompleted()
        }

        override fun trackOnboardingSkipped() {
            moovEventHelper.trackOnboardingSkipped()
        }

        override fun trackOnboardingClosed() {
            moovEventHelper.trackOnboardingClosed()
        }

        // The source is passed through as given, null included.
        override fun trackPageStarted(onboardingPageStartingSource: String?) {
            moovEventHelper.trackPageStarted(onboardingPageStartingSource)
        }
    }
