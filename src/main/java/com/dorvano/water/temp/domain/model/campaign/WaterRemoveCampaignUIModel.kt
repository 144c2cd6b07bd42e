/*
 * Wraps a single nullable id as a UIModel, shaped like the add model.
 */
package com.dorvano.water.temp.domain.model.campaign

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterRemoveCampaignUIModel(
    val id: String?
) : UIModel
