/*
 * Hilt binding that supplies MoovOnboardingMainHelperImpl, within the singleton component,
 * wherever MoovOnboardingMainHelper is injected.
 */
package com.dorvano.getirmoov.feature.onboarding

import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MoovOnboardingMainHelperModule {
    @Binds
    fun bindMainHelper(impl: MoovOnboardingMainHelperImpl): MoovOnboardingMainHelper
}
