/*
 * Extends the shared base response with nullable campaign-add result data that callers must
 * null-check.
 */
package com.dorvano.getirwater.data.model.response.campaign

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.campaign.AddCampaignToBasketData

data class WaterAddCampaignToBasketResponse(val data: AddCampaignToBasketData?) :
    BaseResponseModel()
