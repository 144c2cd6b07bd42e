/*
 * Tells Hilt which implementations to supply for the campaign repository and the remote data
 * source in the application-wide component.
 */
package com.dorvano.moov.campaign.impl.di

import com.dorvano.moov.campaign.impl.data.remote.datasource.CampaignRemoteDataSource
import com.dorvano.moov.campaign.impl.data.remote.datasource.CampaignRemoteDataSourceImpl
import com.dorvano.moov.campaign.impl.data.repository.CampaignRepositoryImpl
import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {

    /**
     * These bindings carry no scope annotation of their own. Unless the implementation classes
     * declare one, each injection point receives a new instance.
     */
    @Binds
    fun bindCampaignRepository(impl: CampaignRepositoryImpl): CampaignRepository

    @Binds
    fun bindCampaignRemoteDataSource(impl:CampaignRemoteDataSourceImpl):CampaignRemoteDataSource
}
