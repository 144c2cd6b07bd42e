/*
 * Fetches MoovCampaignMainHelper from the application's Hilt singleton component through the entry
 * point. Any Context works because the lookup goes through its application, which must be
 * Hilt-enabled.
 */
package com.dorvano.moov.campaign.impl.di

import android.content.Context
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import dagger.hilt.android.EntryPointAccessors

fun getMoovCampaignMainHelper(context: Context): MoovCampaignMainHelper {
    return EntryPointAccessors.fromApplication(
        context,
        MoovCampaignMainHelperEntryPoint::class.java
    ).moovCampaignMainHelper()
}
