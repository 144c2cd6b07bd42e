/*
 * Binds MoovHistoryCommunicator to MoovHistoryCommunicatorImpl in the Hilt activity component, so
 * the interface can be injected only in activity-level graphs and their children.
 */
package com.dorvano.moov.history.impl.wiring

import com.dorvano.moov.history.impl.di.MoovHistoryCommunicatorImpl
import com.dorvano.moov.history.shared.MoovHistoryCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface ActivityModule {

    @Binds
    fun bindCommunicator(impl: MoovHistoryCommunicatorImpl): MoovHistoryCommunicator
}
