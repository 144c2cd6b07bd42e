/*
 * Registers the campaign feature with Hilt in the activity-retained component: requests for
 * CampaignRepository resolve to CampaignRepositoryImpl, and CampaignApi is generated from the
 * qualified Retrofit instance and shared within each retained scope.
 */
package com.dorvano.finance.gfdashboard.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfdashboard.data.api.CampaignApi
import com.dorvano.finance.gfdashboard.data.repository.campaign.CampaignRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface CampaignModule {

    @Binds
    fun bindCampaignRepository(impl: CampaignRepositoryImpl): CampaignRepository

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun provideCampaignApi(@GetirFinanceCore retrofit: Retrofit): CampaignApi {
            // Retrofit builds a proxy that implements each annotated method of CampaignApi, and it
            // throws if CampaignApi is not an interface.
            return retrofit.create(CampaignApi::class.java)
        }
    }
}
