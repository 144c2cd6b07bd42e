/*
 * Turns an add-campaign response into its UI model by copying only its id.
 */
package com.dorvano.water.temp.domain.mapper.campaign

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.campaign.WaterAddCampaignData
import com.dorvano.water.temp.domain.model.campaign.WaterAddCampaignUIModel

import javax.inject.Inject

class WaterAddCampaignDataMapper @Inject constructor() :
    UIMapper<WaterAddCampaignData, WaterAddCampaignUIModel> {

    /**
     * A null response, or one without an id, gives a model whose id is null.
     */
    override fun mapToUIModel(responseModel: WaterAddCampaignData?): WaterAddCampaignUIModel {
        return WaterAddCampaignUIModel(
            responseModel?.id
        )
    }
}
