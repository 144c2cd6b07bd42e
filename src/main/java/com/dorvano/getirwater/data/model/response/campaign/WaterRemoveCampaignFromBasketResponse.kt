/*
 * Extends the shared base response with nullable campaign-removal result data, so readers must
 * handle null.
 */
package com.dorvano.getirwater.data.model.response.campaign

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.campaign.RemoveCampaignFromBasketData

data class WaterRemoveCampaignFromBasketResponse(val data: RemoveCampaignFromBasketData?) :
    BaseResponseModel()
