/*
 * Pairs optional titles for the ready-to-use and conditional campaign sections.
 */
package com.dorvano.moov.campaign.impl.domain.model

data class CampaignPageTitlesUIModel(
    val readyToUseCampaigns: PageTitleItemUIModel?,
    val conditionalCampaigns: PageTitleItemUIModel?
)
