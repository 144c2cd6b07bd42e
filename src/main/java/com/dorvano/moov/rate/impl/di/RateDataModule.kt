package com.dorvano.moov.rate.impl.di

import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSource
import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSourceImpl
import com.dorvano.moov.rate.impl.data.remote.api.RateApiService
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSource
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSourceImpl
import com.dorvano.moov.rate.impl.data.repository.RateRepositoryImpl
import com.dorvano.moov.rate.impl.domain.repository.RateRepository
import com.dorvano.moov.rate.shared.MoovRateMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RateDataModule {

    /**
     * Provides the implementation of [RateLocalDataSource].
     *
     * @param moovRateMainHelper The helper for main rate operations.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(moovRateMainHelper: MoovRateMainHelper): RateLocalDataSource =
        RateLocalDataSourceImpl(moovRateMainHelper)

    /**
     * Provides the implementation of [RateRepository].
     *
     * @param rateLocalDataSource The local data source for the rate feature.
     * @param rateRemoteDataSource The remote data source for the rate feature.
     */
    @Provides
    @Singleton
    fun provideRateRepository(
        rateLocalDataSource: RateLocalDataSource,
        rateRemoteDataSource: RateRemoteDataSource
    ): RateRepository =
        RateRepositoryImpl(
            localDataSource = rateLocalDataSource,
            remoteDataSource = rateRemoteDataSource
        )

    /**
     * Provides the implementation of [RateRemoteDataSource].
     *
     * @param apiService The API service for remote data source.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: RateApiService): RateRemoteDataSource =
        RateRemoteDataSourceImpl(apiService)
}
