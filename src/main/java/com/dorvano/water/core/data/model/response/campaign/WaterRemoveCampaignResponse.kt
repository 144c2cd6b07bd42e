/*
 * Wraps the remove-campaign result; it extends the shared base response, also implements
 * ResponseModel, and its data may be null.
 */
package com.dorvano.water.core.data.model.response.campaign

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.campaign.WaterRemoveCampaignData

data class WaterRemoveCampaignResponse(
    val data: WaterRemoveCampaignData?
) : BaseResponseModel(), ResponseModel
