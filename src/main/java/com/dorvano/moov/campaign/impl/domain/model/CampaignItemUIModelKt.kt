/*
 * Converts a campaign model into the list item types drawn by the promotion and campaign selection
 * composables. Each conversion copies only the fields its item type uses.
 */
package com.dorvano.moov.campaign.impl.domain.model

import com.dorvano.moov.campaign.impl.composable.CampaignSelectionItem
import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import java.util.UUID

/**
 * Every call assigns a new random UUID as stableId, so mapping the same model twice yields two
 * items with different ids that are not equal. The promotion item drops the icon fields and the
 * flags.
 */
fun CampaignItemUIModel.toPromotionListItem() = PromotionListItem.Promotion(
    stableId = UUID.randomUUID().toString(),
    campaignCode = campaignCode,
    title =title,
    description = description,
    imageUrl = imageUrl
)

/**
 * Carries the same fields as toCampaignSelectionItem, and only the resulting item type differs.
 */
fun CampaignItemUIModel.toReferFriendGainedItem() = CampaignSelectionItem.ReferFriendGained(
    stableId = UUID.randomUUID().toString(),
    title = title,
    description = description,
    campaignCode = campaignCode,
    iconText = iconText,
    iconUrl = iconUrl,
    isCampaignSelected = isCampaignSelected
)

fun CampaignItemUIModel.toCampaignSelectionItem() =
    CampaignSelectionItem.CampaignSelection(
        stableId = UUID.randomUUID().toString(),
        campaignCode = campaignCode,
        iconText = iconText,
        title = title,
        description = description,
        isCampaignSelected = isCampaignSelected,
        iconUrl = iconUrl)
