/*
 * Supplies RemoteConfigHelper to the app-wide Hilt component by wrapping the default Firebase
 * remote config instance.
 */
package com.dorvano.core.providers.remoteconfigimpl

import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigHelperModule {
    /**
     * Unscoped, so each injection gets a new wrapper, but every wrapper uses the same Firebase
     * instance.
     */
    @Provides
    fun provideRemoteConfigHelper(): RemoteConfigHelper = RemoteConfigHelperImpl(
        Firebase.remoteConfig
    )
}
