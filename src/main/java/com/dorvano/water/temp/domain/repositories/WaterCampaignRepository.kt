/*
 * Declares campaign operations, each a suspend call that returns a Resource: fetching one
 * campaign's detail, fetching the campaign and announcement list for a tab and location, and
 * adding or removing a campaign. Listener registration is inherited from BaseRepository and uses
 * java.beans PropertyChangeListener.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.response.campaign.WaterAddCampaignResponse
import com.dorvano.water.core.data.model.response.campaign.WaterRemoveCampaignResponse
import java.beans.PropertyChangeListener

interface WaterCampaignRepository : BaseRepository {
    override fun addListener(listener: PropertyChangeListener?)
    override fun removeListener(listener: PropertyChangeListener?)
    suspend fun getCampaignDetail(campaignId: String?, latitude: Double?, longitude: Double?): Resource<GetCampaignDetailResponseModel>
    /**
     * Unlike addCampaign, this takes no campaign id.
     */
    suspend fun removeCampaign(): Resource<WaterRemoveCampaignResponse>
    suspend fun addCampaign(campaignId: String?): Resource<WaterAddCampaignResponse>
    suspend fun getCampaignAndAnnouncement(tabId: Int, latitude: Double?, longitude: Double?): Resource<CampaignAndAnnouncementResponseModel>
}
