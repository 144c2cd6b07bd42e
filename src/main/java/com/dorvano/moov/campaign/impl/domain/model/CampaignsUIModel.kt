/*
 * Bundles campaign items, conditional promotions, an optional Raf prompt and optional page titles
 * into one immutable value for the campaigns view.
 */
package com.dorvano.moov.campaign.impl.domain.model

import com.dorvano.moov.campaign.impl.composable.PromotionListItem

data class CampaignsUIModel(
    internal val campaigns: List<CampaignItemUIModel>,
    internal val rafPrompt: CampaignRafPromptUIModel?,
    internal val conditionalPromotions: List<PromotionListItem.ConditionalPromotion>,
    internal val campaignsPageTitles: CampaignPageTitlesUIModel?,
)
