/*
 * Hilt module in the activity component that binds OnboardingCommunicatorImpl as
 * OnboardingCommunicator, so activity-scoped injection points receive that implementation.
 */
package com.dorvano.moov.onboarding

import com.dorvano.moov.onboarding.impl.di.OnboardingCommunicatorImpl
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {
    @Binds
    fun bindOnboardingCommunicator(impl: OnboardingCommunicatorImpl): OnboardingCommunicator
}
