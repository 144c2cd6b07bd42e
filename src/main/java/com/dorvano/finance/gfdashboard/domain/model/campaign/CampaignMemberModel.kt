/*
 * Bundles optional screen, detail-page and empty-state parts; each defaults to null.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

data class CampaignMemberModel(
    val campaignScreenModel: CampaignMemberScreenModel? = null,
    val detailPage: CampaignMemberDetailPageModel? = null,
    val emptyState: EmptyStateModel? = null
)
