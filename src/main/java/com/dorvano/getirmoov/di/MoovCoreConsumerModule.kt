/*
 * Binds MoovCoreConsumer to MoovCoreConsumerImpl in the singleton component, so every
 * MoovCoreConsumer injection receives that implementation.
 */
package com.dorvano.getirmoov.di

import com.dorvano.getirmoov.common.MoovCoreConsumerImpl
import com.dorvano.moov.core.api.MoovCoreConsumer

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovCoreConsumerModule {
    @Binds
    fun bindCoreConsumer(impl: MoovCoreConsumerImpl): MoovCoreConsumer
}
