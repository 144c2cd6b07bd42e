/*
 * This Hilt module in the singleton component binds MoovRateEventHelperImpl, so injecting
 * MoovRateEventHelper yields that class.
 */
package com.dorvano.getirmoov.feature.rate

import com.dorvano.moov.rate.shared.MoovRateEventHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovRateEventHelperModule {
    @Binds
    fun bindEventHelper(impl: MoovRateEventHelperImpl): MoovRateEventHelper
}
