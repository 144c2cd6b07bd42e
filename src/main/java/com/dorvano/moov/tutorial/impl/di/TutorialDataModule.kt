/*
 * Hilt module that binds the tutorial data layer in the singleton component. It passes the main
 * helper into local storage, the API service into the remote source, and both sources into the
 * repository. Each provider is @Singleton, so there is one instance of each per application
 * component. Hilt resolves the order, so the repository is built only after both data sources
 * exist.
 */
package com.dorvano.moov.tutorial.impl.di

import com.dorvano.moov.tutorial.impl.data.local.datasource.TutorialLocalDataSource
import com.dorvano.moov.tutorial.impl.data.local.datasource.TutorialLocalDataSourceImpl
import com.dorvano.moov.tutorial.impl.data.remote.api.TutorialApiService
import com.dorvano.moov.tutorial.impl.data.remote.datasource.TutorialRemoteDataSource
import com.dorvano.moov.tutorial.impl.data.remote.datasource.TutorialRemoteDataSourceImpl
import com.dorvano.moov.tutorial.impl.data.repository.TutorialRepositoryImpl
import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object TutorialDataModule {

    /**
     * The main helper must be bound elsewhere in the singleton graph, or the graph fails to build.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(mainHelper: MoovTutorialMainHelper): TutorialLocalDataSource {
        return TutorialLocalDataSourceImpl(mainHelper)
    }

    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: TutorialApiService): TutorialRemoteDataSource {
        return TutorialRemoteDataSourceImpl(apiService)
    }

    @Provides
    @Singleton
    fun provideRepository(
        localDataSource: TutorialLocalDataSource,
        remoteDataSource: TutorialRemoteDataSource,
    ): TutorialRepository {
        return TutorialRepositoryImpl(localDataSource, remoteDataSource)
    }
}
