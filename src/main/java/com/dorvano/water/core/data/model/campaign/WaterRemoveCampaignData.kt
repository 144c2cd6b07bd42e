/*
 * Same shape as WaterAddCampaignData: a ResponseModel carrying just an optional id.
 */
package com.dorvano.water.core.data.model.campaign

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterRemoveCampaignData(
    val id: String?
): ResponseModel
