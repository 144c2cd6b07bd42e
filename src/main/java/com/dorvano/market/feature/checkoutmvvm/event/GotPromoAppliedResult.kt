/*
 * Result of applying a promo: a nullable campaign, an error flag, and an optional prompt
 * defaulting to null.
 */
package com.dorvano.market.feature.checkoutmvvm.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO

data class GotPromoAppliedResult(
    val campaignBO: CampaignBO?,
    val hasError: Boolean,
    val promptModel: PromptModel? = null,
)
