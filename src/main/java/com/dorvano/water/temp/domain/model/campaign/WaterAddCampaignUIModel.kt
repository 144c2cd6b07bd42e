/*
 * Wraps a single nullable campaign id as a UIModel.
 */
package com.dorvano.water.temp.domain.model.campaign

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterAddCampaignUIModel(
    val id: String?
) : UIModel
