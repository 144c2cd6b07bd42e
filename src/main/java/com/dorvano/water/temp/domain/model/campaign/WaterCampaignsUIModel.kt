/*
 * Bundles a CampaignDTO and a PromptModel into one UIModel.
 */
package com.dorvano.water.temp.domain.model.campaign

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Both fields are non-null, unlike the nullable CampaignBO in the detail model.
 */
data class WaterCampaignsUIModel(
    val campaignDTO: CampaignDTO,
    val promptModel: PromptModel
) : UIModel
