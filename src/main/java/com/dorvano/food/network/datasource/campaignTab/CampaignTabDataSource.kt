/*
 * Declares a suspending fetch of campaigns and announcements by location, page and selected
 * delivery and payment types, returned as a Resource.
 */
package com.dorvano.food.network.datasource.campaignTab

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.commonlibrary.Resource

interface CampaignTabDataSource {
    suspend fun getCampaignsAndAnnouncements(latitude: Double?, longitude: Double?, pageId : Int, currentSelectedDeliveryType: Int, currentSelectedPaymentType:Int): Resource<out CampaignAndAnnouncementResponseModel>
}
