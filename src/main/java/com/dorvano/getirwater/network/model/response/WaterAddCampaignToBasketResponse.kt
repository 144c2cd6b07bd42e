/*
 * Campaign add-to-basket response: base response fields plus an optional campaign basket payload.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.AddCampaignToBasketData

data class WaterAddCampaignToBasketResponse(val data: AddCampaignToBasketData?) : BaseResponseModel()
