/*
 * Binds the communicator implementation to its shared interface in each activity's Hilt component,
 * so activities can inject the interface.
 */
package com.dorvano.moov.rental.impl.di

import com.dorvano.moov.rental.shared.MoovRentalCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindCommunicator(impl: MoovRentalCommunicatorImpl): MoovRentalCommunicator
}
