/*
 * Serves the campaign tab by forwarding every argument to CampaignTabDataSource and returning its
 * Resource untouched.
 */
package com.dorvano.food.repository

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.campaignTab.CampaignTabDataSource
import javax.inject.Inject

class GetirFoodCampaignTabRepositoryImpl @Inject constructor(
    private val remoteDataSource: CampaignTabDataSource
) : GetirFoodCampaignTabRepository {

    override suspend fun getCampaignsAndAnnouncements(
        latitude: Double?,
        longitude: Double?,
        pageId: Int,
        currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int
    ): Resource<CampaignAndAnnouncementResponseModel> {
        // PageId, currentSelectedDeliveryType and currentSelectedPaymentType are all Int, so this
        // positional order must line up with the data source's parameters. A swap would compile
        // and quietly send the wrong values.
        return remoteDataSource.getCampaignsAndAnnouncements(latitude,longitude,pageId,currentSelectedDeliveryType,currentSelectedPaymentType)
    }
}
