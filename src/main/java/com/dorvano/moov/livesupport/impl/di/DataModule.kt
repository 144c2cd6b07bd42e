/*
 * Provides the data-layer chain in the singleton component: the API service feeds the data source,
 * and the data source feeds the repository.
 */
package com.dorvano.moov.livesupport.impl.di

import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService
import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSource
import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSourceImpl
import com.dorvano.moov.livesupport.impl.data.repository.MoovLiveSupportRepositoryImpl
import com.dorvano.moov.livesupport.impl.domain.repository.MoovLiveSupportRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object DataModule {
    /**
     * This provider is unscoped, so each injection builds a new wrapper around the single API
     * service.
     */
    @Provides
    fun provideDataSource(
        liveSupportApiService: LiveSupportApiService,
    ): LiveSupportDataSource = LiveSupportDataSourceImpl(liveSupportApiService)

    /**
     * This provider is also unscoped, so each repository request builds a new data source through
     * provideDataSource.
     */
    @Provides
    fun provideRepository(liveSupportDataSource: LiveSupportDataSource): MoovLiveSupportRepository =
        MoovLiveSupportRepositoryImpl(liveSupportDataSource)
}
