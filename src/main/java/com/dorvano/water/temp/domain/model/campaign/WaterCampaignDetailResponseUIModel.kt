/*
 * Pairs an optional CampaignBO with a PromptModel so both travel as one UIModel.
 */
package com.dorvano.water.temp.domain.model.campaign

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * campaignBO may be null, but promptModel must always be supplied.
 */
data class WaterCampaignDetailResponseUIModel(
    val campaignBO: CampaignBO?,
    val promptModel: PromptModel
) : UIModel
