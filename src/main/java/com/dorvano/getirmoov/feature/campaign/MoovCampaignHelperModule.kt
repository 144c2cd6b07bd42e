/*
 * Binds the campaign module's three interfaces to their app implementations in the singleton
 * component.
 */
package com.dorvano.getirmoov.feature.campaign

import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MoovCampaignHelperModule {

    @Binds
    fun bindEventHelper(impl: MoovCampaignEventHelperImpl): MoovCampaignEventHelper

    /**
     * Singleton scope gives every injection point the same consumer object. The campaign module
     * and the app therefore see the same state flows and the same event channel.
     */
    @Binds
    @Singleton
    fun bindConsumer(impl: MoovCampaignConsumerImpl): MoovCampaignConsumer

    @Binds
    fun bindMainHelper(impl: MoovCampaignMainHelperImpl): MoovCampaignMainHelper
}
