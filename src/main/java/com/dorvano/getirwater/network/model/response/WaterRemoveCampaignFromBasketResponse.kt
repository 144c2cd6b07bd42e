/*
 * Response model whose single data field holds a nullable RemoveCampaignFromBasketData, extending
 * BaseResponseModel.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.RemoveCampaignFromBasketData

data class WaterRemoveCampaignFromBasketResponse(
    val data: RemoveCampaignFromBasketData?
) : BaseResponseModel()
