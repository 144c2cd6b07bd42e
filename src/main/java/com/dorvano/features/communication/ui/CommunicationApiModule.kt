package com.dorvano.features.communication.ui

import com.dorvano.features.communication.api.CommunicationApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module in the singleton component that binds the communication API interface to its
 * injectable implementation, so every injection shares one instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CommunicationApiModule {

    @Singleton
    @Binds
    abstract fun bindCommunicationApi(subscriptionApiImpl: CommunicationApiImpl): CommunicationApi
}
