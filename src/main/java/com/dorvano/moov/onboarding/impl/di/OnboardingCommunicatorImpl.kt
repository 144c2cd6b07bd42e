/*
 * Supplies a fixed source name and the OnboardingActivity class through the OnboardingCommunicator
 * interface, and holds no state.
 */
package com.dorvano.moov.onboarding.impl.di

import com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import javax.inject.Inject

class OnboardingCommunicatorImpl @Inject constructor() : OnboardingCommunicator {
    override fun getSourceName(): String = "onboarding_source"
    override fun getTargetClass(): Class<*> = OnboardingActivity::class.java
}
