/*
 * Makes MoovProfileConsumerImpl the MoovProfileConsumer in the activity-retained component, so
 * every injection within one retained activity shares a single instance and therefore one state
 * flow and one command channel.
 */
package com.dorvano.getirmoov.feature.profiletab

import com.dorvano.moov.profile.shared.MoovProfileConsumer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
interface MoovProfileConsumerModule {
    @Binds
    @ActivityRetainedScoped
    fun bindProfileConsumer(impl: MoovProfileConsumerImpl): MoovProfileConsumer
}
