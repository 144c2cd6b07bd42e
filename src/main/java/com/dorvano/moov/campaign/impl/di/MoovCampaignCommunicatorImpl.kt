/*
 * Supplies fixed values for the campaign communicator contract: constant string keys, a fresh
 * campaign fragment and two activity classes. Other modules can reach the campaign screens through
 * the shared interface without depending on these classes.
 */
package com.dorvano.moov.campaign.impl.di

import com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity
import com.dorvano.moov.campaign.impl.presentation.CampaignFragment
import com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import javax.inject.Inject

class MoovCampaignCommunicatorImpl @Inject constructor() : MoovCampaignCommunicator {
    override val campaignCode: String get() {
        return "KEY_SELECTED_CAMPAIGN_CODE"
    }

    override val campaignTitle: String get() {
        return "KEY_VEHICLE_ID"
    }

    /**
     * This is a getter, not a stored value, so every read builds a new CampaignFragment.
     */
    override val campaignParams: Any get() {
        return CampaignFragment.newInstance()
    }

    /**
     * activityClass yields CampaignDetailActivity and detailActivityClass yields
     * CampaignSelectionActivity, and callers get exactly these pairings.
     */
    override val activityClass: Class<*> get() {
        return CampaignDetailActivity::class.java
    }
    override val detailActivityClass: Class<*> get() {
        return CampaignSelectionActivity::class.java
    }

    override val deepLinkUrl: String get() {
      return "KEY_CAMPAIGN_START_SOURCE"
    }

    override val sourceName: String get() {
        return "KEY_CAMPAIGN_DETAIL_PARAMS"
    }

}
