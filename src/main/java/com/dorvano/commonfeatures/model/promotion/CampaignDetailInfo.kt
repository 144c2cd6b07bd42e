/*
 * Carries an optional promotion id and an optional reload flag.
 */
package com.dorvano.commonfeatures.model.promotion

data class CampaignDetailInfo(
    val promoId: String? = null,
    val shouldReload: Boolean? = null
)
