/*
 * A ResponseModel whose only data is an optional id.
 */
package com.dorvano.water.core.data.model.campaign

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterAddCampaignData(
    val id: String?
): ResponseModel
