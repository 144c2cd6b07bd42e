/*
 * Hilt module in the singleton component that wires the history data layer: the local source is
 * built from MoovHistoryMainHelper, the remote source from HistoryApiService, and the repository
 * combines the two. None of these providers is scoped, so Dagger calls them again for each
 * injection request and each injection gets new instances.
 */
package com.dorvano.moov.history.impl.di

import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource
import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSourceImpl
import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSource
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSourceImpl
import com.dorvano.moov.history.impl.data.remote.repository.HistoryRepositoryImpl
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    fun provideLocalDataSource(
        mainHelper: MoovHistoryMainHelper
    ): HistoryLocalDataSource {
        return HistoryLocalDataSourceImpl(mainHelper)
    }

    @Provides
    fun provideRemoteDataSource(
        apiService: HistoryApiService
    ): HistoryRemoteDataSource {
        return HistoryRemoteDataSourceImpl(apiService)
    }

    /**
     * Dagger resolves both arguments through the two providers above, so every repository gets its
     * own pair of data sources. Only the API service behind them is shared, because NetworkModule
     * scopes it.
     */
    @Provides
    fun provideHistoryRepository(
        remoteDataSource: HistoryRemoteDataSource,
        localDataSource: HistoryLocalDataSource
    ): HistoryRepository {
        return HistoryRepositoryImpl(
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource
        )
    }
}
