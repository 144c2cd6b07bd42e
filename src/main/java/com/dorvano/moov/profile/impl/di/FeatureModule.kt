/*
 * Makes MoovProfileCommunicator injectable in activity-bound classes, with one instance per
 * activity.
 */
package com.dorvano.moov.profile.impl.di

import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
interface FeatureModule {
    /**
     * Being activity scoped, it can only be injected inside a Hilt activity component.
     */
    @ActivityScoped
    @Binds
    fun bindMoovProfileCommunicator(impl: MoovProfileCommunicatorImpl): MoovProfileCommunicator
}
