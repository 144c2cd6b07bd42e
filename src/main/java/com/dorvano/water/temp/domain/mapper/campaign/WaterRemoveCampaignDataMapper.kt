/*
 * Turns a remove-campaign response into its UI model by copying only its id.
 */
package com.dorvano.water.temp.domain.mapper.campaign

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.campaign.WaterRemoveCampaignData
import com.dorvano.water.temp.domain.model.campaign.WaterRemoveCampaignUIModel

import javax.inject.Inject

class WaterRemoveCampaignDataMapper @Inject constructor() :
    UIMapper<WaterRemoveCampaignData, WaterRemoveCampaignUIModel> {

    /**
     * Never returns null: a null response, or one without an id, still yields a model, with a null
     * id.
     */
    override fun mapToUIModel(responseModel: WaterRemoveCampaignData?): WaterRemoveCampaignUIModel {
        return WaterRemoveCampaignUIModel(
            responseModel?.id
        )
    }
}
