/*
 * Holds a promotions section title with its campaign list, both nullable.
 */
package com.dorvano.getirartisan.domain.model.dto

import com.dorvano.commonfeatures.model.business.CampaignBO

data class ShopDetailPromotionsDTO(
    val sectionTitle: String?,
    val data: List<CampaignBO>?
)
