/*
 * Hilt module installed in the activity component that binds OnboardingNavigation to
 * OnboardingNavigationImpl. Any request for the interface within an activity receives an
 * implementation built for that activity.
 */
package com.dorvano.table.onboarding.di

import com.dorvano.table.onboarding.navigation.OnboardingNavigation
import com.dorvano.table.onboarding.navigation.OnboardingNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {
    @Binds
    fun bindOnboardingNavigation(onboardingNavigationImpl: OnboardingNavigationImpl): OnboardingNavigation
}
