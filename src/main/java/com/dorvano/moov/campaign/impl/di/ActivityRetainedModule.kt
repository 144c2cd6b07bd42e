/*
 * Binds the campaign provider interface to its implementation in Hilt's activity-retained
 * component. One instance is shared per retained activity scope and survives configuration
 * changes.
 */
package com.dorvano.moov.campaign.impl.di

import com.dorvano.moov.campaign.impl.data.provider.MoovCampaignProviderImpl
import com.dorvano.moov.campaign.shared.MoovCampaignProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
interface ActivityRetainedModule {

    @Binds
    @ActivityRetainedScoped
    fun bindCampaignProvider(impl: MoovCampaignProviderImpl): MoovCampaignProvider
}
