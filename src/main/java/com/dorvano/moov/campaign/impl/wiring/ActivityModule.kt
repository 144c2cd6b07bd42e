/*
 * Makes MoovCampaignCommunicatorImpl the implementation handed out whenever activity-level code in
 * the Hilt graph asks for a MoovCampaignCommunicator.
 */
package com.dorvano.moov.campaign.impl.wiring

import com.dorvano.moov.campaign.impl.di.MoovCampaignCommunicatorImpl
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindCampaignCommunicator(impl: MoovCampaignCommunicatorImpl): MoovCampaignCommunicator
}
