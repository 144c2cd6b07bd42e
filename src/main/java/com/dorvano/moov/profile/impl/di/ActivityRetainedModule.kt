/*
 * Tells Hilt which implementations to supply for the profile provider and the debug preferences
 * repository, in the component that outlives an activity's configuration changes.
 */
package com.dorvano.moov.profile.impl.di

import com.dorvano.moov.profile.impl.data.provider.MoovProfileProviderImpl
import com.dorvano.moov.profile.impl.data.repository.DebugPreferencesRepositoryImpl
import com.dorvano.moov.profile.shared.MoovProfileProvider
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
interface ActivityRetainedModule {

    /**
     * Scoped, so all injections within one retained activity component share a single
     * MoovProfileProviderImpl instance.
     */
    @Binds
    @ActivityRetainedScoped
    fun bindMoovProfileProvider(impl: MoovProfileProviderImpl): MoovProfileProvider

    /**
     * No scope here, so each injection may get a new DebugPreferencesRepositoryImpl.
     */
    @Binds
    fun bindDebugPreferencesRepository(impl: DebugPreferencesRepositoryImpl): DebugPreferencesRepository
}
