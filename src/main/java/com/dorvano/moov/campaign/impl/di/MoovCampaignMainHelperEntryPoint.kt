/*
 * Exposes the singleton-scoped MoovCampaignMainHelper through an entry point, for code that Hilt
 * cannot inject directly.
 */
package com.dorvano.moov.campaign.impl.di

import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovCampaignMainHelperEntryPoint {
    fun moovCampaignMainHelper(): MoovCampaignMainHelper
}
