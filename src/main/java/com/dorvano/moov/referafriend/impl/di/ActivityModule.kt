package com.dorvano.moov.referafriend.impl.di

import com.dorvano.moov.referafriend.shared.MoovReferAFriendCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Internal Hilt module for activity-level communicator.
 *
 * Binds the [MoovReferAFriendCommunicator] implementation to the Hilt graph.
 */
@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    /**
     * This binding lives in the activity component, so only activity-level or child components can
     * inject the communicator.
     */
    @Binds
    fun bindMoovReferAFriendCommunicator(impl: MoovReferAFriendCommunicatorImpl): MoovReferAFriendCommunicator
}
