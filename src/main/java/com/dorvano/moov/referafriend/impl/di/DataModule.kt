package com.dorvano.moov.referafriend.impl.di

import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService
import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSource
import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSourceImpl
import com.dorvano.moov.referafriend.impl.data.remote.repository.ReferAFriendRepositoryImpl
import com.dorvano.moov.referafriend.impl.domain.repository.ReferAFriendRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Both providers are unscoped, so every injection builds a new data source and repository around
 * the singleton API service.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * Provides the implementation of [ReferAFriendDataSource] using the API service.
     *
     * @param apiService The Retrofit API service instance for refer a friend operations
     * @return [ReferAFriendDataSource] implementation for data operations
     */
    @Provides
    fun provideReferAFriendDataSource(
        apiService: ReferAFriendApiService
    ): ReferAFriendDataSource {
        return ReferAFriendDataSourceImpl(apiService)
    }

    /**
     * Provides the implementation of [ReferAFriendRepository] using the data source.
     *
     * @param dataSource The data source for refer a friend operations
     * @return [ReferAFriendRepository] implementation for repository operations
     */
    @Provides
    fun provideReferAFriendRepository(
        dataSource: ReferAFriendDataSource
    ): ReferAFriendRepository {
        // The repository is constructed by hand, so this provider decides which data source it
        // receives.
        return ReferAFriendRepositoryImpl(dataSource)
    }
}
