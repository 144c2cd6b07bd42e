package com.dorvano.getirtaxi.di

import android.app.Application
import com.dorvano.getirtaxi.common.ResourceProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module that provides resource-related dependencies.
 *
 * This module provides the Gson instance and the resource provider.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object ResourceModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // A default Gson with no adapters or naming policy. Because it is a shared singleton,
        // settings added here affect every consumer.
        return GsonBuilder()
            .create()
    }

    @Provides
    @Singleton
    fun provideResourceProvider(application: Application): ResourceProvider {
        // Built from the Application, so it outlives activities and holds no activity reference.
        return ResourceProvider(application)
    }
}
