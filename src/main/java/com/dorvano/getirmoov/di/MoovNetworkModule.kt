/*
 * Creates MoovApiService by handing the shared local data source and the app temp bridge to
 * MoovServiceGeneratorMoov, then asking it for an implementation of the interface.
 */
package com.dorvano.getirmoov.di

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.api.MoovServiceGeneratorMoov

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MoovNetworkModule {

    @Provides
    @Singleton
    fun provideApiService(
        localDataSource: MoovLocalDataSource,
        bridge: MoovAppTempBridge
    ): MoovApiService {
        // Because of @Singleton, this runs once per component, and every MoovApiService injection,
        // the remote data source included, shares the result.
        return MoovServiceGeneratorMoov(localDataSource, bridge)
            .createService(MoovApiService::class.java)
    }
}
