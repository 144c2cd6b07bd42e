package com.dorvano.moov.campaign.impl.di

import com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity
import com.dorvano.moov.campaign.impl.presentation.CampaignFragment
import com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import javax.inject.Inject

class MoovCampaignCommunicatorImpl @Inject constructor() : MoovCampaignCommunicator {
    /**
     * These getters return fixed key strings, so the side that stores a value and the side that
     * reads it must call the same getter.
     */
    override fun getCampaignCode(): String {
        return "KEY_SELECTED_CAMPAIGN_CODE"
    }

    override fun getCampaignTitle(): String {
        return "KEY_VEHICLE_ID"
    }

    /**
     * The Any return type leaves callers to cast the result before use.
     */
    override fun getCampaignParams(): Any {
        return CampaignFragment.newInstance()
    }

    override fun getActivityClass(): Class<*> {
        return CampaignDetailActivity::class.java
    }
    override fun getDetailActivityClass(): Class<*> {
        return CampaignSelectionActivity::class.java
    }

    override fun getDeepLinkUrl(): String {
      return "KEY_CAMPAIGN_START_SOURCE"
    }

    override fun getSourceName(): String {
        return "KEY_CAMPAIGN_DETAIL_PARAMS"
    }

}
