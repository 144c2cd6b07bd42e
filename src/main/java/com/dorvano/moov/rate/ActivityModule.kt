/*
 * Tells Hilt, in each activity component, to supply MoovRateCommunicatorImpl wherever a
 * MoovRateCommunicator is requested.
 */
package com.dorvano.moov.rate

import com.dorvano.moov.rate.impl.di.MoovRateCommunicatorImpl
import com.dorvano.moov.rate.shared.MoovRateCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {
    /**
     * Binds needs no body, but Dagger must itself be able to build the implementation.
     */
    @Binds
    fun bindRateCommunicator(moovRateCommunicator: MoovRateCommunicatorImpl): MoovRateCommunicator
}
