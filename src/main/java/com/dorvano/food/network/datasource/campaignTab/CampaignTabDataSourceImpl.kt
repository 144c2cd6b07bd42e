/*
 * Implements the campaign-tab fetch by handing every argument unchanged to the injected REST data
 * store and letting handleCall turn the call's outcome into a Resource.
 */
package com.dorvano.food.network.datasource.campaignTab

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class CampaignTabDataSourceImpl @Inject constructor(val restApi: GetirFoodRestAPIDataStore) : CampaignTabDataSource {

    override suspend fun getCampaignsAndAnnouncements(latitude: Double?, longitude: Double?, pageId : Int, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int)
            : Resource<out CampaignAndAnnouncementResponseModel> {
        // Nullable coordinates go through as null, not defaulted, and the argument order matches
        // the interface exactly.
        return handleCall { restApi.getCampaignsAndAnnouncements(latitude, longitude, pageId, currentSelectedDeliveryType, currentSelectedPaymentType) }
    }

}
