/*
 * Declares callback-based loading of a loyalty list and a single loyalty detail. Results arrive
 * through the nested callbacks; the list callback is non-null, while the detail callback is
 * nullable.
 */
package com.dorvano.getirfood.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirfood.domain.model.dto.LoyaltyListDTO

interface LoyaltyRepository: BaseRepository {
    /**
     * latLon bundles the coordinates into one nullable value, while fetchLoyaltyDetail takes
     * latitude and longitude separately.
     */
    fun fetchLoyaltyList(
        showProgress: Boolean, latLon: LatLon?, pageId: Int, currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int, currentActiveService: Int, getLoyaltyListCallback: GetLoyaltyListCallback,
    )

    fun fetchLoyaltyDetail(campaignId: String?, latitude: Double?, longitude: Double?, addressId: String?, isSilent: Boolean, currentActiveService: Int, getLoyaltyDetailCallback: GetLoyaltyDetailCallback?)

    /**
     * Loaded, empty and info are separate list outcomes; errors use the inherited callback
     * methods.
     */
    interface GetLoyaltyListCallback : BaseRepositoryCallback {
        fun onLoyaltyListLoaded(campaignDTO: LoyaltyListDTO?, promptModel: PromptModel?)
        fun onLoyaltyListEmpty()
        fun onLoyaltyListInfo(promptModel: PromptModel?)
    }

    interface GetLoyaltyDetailCallback : BaseRepositoryCallback{
        fun onLoyaltyDetailLoaded(campaignBO: CampaignBO?, promptModel: PromptModel?)
    }
}
