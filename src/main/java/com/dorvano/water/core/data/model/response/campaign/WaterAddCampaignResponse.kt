/*
 * Wraps the add-campaign result, extending the shared base response and also implementing
 * ResponseModel; data may be null.
 */
package com.dorvano.water.core.data.model.response.campaign

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.campaign.WaterAddCampaignData

data class WaterAddCampaignResponse(
    val data: WaterAddCampaignData?
) : BaseResponseModel(), ResponseModel
