/*
 * Binds the shared communicator interface to its implementation in the activity component. The
 * binding is unscoped, so each injection gets a new instance.
 */
package com.dorvano.moov.livesupport.impl.di

import com.dorvano.moov.livesupport.shared.MoovLiveSupportCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {

    @Binds
    fun bindCommunicator(impl: MoovLiveSupportCommunicatorImpl): MoovLiveSupportCommunicator
}
