/*
 * Hilt binding that makes MoovOnboardingEventHelperImpl the singleton-component provider wherever
 * MoovOnboardingEventHelper is requested.
 */
package com.dorvano.getirmoov.feature.onboarding

import com.dorvano.moov.onboarding.shared.MoovOnboardingEventHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MoovOnboardingEventHelperModule {
    @Binds
    fun bindEventHelper(impl: MoovOnboardingEventHelperImpl): MoovOnboardingEventHelper
}
