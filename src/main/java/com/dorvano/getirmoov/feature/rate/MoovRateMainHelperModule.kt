/*
 * This Hilt module in the singleton component binds MoovRateMainHelperImpl, so injecting
 * MoovRateMainHelper yields that class.
 */
package com.dorvano.getirmoov.feature.rate

import com.dorvano.moov.rate.shared.MoovRateMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovRateMainHelperModule {
    @Binds
    fun bindMainHelper(impl: MoovRateMainHelperImpl): MoovRateMainHelper
}
