/*
 * Lets code that Hilt does not inject get the singleton MoovOnboardingMainHelper from the
 * application component.
 */
package com.dorvano.moov.onboarding.impl.di

import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovOnboardingMainHelperEntryPoint {
    fun moovOnboardingMainHelper(): MoovOnboardingMainHelper
}
