/*
 * Declares how the campaign tab loads its campaigns and announcements for a page, using an
 * optional location plus the currently selected delivery and payment types.
 */
package com.dorvano.food.repository

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.commonlibrary.Resource

interface GetirFoodCampaignTabRepository {

    suspend fun getCampaignsAndAnnouncements(
        latitude: Double?,
        longitude: Double?,
        pageId: Int,
        currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int
    ): Resource<CampaignAndAnnouncementResponseModel>
}
