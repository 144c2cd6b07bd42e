/*
 * Builds the data layer as singletons: one MoovLocalDataSource over the named key-value store, a
 * remote data source over MoovApiService, and repositories that share them. Every provider here is
 * @Singleton, so all repositories read and write the same local data source instance. A token or
 * base URL set through one repository is therefore seen by the others and by the network module.
 */
package com.dorvano.getirmoov.di

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSourceImpl
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSource
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovBaseURLRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovDeviceRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovTokenRepositoryImpl
import com.dorvano.getirmoov.data.repository.MoovUserRepositoryImpl
import com.dorvano.getirmoov.domain.repository.MoovBaseURLRepository
import com.dorvano.getirmoov.domain.repository.MoovDeviceRepository
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.getirmoov.domain.repository.MoovTokenRepository
import com.dorvano.getirmoov.domain.repository.MoovUserRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MoovDataModule {

    @Provides
    @Singleton
    fun provideLocalDataSource(
        @Named("moov_key_value_data_store") keyValueDataStore: KeyValueDataStore
    ): MoovLocalDataSource {
        return MoovLocalDataSourceImpl(keyValueDataStore)
    }

    /**
     * MoovApiService is built by MoovNetworkModule from this same local data source, so Hilt
     * creates the local source before the remote one.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(
        apiService: MoovApiService
    ): MoovRemoteDataSource {
        return MoovRemoteDataSourceImpl(apiService)
    }

    /**
     * MoovRepository is the only repository in this module built with both the local and the
     * remote source.
     */
    @Provides
    @Singleton
    fun provideRepository(
        localDataSource: MoovLocalDataSource,
        remoteDataSource: MoovRemoteDataSource
    ): MoovRepository {
        return MoovRepositoryImpl(localDataSource, remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideBaseURLRepository(
        localDataSource: MoovLocalDataSource
    ): MoovBaseURLRepository {
        return MoovBaseURLRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        localDataSource: MoovLocalDataSource
    ): MoovDeviceRepository {
        return MoovDeviceRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideTokenRepository(
        localDataSource: MoovLocalDataSource
    ): MoovTokenRepository {
        return MoovTokenRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideUserRepository(
        localDataSource: MoovLocalDataSource,
        remoteDataSource: MoovRemoteDataSource
    ): MoovUserRepository {
        return MoovUserRepositoryImpl(localDataSource)
    }
}
